/*
 * Binds one item from a user's activity list into an inflated item_first layout, and reuses the
 * binding kept in the container's tag on later binds. On every bind it sets the text, date block,
 * year banner, read count, like state and picture area from entity.getInfo(). Both branches of
 * each visibility choice are set, so a reused row carries nothing over. A tap on the like area
 * checks login and the like flag, plays an animation, then calls the forum or side like API by
 * source and announces success on the app bus. A tap on the row or its text opens the item's link.
 */
package com.quadalio.module.adapter.a_138;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.databinding.ItemFirstBinding;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.event.pai.PaiPostLikeEvent;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.my.DongtaiItemEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.quadalio.module.base.ModuleContentAdapter;
import com.wangjing.utilslibrary.StringUtils2;

import app.api2.ForumApi;
import app.api2.SideApi;
import app.share.dialog.OpenRedPacketDialog;
import http.HttpCallback;
import image2.ImageLoader;
import image2.ImageOptions;
import net.ApiClient;
import retrofit2.Call;
import session.UserManager;

/**
 * 个人主页动态模块（138）：一行是一条动态（item_first）。左边是日期（当天第一条显示日和月），往年的第一条上面是年份；
 * 右边是第一张图（带图数）或视频封面、正文、阅读数和点赞，点一下打开它。
 */
public class DongTaiItemAdapter extends ModuleContentAdapter<DongtaiItemEntity> {

    private int blendType;

    public DongTaiItemAdapter(android.content.Context context, DongtaiItemEntity entity, int blendType) {
        super(context, entity);
        this.blendType = blendType;
    }

    @Override
    protected void bind(LinearLayout container, Object data) {
        ItemFirstBinding binding;
        // A binding in the tag means an earlier bind already inflated this container. Otherwise
        // the old children and padding are cleared before inflating, and the new binding is stored
        // in the tag for next time.
        if (container.getTag() instanceof ItemFirstBinding) {
            binding = (ItemFirstBinding) container.getTag();
        } else {
            container.removeAllViews();
            container.setPadding(0, 0, 0, 0);
            binding = ItemFirstBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
            container.setTag(binding);
        }
        // Precondition: the entity and its info must be set, because a null value for either
        // throws here.
        final DongtaiItemEntity.Info info = entity.getInfo();
        // source 1 是动态，显示正文；其他显示标题
        String originContent = info.getSource() == 1 ? info.getContent() : info.getSubject();
        // A missing text is replaced by an empty string before it is formatted.
        if (StringUtils2.isEmpty(originContent)) {
            originContent = "";
        }
        // The year banner appears only when show_year is given; otherwise it is hidden, so a
        // reused row does not keep an old year.
        if (!StringUtils2.isEmpty(info.getShow_year())) {
            binding.llOldYear.setVisibility(View.VISIBLE);
            binding.tvOldYear.setText(info.getShow_year());
        } else {
            binding.llOldYear.setVisibility(View.GONE);
        }
        binding.tvContent.setText(ContentSpanUtil.formatContent(mContext, binding.tvContent, originContent, originContent, true, null, 0, 0, true));
        binding.tvReadNum.setText(info.getHits());
        // The day and month block needs both values. If either is missing, the second block shows
        // instead, and tvDay and tvMonth keep their previous text, hidden.
        if (!StringUtils2.isEmpty(info.getDate_day()) && !StringUtils2.isEmpty(info.getDate_month())) {
            binding.llFirst.setVisibility(View.VISIBLE);
            binding.llSecond.setVisibility(View.GONE);
            binding.tvDay.setText(info.getDate_day());
            binding.tvMonth.setText(info.getDate_month());
        } else {
            binding.llFirst.setVisibility(View.GONE);
            binding.llSecond.setVisibility(View.VISIBLE);
        }
        // 没有赞时显示“点赞”
        if (StringUtils2.isEmpty(info.getLike_num()) || "0".equals(info.getLike_num())) {
            binding.tvLikeName.setText("点赞");
        } else {
            binding.tvLikeName.setText(info.getLike_num());
        }
        // Only is_like 1 counts as liked, with the icon and count painted in the theme's main
        // colour. Any other value gets the grey normal look.
        if (info.getIs_like() == 1) {
            binding.ivLike.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(mContext, R.mipmap.icon_like_small_pressed), ConfigHelper.getColorMainInt(mContext)));
            binding.tvLikeName.setTextColor(ConfigHelper.getColorMainInt(mContext));
        } else {
            binding.ivLike.setImageResource(R.mipmap.icon_like_small_normal);
            binding.tvLikeName.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
        }
        // The listener captures this bind's binding and info, so a tap likes the item the row
        // showed when it was bound.
        binding.llZanOperation.setOnClickListener(v -> like(binding, info));
        // 视频优先：显示封面（第一张图），不显示图数
        if (info.getVideo() != null && info.getVideo().size() > 0 && !StringUtils2.isEmpty(info.getVideo().get(0).getUrl())) {
            binding.flImage.setVisibility(View.VISIBLE);
            binding.llNum.setVisibility(View.GONE);
            // With a video but no usable first attachment, the cover falls back to a plain grey
            // fill.
            if (info.getAttaches() != null && info.getAttaches().size() > 0 && !StringUtils2.isEmpty(info.getAttaches().get(0).getUrl())) {
                loadFirstImage(binding, info);
            } else {
                binding.ivImage.setImageResource(R.color.color_c3c3c3);
            }
        } else if (info.getAttaches() != null && info.getAttaches().size() > 0 && !StringUtils2.isEmpty(info.getAttaches().get(0).getUrl())) {
            binding.flImage.setVisibility(View.VISIBLE);
            binding.llNum.setVisibility(View.VISIBLE);
            loadFirstImage(binding, info);
            // The count label shows the first attachment's num field, not the size of the
            // attachment list.
            binding.tvHotScore.setText(info.getAttaches().get(0).getNum());
        } else {
            // With no video url and no usable first image, the picture area is hidden entirely.
            binding.flImage.setVisibility(View.GONE);
        }
        // The text view gets the same listener as the row, so a tap on the text also opens the
        // item's link.
        View.OnClickListener open = v -> AppLinkRouter.openUrl(mContext, info.getDirect(), false);
        container.setOnClickListener(open);
        binding.tvContent.setOnClickListener(open);
    }

    private void loadFirstImage(ItemFirstBinding binding, DongtaiItemEntity.Info info) {
        // The placeholder and the error image both use the same grey as the no-cover case, and the
        // image fades in.
        ImageLoader.INSTANCE.loadUrlWithOptions(binding.ivImage, info.getAttaches().get(0).getUrl(),
                ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_c3c3c3).crossFade(true).build());
    }

    /**
     * 点赞（已赞的不再点）：动画结束后发出请求，成功后发点赞事件，列表（BlendDelegateAdapter.updateLikeState）据此更新这一行。
     */
    private void like(final ItemFirstBinding binding, final DongtaiItemEntity.Info info) {
        // A signed-out user is sent to login and nothing else happens.
        if (!UserManager.getInstance().isLogin()) {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }
        // Any is_like other than 0 returns early. Nothing here sets is_like locally, so the row
        // looks liked only after the bus event updates it.
        if (info.getIs_like() != 0) {
            return;
        }
        // The like area is disabled while the animation plays, so taps during it are ignored; it
        // is enabled again when the animation ends, just before the request is sent.
        binding.llZanOperation.setClickable(false);
        AnimatorSet likeAnim = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.btn_like_click);
        likeAnim.setTarget(binding.ivLike);
        likeAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.llZanOperation.setClickable(true);
                // Source 0 goes to the forum thread like API; any other source, including 1 for
                // posts, goes to the side like API.
                if (info.getSource() == 0) {
                    thumbUp(info);
                } else {
                    likeSide(info);
                }
            }
        });
        likeAnim.start();
    }

    private void thumbUp(final DongtaiItemEntity.Info info) {
        // The author id and thread id are sent as strings. On success a PaiPostLikeEvent marks the
        // thread as liked, and the response data goes to OpenRedPacketDialog.showIfTaskDone.
        ApiClient.getInstance().create(ForumApi.class).pingThread(1, "" + info.getAuthorid(), "" + info.getTid(), info.getSubject(), 2)
                .enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ThumbsUpEntity> entity) {
                        PaiPostLikeEvent event = new PaiPostLikeEvent();
                        event.setFid(info.getTid());
                        event.setLike(true);
                        MyApplication.getBus().post(event);
                        OpenRedPacketDialog.showIfTaskDone(entity.getData());
                    }

                    // Other return codes and failures are ignored: no message is shown and no
                    // state changes.
                    @Override
                    public void onOtherRet(BaseEntity<ThumbsUpEntity> entity, int ret) {
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ThumbsUpEntity>> call, Throwable throwable, int code) {
                    }

                    @Override
                    public void onAfter() {
                    }
                });
    }

    private void likeSide(final DongtaiItemEntity.Info info) {
        ApiClient.getInstance().create(SideApi.class).likeSide("" + info.getTid(), 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onSuc(BaseEntity<Void> entity) {
                // Success posts a PaiNewLikeEvent with the post id and true; as on the forum path,
                // any other outcome does nothing.
                MyApplication.getBus().post(new PaiNewLikeEvent(info.getTid(), true));
            }

            @Override
            public void onOtherRet(BaseEntity<Void> entity, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable throwable, int code) {
            }

            @Override
            public void onAfter() {
            }
        });
    }
}
