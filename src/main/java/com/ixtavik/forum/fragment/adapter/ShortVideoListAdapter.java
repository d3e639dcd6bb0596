/*
 * Drives a staggered grid of short-video cards with a single footer row after the last video.
 * Callers fill the list through setData or addData and change the footer's look through
 * setFooterState, which triggers a payload-only rebind of the footer. Each bound card gets a
 * LikeClickListener. After its animation, requestLike sends the like call, and on failure or
 * rejection updateLikeState restores the entity by id and redraws the row. The footer's retry text
 * calls back into the owner through RetryListener.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.util.AppLinkRouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsProvider;

import app.api2.SideApi;

import http.HttpCallback;

import image2.ImageLoader;
import image2.ImageOptions;

import net.ApiClient;

import retrofit2.Call;

import session.UserManager;

public class ShortVideoListAdapter extends RecyclerView.Adapter<BaseView> {
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Footer state codes: 1103 shows the progress bar, 1104 the load-more text, 1105 the no-more
     * text, 1106 the retry text, and 1107 none of them. Any other value leaves the footer views as
     * they were.
     */
    public int footerState = 1107;  //默认隐藏状态

    public Context context;
    public LayoutInflater inflater;
    /**
     * Backing list for the video rows. getVideos hands out this same list, and setData keeps the
     * instance while replacing its contents.
     */
    public List<ShortVideoEntity> videos;
    /**
     * When false, the duration label is hidden on every card. It is set through setShowVideoTime
     * and takes effect on the next bind.
     */
    public boolean showVideoTime = false;

    public RetryListener retryListener;

    /**
     * Appends after the existing videos, which pushes the footer down. The insert is notified from
     * the old size: with 10 videos, adding 5 new ones reports positions 10 to 14.
     */
    public void addData(List<ShortVideoEntity> adds) {
        int prevSize = videos.size();
        videos.addAll(adds);
        notifyItemRangeInserted(prevSize, adds.size());
    }

    /**
     * Looks the video up by id rather than by position; an unknown id does nothing.
     */
    public void removeVideo(int id) {
        int i = indexOfId(id);
        if (i >= 0) {
            videos.remove(i);
            notifyItemRemoved(i);
        }
    }

    public int getFooterState() {
        return footerState;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so an empty list still yields one row: the footer at
        // position 0.
        return videos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, and every other position indexes videos
        // directly.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_VIDEO;
    }

    public interface RetryListener {
        void onRetry();
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }

    public List<ShortVideoEntity> getVideos() {
        return videos;
    }

    public ShortVideoListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.videos = new ArrayList<>();
    }

    /**
     * Returns the card cover height in pixels. It takes half the screen width after subtracting
     * 35dp, scales it by the attachment's height/width, and never goes below 0.7 of that
     * half-width. Example: a 1080px screen at density 3 gives (1080 − 105) / 2 = 487.5. A 720×1280
     * attachment then gives 1.778 × 487.5 ≈ 866. A 1280×720 one gives about 274, which is raised
     * to the 341 minimum.
     */
    public final int computeCoverHeight(int attWidth, int attHeight) {
        float size = (DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 35)) / 2.0f;
        float minHeight = size * 0.7f;
        float ratio = 0;
        float width = (float) attWidth;
        float height = (float) attHeight;
        // A zero or negative width leaves the ratio at 0, so the cover falls back to the minimum
        // height.
        if (attWidth > 0) {
            ratio = height / width;
        }
        float totalHeight = ratio * size;
        if (totalHeight < minHeight) {  // 限制封面最小高度
            totalHeight = minHeight;
        }
        return (int) totalHeight;
    }

    /**
     * Linear scan that returns the first match, or -1 when no video has that id.
     */
    public final int indexOfId(int id) {
        for (int i = 0; i < videos.size(); i++) {
            if (id == videos.get(i).getId()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Makes the footer span every column of a staggered grid. The cast assumes staggered layout
     * params, which onViewAttachedToWindow checks before calling this.
     */
    public void applyFullSpan(RecyclerView.ViewHolder holder, int position){
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER){
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams sglp = (StaggeredGridLayoutManager.LayoutParams) lp;
            sglp.setFullSpan(true);
        }
    }

    public final boolean isStaggeredItem(RecyclerView.ViewHolder holder){
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        return lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    /**
     * 数据设置
     *
     * @param tmp
     */
    public void setData(List<ShortVideoEntity> tmp) {
        // Clears and refills the same list instance, then redraws all rows including the footer.
        videos.clear();
        videos.addAll(tmp);
        notifyDataSetChanged();
    }

    /**
     * footer状态设置
     *
     * @param footerState
     */
    public void setFooterState(int footerState) {
        this.footerState = footerState;
        // Payload 2 makes the three-argument onBindViewHolder refresh only the footer views
        // instead of rebinding the whole row.
        notifyItemChanged(getItemCount() - 1, 2);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position) {
        if (getItemViewType(position) == TYPE_VIDEO) {
            final ShortVideoEntity entity = videos.get(position);
            final RImageView cover = holder.getView(R.id.riv_cover);
            final ImageView avatar = holder.getView(R.id.iv_avatar);
            final TextView username = holder.getView(R.id.tv_username);
            final TextView likeCount = holder.getView(R.id.tv_like_num);
            final ImageView likeImageView = holder.getView(R.id.imv_like);
            final TextView content = holder.getView(R.id.tv_content);

            final RoundedImageView bottomBg = holder.getView(R.id.imv_bottom_bg);
            final TextView adView = holder.getView(R.id.tv_ad);
            final ImageView friend = holder.getView(R.id.imv_friend);
            final RelativeLayout likeLayout = holder.getView(R.id.rl_like);
            final LinearLayout userLl = holder.getView(R.id.ll_user);
            final TextView videoTime = holder.getView(R.id.tv_video_time);

            // Listeners are re-created on every bind, so they capture the entity now at this
            // position rather than one from an earlier use of the recycled view.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    //跳转到详情
                    AppLinkRouter.openUrl(context, entity.getDirect(),false);
                }
            });

            // When the content is empty, the cover rounds all four corners and the bottom
            // background rounds only its bottom ones. With content, the cover rounds only its top
            // corners and the background rounds none.
            int radius = DensityUtil.dp2px(context, 4);
            if (StringUtils2.isEmpty(entity.getContent())) {
                content.setVisibility(View.GONE);
                cover.getHelper().setCornerRadius(radius);
                bottomBg.setCornerRadius(0, 0, radius, radius);
            } else {
                content.setVisibility(View.VISIBLE);
                content.setText(ContentSpanUtil.parseContent(
                        context,
                        content,
                        entity.getContent(),
                        entity.getContent(), false, null, 0, 0, false));
                cover.getHelper().setCornerRadii(radius, radius, 0, 0);
                bottomBg.setCornerRadius(0);
            }

            // The cover height and image come from the first attachment only. When there are no
            // attachments, the cover gets the minimum height and its image is cleared.
            if (entity.getAttaches() != null && entity.getAttaches().size() > 0) {
                CommonAttachEntity attachEntity = entity.getAttaches().get(0);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cover.getLayoutParams();
                layoutParams.height = computeCoverHeight(attachEntity.getWidth(), attachEntity.getHeight());
                cover.setLayoutParams(layoutParams);

                ImageLoader.INSTANCE.loadUrlWithOptions(cover, attachEntity.getUrl() + "", ImageOptions.Companion
                        .placeholderResBuilder(R.color.color_c3c3c3)
                        .errorRes(R.color.color_c3c3c3)
                        .centerCrop()
                        .build());
            } else {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cover.getLayoutParams();
                layoutParams.height = computeCoverHeight(0, 0);
                cover.setLayoutParams(layoutParams);
                cover.setImageDrawable(null);
            }

            if (entity.getShow_ad() == 1) {
                //广告视频显示Ad标识
                adView.setVisibility(View.VISIBLE);
            } else {
                adView.setVisibility(View.GONE);
            }

            // getAuthor and its tags are used without null checks, so every entity is expected to
            // carry an author with tags.
            CommonUserEntity commonUserEntity = entity.getAuthor();
            // The avatar is only loaded when non-empty; otherwise the recycled view is cleared.
            if (!StringUtils2.isEmpty(commonUserEntity.getAvatar())) {
                ImageLoadUtil.INSTANCE.loadAvatar(avatar, commonUserEntity.getAvatar());
            } else {
                avatar.setImageDrawable(null);
            }

            username.setText(commonUserEntity.getUsername());

            if (entity.getAuthor().getTags().getIs_join_meet() == 1) {
                friend.setVisibility(View.VISIBLE);
            } else {
                friend.setVisibility(View.GONE);
            }

            likeCount.setText(entity.getLike_num() + "");
            userLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击进入用户主页
                    AppLinkRouter.openUrl(context, entity.getAuthor().getDirect(),false);
                }
            });

            // Liked cards get the icon tinted with the skin's main color, and other cards the
            // plain resource, so a recycled view never keeps the previous card's look.
            if (entity.getIs_liked() == 1) {
                likeImageView.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.icon_short_video_list_like), ConfigHelper.getColorMainInt(context)));
            } else {
                likeImageView.setImageResource(R.mipmap.icon_short_video_list_like);
            }

            // The duration is hidden when it is empty, when the card is an ad, or when
            // showVideoTime is off.
            if (StringUtils2.isEmpty(entity.getVideo_time()) || entity.getShow_ad() == 1 ||!showVideoTime) {
                videoTime.setVisibility(View.GONE);
            } else {
                videoTime.setVisibility(View.VISIBLE);
                videoTime.setText(entity.getVideo_time());
            }

            // The listener captures the bound entity, which requestLike later updates if the
            // request needs to be reverted.
            likeLayout.setOnClickListener(new LikeClickListener(this, likeLayout, entity, likeImageView, likeCount, position));

        } else if (getItemViewType(position) == TYPE_FOOTER) {
            final TextView noMoreView = holder.getView(R.id.tv_footer_nomore);
            final TextView againView = holder.getView(R.id.tv_footer_again);
            final ProgressBar progressBar = holder.getView(R.id.pro_footer);
            LinearLayout linearLayout = holder.getView(R.id.ll_footer);
            final TextView loadMoreView = holder.getView(R.id.tv_footer_loadmore);
            switch (footerState) {
                case 1103:
                    progressBar.setVisibility(View.VISIBLE);
                    againView.setVisibility(View.GONE);
                    noMoreView.setVisibility(View.GONE);
                    loadMoreView.setVisibility(View.GONE);
                    break;
                case 1104:
                    progressBar.setVisibility(View.GONE);
                    againView.setVisibility(View.GONE);
                    noMoreView.setVisibility(View.GONE);
                    loadMoreView.setVisibility(View.VISIBLE);
                    break;
                case 1105:
                    progressBar.setVisibility(View.GONE);
                    againView.setVisibility(View.GONE);
                    noMoreView.setVisibility(View.VISIBLE);
                    loadMoreView.setVisibility(View.GONE);
                    break;
                case 1106:
                    progressBar.setVisibility(View.GONE);
                    againView.setVisibility(View.VISIBLE);
                    noMoreView.setVisibility(View.GONE);
                    loadMoreView.setVisibility(View.GONE);
                    break;
                case 1107:
                    progressBar.setVisibility(View.GONE);
                    againView.setVisibility(View.GONE);
                    noMoreView.setVisibility(View.GONE);
                    loadMoreView.setVisibility(View.GONE);
                    break;
            }

            // Retry is wired on every footer bind. With no RetryListener set, a tap on it is
            // ignored.
            againView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != retryListener) {
                        retryListener.onRetry();
                    }
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseView holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind through the two-argument method.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it is cast to int. Any flag other than 2 leaves
            // the row untouched.
            int flag = (int) payloads.get(0);
            if (flag == 2) {
                final TextView noMoreView = holder.getView(R.id.tv_footer_nomore);
                final TextView againView = holder.getView(R.id.tv_footer_again);
                final ProgressBar progressBar = holder.getView(R.id.pro_footer);
                LinearLayout linearLayout = holder.getView(R.id.ll_footer);
                final TextView loadMoreView = holder.getView(R.id.tv_footer_loadmore);
                switch (footerState) {
                    case 1103:
                        progressBar.setVisibility(View.VISIBLE);
                        againView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.GONE);
                        loadMoreView.setVisibility(View.GONE);
                        break;
                    case 1104:
                        progressBar.setVisibility(View.GONE);
                        againView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.GONE);
                        loadMoreView.setVisibility(View.VISIBLE);
                        break;
                    case 1105:
                        progressBar.setVisibility(View.GONE);
                        againView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.VISIBLE);
                        loadMoreView.setVisibility(View.GONE);
                        break;
                    case 1106:
                        progressBar.setVisibility(View.GONE);
                        againView.setVisibility(View.VISIBLE);
                        noMoreView.setVisibility(View.GONE);
                        loadMoreView.setVisibility(View.GONE);
                        break;
                    case 1107:
                        progressBar.setVisibility(View.GONE);
                        againView.setVisibility(View.GONE);
                        noMoreView.setVisibility(View.GONE);
                        loadMoreView.setVisibility(View.GONE);
                        break;
                }

                againView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != retryListener) {
                            retryListener.onRetry();
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public BaseView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_VIDEO inflates the footer layout.
        if (viewType == TYPE_VIDEO) {
            View convertView = inflater.inflate(R.layout.layout_short_video, parent, false);

            return new BaseView(convertView);
        } else {
            View convertView = inflater.inflate(R.layout.item_footer, parent, false);

            return new BaseView(convertView);
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseView holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered layout params can be set to full span; under any other layout manager the
        // footer is left as it is.
        if (isStaggeredItem(holder)) {
            int position = holder.getLayoutPosition();
            applyFullSpan(holder, position);
        }
    }

    /**
     * Sends the like toggle for the entity's id. LikeAnimatorListener has already flipped the
     * entity's is_liked, so every callback here reads the new value. likeLayout stays disabled
     * until onAfter re-enables it.
     */
    public final void requestLike(final ShortVideoEntity entity, final RelativeLayout likeLayout, final TextView likeCountView, final String originCount, final int position) {
        likeLayout.setEnabled(false);
        ApiClient.getInstance().create(SideApi.class).likeSide(entity.getId() + "", 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int errCode) {
                // Reverts the flip. If is_liked is now 1, this passes false, which sets it back to
                // 0 and lowers the count by one. If it is now 0, it passes true and raises the
                // count.
                updateLikeState(entity.getId(), entity.getIs_liked() == 0);
            }

            @Override
            public void onSuc(BaseEntity<Void> data) {
                if (entity.getIs_liked() == 0) {
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getId()), entity.getContent(), 1,"6");
                } else {
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getId()), entity.getContent(), 2,"6");
                }
            }

            @Override
            public void onOtherRet(BaseEntity<Void> data, int errCode) {
                // When the server rejects the toggle, is_liked, the count and the row are changed
                // back by the video's id, so list shifts since bind do not matter.
                updateLikeState(entity.getId(), entity.getIs_liked() == 0);
            }

            @Override
            public void onAfter() {
                likeLayout.setEnabled(true);
                likeLayout.setClickable(true);
            }
        });
    }

    public void setShowVideoTime(boolean showVideoTime) {
        this.showVideoTime = showVideoTime;
    }

    /**
     * 点赞状态修改
     * @param id
     * @param isLiked
     */
    public void updateLikeState(int id, boolean isLiked) {
        // Finds the row by id, so a video removed after the request was sent is skipped without
        // error.
        int i = indexOfId(id);
        if (i >= 0) {
            int likeNum = videos.get(i).getLike_num();
            if (isLiked) {
                videos.get(i).setIs_liked(1);
                likeNum ++;
            } else {
                videos.get(i).setIs_liked(0);
                likeNum --;
            }
            // The count is clamped at zero: un-liking a count of 0 would give −1, which is stored
            // as 0.
            likeNum = likeNum >= 0 ? likeNum : 0;
            videos.get(i).setLike_num(likeNum);
            // Triggers a full rebind of the row with no payload, which redraws the icon and count
            // from the entity.
            notifyItemChanged(i);
        }
    }

}
