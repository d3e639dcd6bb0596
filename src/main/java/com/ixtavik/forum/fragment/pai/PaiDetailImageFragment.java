/*
 * Shows one image post as a detail screen. A RecyclerView driven by PaiNewDetailAdapter holds the
 * post and its replies, and a bottom bar carries like, comment, share and red-packet controls.
 * initView reads the arguments packed by newInstance and builds the adapter, then either binds the
 * data passed in or, when there are no arguments, asks the server through loadDetail; both paths
 * run the same chain of bindDetail, handleFooter and the count and icon refreshers. detailEntity,
 * redPackage, replyId, cursor, page and hasMore are shared state that loads, scroll paging, the
 * main-thread handler and bus events all read and rewrite. A like is shown on screen first and
 * rolled back if the request does not succeed, and the share dialog is built once on first use.
 */
package com.ixtavik.forum.fragment.pai;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.My.MyDraftActivity;
import com.ixtavik.forum.activity.Pai.adapter.PaiNewDetailAdapter;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.wedgit.PostAwardTip;
import com.ixtavik.forum.wedgit.cropscreenshare.CropScreenShareDialog;
import com.ixtavik.forum.wedgit.postview.NewSharePosterView;
import com.quadalio.module.adapter.a_123.PaiReplyAdapter;
import com.quadalio.module.adapter.gdt.InfoFlowGdtAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.BaseFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.event.gift.GiftResultEvent;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.event.pai.PaiDeleteReplyEvent;
import com.qianfanyun.base.entity.event.pai.RedPacketReceiveEvent;
import com.qianfanyun.base.entity.event.pai.ReplyInfoEvent;
import com.qianfanyun.base.entity.event.pai.RewardSuccessEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.packet.PackageConfigEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiRedPackageEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity;
import com.qianfanyun.base.entity.umeng.event.UmengContentDetailEntity;
import com.qianfanyun.base.entity.webview.LocalShareEntity;
import com.qianfanyun.base.entity.webview.ShareEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.PermissionChecker;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.AdStatUtil;
import com.qianfanyun.base.util.PraiseUtil;
import com.qianfanyun.base.util.ResourceUtils;
import com.qianfanyun.base.util.StatUtil;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.base.wedgit.pai.PaiReplyView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.LogUtil;

import publish.DetailRefreshEvent;
import app.upload.FileUploader;
import publish.PublishSuccessEvent;

import app.share.dialog.ShareDialog;

import java.util.List;

import screenshot.ScreenShotListener;

import app.api2.RedPacketApi;
import app.api2.SideApi;

import retrofit2.Call;

import app.setting.SettingManager;

import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import event.RedPacketSendEvent;

import listener.ShareListener;

import net.ApiClient;

import http.HttpCallback;

import app.analytics.AnalyticsProvider;

import session.UserManager;

public class PaiDetailImageFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView rv_content;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    @BindView(R.id.imv_red_packet)
    ImageView imvRedPacket;
    @BindView(R.id.imv_like)
    ImageView imvLike;
    @BindView(R.id.imv_comment)
    ImageView imvComment;
    @BindView(R.id.imv_share_new)
    ImageView imvShareNew;
    @BindView(R.id.lin_poi_detail_bottom)
    LinearLayout linBottom;
    @BindView(R.id.pai_zan_num)
    TextView paiZanNum;
    @BindView(R.id.pai_comment_num)
    TextView paiCommentNum;
    @BindView(R.id.btn_finish)
    RelativeLayout btnFinish;
    @BindView(R.id.rl_pai_detail_like)
    RelativeLayout rlPaiDetailLike;
    @BindView(R.id.pai_comment)
    RelativeLayout paiComment;
    @BindView(R.id.pai_share)
    RelativeLayout relativeShare;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_red_packet)
    RelativeLayout rlRedPacket;
    @BindView(R.id.share_tip)
    PostAwardTip share_tip;
    @BindView(R.id.ll_write_comment)
    LinearLayout ll_write_comment;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_publish_status)
    TextView tv_publish_status;
    @BindView(R.id.v_status_bar)
    View v_status_bar;
    @BindView(R.id.vb_transparent)
    ViewStub vb_transparent;

    /**
     * Replaced with a fresh instance on every startScreenshotWatch call. screenshotListening
     * records whether listening is running, so start and stop each act only once per resume/pause
     * pair.
     */
    public ScreenShotListener screenshotMonitor;
    public boolean screenshotListening = false;
    /**
     * Starts from the ID argument (0 when it is empty) and is overwritten by bindDetail with the
     * id of the loaded entity. Every request, every event filter and both analytics reports key on
     * it.
     */
    public int postId;
    public PaiNewDetailAdapter adapter;

    public VirtualLayoutManager layoutManager;
    /**
     * Indexed by the publish animator's value modulo the array length, giving the growing dots
     * after publishingText.
     */
    public String[] dots = new String[]{".", "..", "..."};
    public ValueAnimator publishAnimator;
    public String publishingText = "发布中";
    /**
     * A nonzero value makes loadDetail request the post together with that reply and makes
     * scrollToReplyPosition set footer state 1109. Message 17, refreshAfterReward and
     * DetailRefreshEvent reset it to 0.
     */
    public int replyId = 0;
    /**
     * Page number sent by loadComments. The scroll listener raises it before the request and
     * onFail lowers it again, so a failed page is requested again on the next scroll to the end.
     */
    public int page = 1;
    /**
     * Paging cursor returned by the server. Each detail load and each comment page replaces it,
     * and the next loadComments sends it back.
     */
    public String cursor = "0";
    public Activity activity;
    public boolean fromHotFragment = false;
    /**
     * Null until bindDetail parses the first feed item. The like, share, count and event handlers
     * dereference it, so they rely on a bind having happened first.
     */
    public PaiNewDetailEntity detailEntity;
    /**
     * Written only by handleFooter. It is true only when the last batch held at least 10 items,
     * and the scroll listener reads it before asking for another page.
     */
    public boolean hasMore;
    /**
     * Starts as an empty entity so that refreshRedPacketView and the share options always have an
     * object. bindDetail replaces it only when the loaded post carries a red package, so an
     * earlier value survives a reload that has none.
     */
    public PaiRedPackageEntity redPackage = new PaiRedPackageEntity();
    /**
     * Set from a nonzero REPLY_ID. It makes scrollToReplyPosition jump to the last adapter item,
     * and a comment-button tap reloads instead of scrolling while it is set.
     */
    public boolean scrollToReply = false;
    public ShareDialog shareHelper;
    public ShareEntity shareEntity;
    /**
     * Keeps the "share for red packet" tip to one showing per fragment instance, however many
     * reloads call refreshRedPacketView.
     */
    public boolean shareTipShown = false;
    /**
     * Index of this post in the list that opened the screen; -1 when no position was supplied.
     */
    public int position = -1;
    public PaiReplyView replyView;
    public boolean showUpload;
    public String pageTitle = "详情";
    public long startTime;
    /**
     * Set by the scroll listener before loadComments and cleared in that request's onAfter, so at
     * most one comment page is in flight at a time.
     */
    public boolean loadingMore = false;
    public FrameLayout transparentLayout;
    public ModuleDataEntity.DataEntity dataEntity;
    /**
     * Written by the publish success and failure events, and read by the overlay's click listener
     * to choose between the drafts dialog and the waiting toast.
     */
    public boolean publishFailed;
    /**
     * Bound to the main looper, so loads and view changes sent through it run on the UI thread. It
     * also carries the delayed hide of the share tip.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent when the footer reports 1108.
                case 2052:
                    //打开回复框
                    openReplyView();
                    break;
                // replyId is cleared before reloading so the new request is no longer tied to a
                // reply; this is what the 1109 footer and the comment button rely on.
                case 17:
                    replyId = 0;
                    loadDetail();
                    break;
                case 1:
                    loadDetail();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * True only when the toComment argument is the string "1"; it makes every
     * scrollToReplyPosition jump to the first reply adapter.
     */
    public boolean toComment;
    /**
     * Taken from the package config's share_status (1 gives true). It is read once, when the share
     * dialog is built, to decide whether the add-share-packet option appears.
     */
    public boolean shareEnabled = false;

    /**
     * Packs all arguments into a Bundle under string keys that initView reads back, so the keys on
     * both sides must stay identical. toComment travels as a string and only "1" turns it on;
     * replyId 0 means no reply to locate.
     */
    public static PaiDetailImageFragment newInstance(ModuleDataEntity.DataEntity dataEntity, String id, int replyId, int position, boolean fromHotFragment, boolean showUpload, String pageTitle, String toComment) {
        PaiDetailImageFragment paiDetailImageFragment = new PaiDetailImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INIT_DATA", dataEntity);
        bundle.putString("ID", id);
        bundle.putInt("REPLY_ID", replyId);
        bundle.putInt("position", position);
        bundle.putBoolean("source_from_hot_fragment", fromHotFragment);
        bundle.putBoolean("SHOW_UPLOAD", showUpload);
        bundle.putString("pagettitle", pageTitle);
        bundle.putString("toComment", toComment);
        paiDetailImageFragment.setArguments(bundle);
        return paiDetailImageFragment;
    }

    /**
     * Pulls the post entity out of a loaded page and applies its reply-ban and like-enable flags
     * to the bottom bar. Exceptions are printed and swallowed, so a failure part way leaves the
     * fields that were already written in place.
     */
    public final void bindDetail(ModuleDataEntity.DataEntity dataEntity) {
        try {
            // With an empty feed nothing changes. Otherwise only the first feed item is read, and
            // its raw data is converted to PaiNewDetailEntity through the delegate adapter's
            // helper.
            if (dataEntity.getFeed().size() > 0) {
                if (dataEntity.getFeed().get(0).getData() == null) {
                    return;
                }
                detailEntity = (PaiNewDetailEntity) BaseQfDelegateAdapter.getInfoFlowEntity(dataEntity.getFeed().get(0).getData(), PaiNewDetailEntity.class);
                // Keeps the previous redPackage when the post has none, as the field note
                // describes.
                if (detailEntity.getRedpackage() != null) {
                    redPackage = detailEntity.getRedpackage();
                }
                postId = detailEntity.getId();
                // reply_ban 1 hides the comment button, disables the write box and shows the tip
                // from settings. Any other value restores both controls and the default prompt, so
                // a reload can lift a ban.
                if (detailEntity.getReply_ban() == 1) {
                    paiComment.setVisibility(View.GONE);
                    ll_write_comment.setEnabled(false);
                    tv_tips.setText(SettingManager.getInstance().getReplyBanTip());
                } else {
                    paiComment.setVisibility(View.VISIBLE);
                    ll_write_comment.setEnabled(true);
                    tv_tips.setText("说点什么吧...");
                }

                // The like button is hidden only when the entity reports likes disabled; it is
                // shown again on the next bind if they are enabled.
                if (!detailEntity.likeEnable()) {
                    rlPaiDetailLike.setVisibility(View.GONE);
                } else {
                    rlPaiDetailLike.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the next page of replies for postId using the current page and cursor, then appends
     * it to the adapter.
     */
    public final void loadComments() {
        ApiClient.getInstance().create(SideApi.class).getReplyList(String.valueOf(postId), page, cursor, 0).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                loadingMore = false;
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                if (baseEntity.getData() != null) {
                    List<ModuleItemEntity> data = baseEntity.getData().getFeed();
                    if (data != null && data.size() > 0) {
                        // A page of fewer than 10 items is the last one. handleFooter then also
                        // decides the footer and hasMore from the same list.
                        if (data.size() < 10) {
                            adapter.setFooterState(1105);
                        }
                        // Passing -1 means reply_num is never 0 here, so a short page ends with
                        // footer 1105 rather than 1108.
                        handleFooter(data, -1);
                        // The new cursor is stored before the data is appended, so the next
                        // scroll-triggered request continues from this page.
                        cursor = baseEntity.getData().getCursors();
                        ModuleDataEntity.DataEntity dataEntity = baseEntity.getData();
                        adapter.addData(dataEntity);
                    } else {
                        // An empty or missing feed ends paging without changing hasMore; onAfter
                        // still clears loadingMore.
                        adapter.setFooterState(1105);
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int flag) {
                adapter.setFooterState(1105);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                // Undoes the increment the scroll listener made, so the same page number is
                // requested again.
                page--;
            }
        });
    }


    public final void hideKeyboard() {
        // hideSoftInputFromWindow needs a window token, and the toolbar's token stands for the
        // whole window, so any focused input in it is closed.
        InputMethodManager methodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        methodManager.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
    }

    /**
     * 刷新红心图标
     */
    public final void refreshLikeIcon() {
        try {
            // Only 0 and 1 are handled; any other is_liked value leaves the current icon
            // unchanged.
            if (detailEntity.getIs_liked() == 0) {
                imvLike.setImageResource(R.mipmap.ic_forum_like_unselected);
            } else if (detailEntity.getIs_liked() == 1) {
                // The selected heart is tinted with the configured main color instead of using its
                // own color.
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_forum_like_selected);
                imvLike.setImageDrawable(DrawableTintUtil.tint(drawable, ConfigHelper.getColorMainInt(mContext)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void refreshLikeViews() {
        refreshLikeIcon();
        // A zero count hides the badge but keeps its space (INVISIBLE); a nonzero count is written
        // and the badge is realigned beside the heart.
        if (detailEntity.getLike_num() == 0) {
            paiZanNum.setVisibility(View.INVISIBLE);
        } else {
            paiZanNum.setText(String.valueOf(detailEntity.getLike_num()));
            paiZanNum.setVisibility(View.VISIBLE);
            alignCountViews();
        }
    }

    public final void setupListeners() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Frees the ad views before the reload, since loadDetail replaces all adapter data.
            // page is reset so later scroll paging starts again from page 2.
            @Override
            public void onRefresh() {
                releaseAdapterViews(adapter);
                page = 1;
                loadDetail();
            }
        });
        rv_content.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll step and read when scrolling settles, so the check uses the
            // last position seen.
            public int lastVisibleItemPosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int count = adapter.getItemCount();
                    // The end counts as reached only when the last visible position is the final
                    // adapter item; for example, 25 items with position 24 visible gives 24 + 1 ==
                    // 25.
                    if (lastVisibleItemPosition + 1 == count) {
                        boolean loadMore = hasMore;
                        // All three guards must pass: the last batch was full, no page is in
                        // flight, and the footer is not in state 1110.
                        if (loadMore && !loadingMore && adapter.getFooterState() != 1110) {
                            loadingMore = true;
                            page++;
                            loadComments();
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Footer taps are routed through the handler, so they share the same code as the other
        // triggers for opening the reply box and reloading.
        adapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
            @Override
            public void onFooterClick(int type) {
                switch (type) {
                    case 1108:
                        handler.sendEmptyMessage(2052);
                        break;
                    case 1109:
                        handler.sendEmptyMessage(17);
                        break;
                }
            }
        });
    }

    public final void openReplyView() {
        // Rapid repeat taps are dropped before any check, so one tap opens at most one reply box.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // A logged-in user must also pass permission check 3 and face-auth limit 1; either failure
        // returns silently. A logged-out user is sent to LoginActivity instead.
        if (UserManager.getInstance().isLogin()) {
            boolean could = PermissionChecker.check(mContext, 3);
            if (!could) {
                return;
            }
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            // The reply view is created once and reused, but the callback is set again on every
            // open, replacing the previous one.
            if (null == replyView) {
                replyView = new PaiReplyView();
            }
            replyView.showReply(getChildFragmentManager(), postId);
            replyView.setCallback(new PaiReplyView.ReplyCallback() {
                @Override
                public void onReplySuccess(PaiReplyCallBackEntity paiReplyCallBackEntity) {
                    // A successful reply is appended at once, synced through PraiseUtil and
                    // counted, so the screen updates without reloading the detail.
                    adapter.setFooterState(1105);
                    adapter.addReply(paiReplyCallBackEntity.getReply());
                    PaiReplyEntity data = paiReplyCallBackEntity.getReply().getData();
                    PraiseUtil.syncReply(postId, data);
                    detailEntity.setReply_num(detailEntity.getReply_num() + 1);
                    updateCommentCount(detailEntity.getReply_num());
                    StatUtil.INSTANCE.reportReply(mContext, 1);
                }
            });
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Used after a gift, reward or red-packet event. It clears replyId, shows the loading view and
     * reloads the whole post; loadDetail's onAfter dismisses the loading view.
     */
    public final void refreshAfterReward() {
        replyId = 0;
        mLoadingView.showLoading();
        loadDetail();
    }

    /**
     * isLike is the state before the tap: 1 means the post was liked, so the request undoes the
     * like, and 0 means it adds one. The same likeSide call is sent for both directions.
     * onLikeButtonClick has already flipped is_liked and the shown count, so this method updates
     * the model on success and restores the screen otherwise.
     */
    public final void likeOrUnlike(final int isLike) {
        // The like control stays disabled until onAfter re-enables it, which keeps a second toggle
        // from starting while this request runs.
        rlPaiDetailLike.setEnabled(false);
        adapter.updateDetail(detailEntity);
        ApiClient.getInstance().create(SideApi.class).likeSide(detailEntity.getId() + "", 0, 1).enqueue(new HttpCallback<BaseEntity<Void>>() {
            @Override
            public void onAfter() {
                rlPaiDetailLike.setEnabled(true);
                adapter.updateDetail(detailEntity);
            }

            @Override
            public void onSuc(BaseEntity<Void> baseEntity) {
                // Only success changes like_num and liked_users; onLikeButtonClick changed nothing
                // but is_liked and the badge text.
                int zan_num = detailEntity.getLike_num();
                if (isLike == 1) {
                    detailEntity.setIs_liked(0);
                    detailEntity.setLike_num(zan_num - 1);
                    // Removes only the first liked_users entry whose uid matches the current user.
                    for (int i = 0; i < detailEntity.getLiked_users().size(); i++) {
                        if (detailEntity.getLiked_users().get(i).getUid() == UserManager.getInstance().getUid()) {
                            detailEntity.getLiked_users().remove(i);
                            break;
                        }
                    }
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(detailEntity.getId()), detailEntity.getContent(), 2, "6");
                } else if (isLike == 0) {
                    detailEntity.setLike_num(zan_num + 1);
                    detailEntity.setIs_liked(1);
                    //如果是本地赞  先给点赞列表头增加一个头像
                    CommonUserEntity entity = new CommonUserEntity();
                    entity.setUid(UserManager.getInstance().getUid());
                    entity.setUsername(UserManager.getInstance().getUserName() + "");
                    detailEntity.getLiked_users().add(0, entity);
                    AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(detailEntity.getId()), detailEntity.getContent(), 1, "6");
                }
                // Tells the feeds behind this screen, by the post's id, about the new like state.
                MyApplication.getBus().post(new PaiNewLikeEvent(detailEntity.getId(), detailEntity.getIs_liked() == 1));
                detailEntity.setIs_liked(detailEntity.getIs_liked());
                refreshLikeIcon();
                // Also syncs the state through PraiseUtil under postId, the same way replies and
                // deletes are synced in this file.
                PraiseUtil.syncLike(postId, detailEntity.getIs_liked() == 1);
            }

            @Override
            public void onOtherRet(BaseEntity<Void> baseEntity, int flag) {
                // Puts back the pre-tap state and undoes the count change. For example, unliking a
                // post shown with 5 had set the text to 4; isLike is 1, so the count goes back up
                // to 5.
                detailEntity.setIs_liked(isLike);
                // Parses the text onLikeButtonClick wrote, which was always set to a number,
                // including zero and negative values.
                int zan_num = Integer.parseInt(paiZanNum.getText().toString());
                if (isLike == 1) {
                    ++zan_num;
                } else {
                    --zan_num;
                }
                // Zero or below hides the badge but still stores the number, so the next parse
                // reads a valid integer.
                if (zan_num <= 0) {
                    paiZanNum.setVisibility(View.INVISIBLE);
                    paiZanNum.setText(String.valueOf(zan_num));
                } else {
                    paiZanNum.setText(String.valueOf(zan_num));
                    paiZanNum.setVisibility(View.VISIBLE);
                    alignCountViews();
                }
                refreshLikeIcon();
            }

            @Override
            public void onFail(Call<BaseEntity<Void>> call, Throwable t, int code) {
                // A network failure is rolled back the same way as a non-success reply.
                detailEntity.setIs_liked(isLike);
                int zan_num = Integer.parseInt(paiZanNum.getText().toString());
                if (isLike == 1) {
                    ++zan_num;
                } else {
                    --zan_num;
                }
                if (zan_num <= 0) {
                    paiZanNum.setVisibility(View.INVISIBLE);
                    paiZanNum.setText(String.valueOf(zan_num));
                } else {
                    paiZanNum.setText(String.valueOf(zan_num));
                    paiZanNum.setVisibility(View.VISIBLE);
                    alignCountViews();
                }
                refreshLikeIcon();
            }
        });
    }

    /**
     * Shows the reply count on the comment badge only when it is positive. The text is written
     * either way, so a hidden badge still holds the current number.
     */
    public final void updateCommentCount(int reply_num) {
        if (reply_num > 0) {
            paiCommentNum.setVisibility(View.VISIBLE);
            paiCommentNum.setText(String.valueOf(reply_num));
            alignCountViews();
        } else {
            paiCommentNum.setVisibility(View.INVISIBLE);
            paiCommentNum.setText(String.valueOf(reply_num));
        }
    }

    /**
     * Picks the footer state and hasMore from the size of the loaded reply list. An empty or null
     * list gives 1108. Fewer than 10 items gives 1108 when reply_num is 0, and 1105 otherwise. Ten
     * or more gives 1104 and sets hasMore, so 10 items with reply_num 3 allow further paging.
     */
    public final void handleFooter(List<ModuleItemEntity> dataList, int reply_num) {
        if (dataList != null && dataList.size() > 0) {
            if (dataList.size() < 10) {
                if (reply_num == 0) {
                    hasMore = false;
                    adapter.setFooterState(1108);
                } else {
                    hasMore = false;
                    adapter.setFooterState(1105);
                }
            } else {
                hasMore = true;
                adapter.setFooterState(1104);
            }
        } else {
            hasMore = false;
            adapter.setFooterState(1108);
        }
    }

    /**
     * Positions both count badges over the top right of their icons. The work waits for the next
     * layout pass, because a freshly changed TextView's width and height are not measured yet.
     * Each listener removes itself on its first call, so each call to this method moves the badges
     * once.
     */
    public final void alignCountViews() {
        ViewTreeObserver observer = paiCommentNum.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                paiCommentNum.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // The badge starts at the icon's right edge minus 0.4 of its own width; for
                // example, an icon right at 120 and a badge width of 30 give 120 - 12 = 108.
                paiCommentNum.setX(imvComment.getRight() - paiCommentNum.getWidth() / 2.5f);
                // Integer division: a height of 40 lifts the badge by 10, and a height below 4
                // lifts it by 0.
                paiCommentNum.setTranslationY(-paiCommentNum.getHeight() / 4);
            }
        });
        ViewTreeObserver observer2 = paiZanNum.getViewTreeObserver();
        observer2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                paiZanNum.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                paiZanNum.setX(imvLike.getRight() - paiZanNum.getWidth() / 2.5f);
                LogUtil.log("pai_zan_num_x===>" + paiZanNum.getX() + "pai_zan_num_trans===>" + paiZanNum.getTranslationX() + "width===>" + paiZanNum.getWidth());
                // The like badge copies the comment badge's Y, so both badges sit on one line even
                // when only the like count changed.
                paiZanNum.setY(paiCommentNum.getY());
            }
        });
    }

    /**
     * The argument only chooses visibility; the text always comes from detailEntity.getLike_num(),
     * which every caller also passes in.
     */
    public final void updateLikeCount(int like_num) {
        if (like_num == 0) {
            paiZanNum.setVisibility(View.INVISIBLE);
            paiZanNum.setText(String.valueOf(detailEntity.getLike_num()));
        } else {
            paiZanNum.setText(String.valueOf(detailEntity.getLike_num()));
            paiZanNum.setVisibility(View.VISIBLE);
            alignCountViews();
        }
    }

    /**
     * Passing true starts the "publishing" indicator and inflates the overlay that catches taps
     * while an upload runs. Passing false only hides the status text and leaves the animator and
     * any overlay as they are.
     */
    public final void showPublishStatus(boolean isShow) {
        if (isShow) {
            tv_publish_status.setVisibility(View.VISIBLE);
            if (publishAnimator == null) {
                // The animator is created once and reused, runs 0 to 3 over 1000 ms and repeats
                // forever until a publish event or onDestroy cancels it.
                publishAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
                publishAnimator.setRepeatCount(ValueAnimator.INFINITE);
                publishAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        // Modulo 3 maps value 3 back to index 0, so the text cycles ".", "..",
                        // "..." and back to ".".
                        tv_publish_status.setText(publishingText + dots[value % dots.length]);
                    }
                });
            }
            publishAnimator.start();
            // A ViewStub can be inflated only once, so this branch must run at most once per view;
            // initView is its only caller.
            vb_transparent.inflate();
            // The overlay is looked up in the root view after inflation, and the click listener is
            // attached only if it was found.
            transparentLayout = mRootView.findViewById(R.id.ll_transparent);
            if (transparentLayout != null) {
                transparentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // publishFailed is set by the FileUploader event. After failure, a tap
                        // offers the drafts screen on tab 2. Before then, it only shows a "still
                        // publishing" toast.
                        if (publishFailed) {
                            final Custom2btnDialog dialog = new Custom2btnDialog(mContext);
                            dialog.showInfo("内容发送失败，您可前往草稿箱查看", "去草稿箱", "取消");
                            dialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, MyDraftActivity.class);
                                    intent.putExtra("tabIndex", 2);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            Toast.makeText(mContext, "正在发布中，请稍后点击", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }

        } else {
            tv_publish_status.setVisibility(View.GONE);
        }
    }

    /**
     * Called after every loadDetail and once from initView. With a reply to locate, it sets footer
     * 1109 and jumps to the last item without clearing scrollToReply, so every later load repeats
     * the jump. Without one, the jump happens once and the flag is cleared.
     */
    public final void scrollToReplyPosition() {
        if (replyId != 0) {
            adapter.setFooterState(1109);
            if (scrollToReply) {
                rv_content.scrollToPosition(adapter.getItemCount() - 1);
            }
        } else if (scrollToReply) {
            rv_content.scrollToPosition(adapter.getItemCount() - 1);
            scrollToReply = false;
        }
        // toComment is never cleared, so every call jumps to the first reply adapter, after
        // whatever jump happened above.
        if (toComment) {
            int position = adapter.findAdapterPositionByType(PaiReplyAdapter.class);
            rv_content.scrollToPosition(position);
        }
    }

    /**
     * Builds the share data from the loaded post and opens the dialog. shareHelper and
     * detailEntity.getShare() must already exist; onShareButtonClick checks the second and builds
     * the first before calling.
     */
    public final void shareContent() {
        String id = detailEntity.getId() + "";
        String title;
        // An empty share title falls back to text built from the author's username and the
        // configured name of this content type.
        if (!TextUtils.isEmpty(detailEntity.getShare().getTitle())) {
            title = detailEntity.getShare().getTitle();
        } else {
            title = "来自" + detailEntity.getAuthor().getUsername() + "的" + ConfigHelper.getPaiName(mContext);
        }
        String content; // 分享文本内容
        // Text from the adapter is preferred, and the post's raw content is used only when the
        // adapter returns none.
        if (!StringUtils2.isEmpty(adapter.getFeedContent())) {
            content = adapter.getFeedContent();
        } else {
            content = detailEntity.getContent();
        }
        String direct_url = detailEntity.getShare().getUrl();
        String pic = detailEntity.getShare().getImage();

        // The red package id and status go into the share data, so the dialog and later poster or
        // screenshot shares reflect the packet state at the time of sharing.
        shareEntity = new ShareEntity(id, title, direct_url, content, pic, 1,
                redPackage.getId(), redPackage.getStatus(), 1,
                detailEntity.getShare().getDirect());
        shareEntity.setWxParams(detailEntity.getShare().getWxMiniProgram());

        // The local entity carries the collect state and the report target (author uid, type 1,
        // post id) used by the dialog's extra actions.
        LocalShareEntity localShareEntity = new LocalShareEntity(id, direct_url, 1,
                redPackage.getId(), redPackage.getStatus(), detailEntity.getIs_collected(), null);
        localShareEntity.setReportUid(detailEntity.getAuthor().getUid());
        localShareEntity.setReportType(1);
        localShareEntity.setReportBelongId(detailEntity.getId());
        localShareEntity.settTitle(detailEntity.getShare().getTitle());

        shareHelper.shareWithLocal(shareEntity, localShareEntity, null);
    }

    /**
     * Uses the shareEntity that shareContent stored just before opening the dialog, so it is set
     * whenever the poster option is chosen there.
     */
    public final void showPoster() {
        NewSharePosterView posterView = new NewSharePosterView();
        posterView.initWithPai(adapter.getDetailEntity(), shareEntity
                , !SettingManager.getInstance().isPosterContentHidden());
        posterView.show((BaseActivity) getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Viewing time in whole seconds, truncated: 95,400 ms gives 95. The same startTime feeds
        // reportDetailStats below.
        int holdDuration = (int) ((System.currentTimeMillis() - startTime) / 1000);
        AnalyticsProvider.getProvider().reportBrowse(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(postId), pageTitle, "", "1", AppLinkRouter.getChannel() + "", holdDuration, "6", (System.currentTimeMillis() / 1000) + "", "", "");
        // Walks from the first adapter item through two nested ViewGroups and releases the
        // innermost first child, stopping at any level that is missing or empty.
        if (layoutManager != null) {
            View itemView = layoutManager.findViewByPosition(0);
            if (itemView instanceof ViewGroup) {
                ViewGroup contentContainer = (ViewGroup) itemView;
                if (contentContainer.getChildCount() > 0) {
                    View child = contentContainer.getChildAt(0);
                    if (child instanceof ViewGroup) {
                        ViewGroup container = (ViewGroup) child;
                        if (container.getChildCount() > 0) {
                            ResourceUtils.releaseView(container.getChildAt(0));
                        }
                    }
                }
            }
        }
        releaseAdapterViews(adapter);
        // Unregistering here balances the register in initView, so no bus event reaches this
        // fragment after it is destroyed.
        MyApplication.getBus().unregister(this);
        // Cancelling stops the infinite publish animation, whose update listener writes to
        // tv_publish_status.
        if (publishAnimator != null) {
            publishAnimator.cancel();
        }
        reportDetailStats();
    }

    /**
     * Counts a reply made elsewhere for this post. It runs only when the event's post id matches
     * and face-auth limit 1 does not block, and it updates the count without reloading the list.
     */
    public void onEvent(ReplyInfoEvent event) {
        if (event.getSideId() == postId) {

            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            detailEntity.setReply_num(detailEntity.getReply_num() + 1);
            updateCommentCount(detailEntity.getReply_num());
            StatUtil.INSTANCE.reportReply(mContext, 1);
        }
    }

    /**
     * The share buttons pass through a fast-click guard. The keyboard is hidden before going back
     * or sharing, so it does not stay open over the next screen or the dialog.
     */
    @OnClick({R.id.btn_finish, R.id.rl_pai_detail_like, R.id.pai_comment, R.id.pai_share, R.id.rl_share, R.id.ll_write_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_write_comment:
                openReplyView();
                break;
            case R.id.btn_finish:
                hideKeyboard();
                activity.onBackPressed();
                break;
            case R.id.rl_pai_detail_like:
                onLikeButtonClick();
                break;
            case R.id.pai_comment:
                onCommentButtonClick();
                break;
            case R.id.pai_share:
            case R.id.rl_share:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                hideKeyboard();
                onShareButtonClick();
                break;
        }
    }

    @Override
    public void onPause() {
        // Screenshot watching runs only between onResume and onPause, so a screenshot taken while
        // another screen is in front does not open this post's share dialog.
        super.onPause();
        hideKeyboard();
        stopScreenshotWatch();
    }

    @Override
    public void onResume() {
        super.onResume();
        startScreenshotWatch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_detail_image;
    }

    /**
     * 适配按钮宽度
     */

    public final void adjustButtonWidths() {
        // Each of the three bottom buttons gets the same width, screen width / 7.22 truncated; for
        // example, a 1080 px screen gives 149 px.
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());
        int newWidth = (int) (screenWidth / 7.22f);
        ViewGroup.LayoutParams layoutParamsa = rlPaiDetailLike.getLayoutParams();
        layoutParamsa.width = newWidth;
        rlPaiDetailLike.setLayoutParams(layoutParamsa);
        ViewGroup.LayoutParams layoutParamsb = paiComment.getLayoutParams();
        layoutParamsb.width = newWidth;
        paiComment.setLayoutParams(layoutParamsb);
        ViewGroup.LayoutParams layoutParamsc = relativeShare.getLayoutParams();
        layoutParamsc.width = newWidth;
        relativeShare.setLayoutParams(layoutParamsc);
    }

    /**
     * 释放适配器中的广告视图
     *
     * @param adapter PaiNewDetailAdapter
     */
    public void releaseAdapterViews(PaiNewDetailAdapter adapter) {
        if (adapter == null || adapter.getAdapters() == null) return;
        for (int i = 0; i < adapter.getAdapters().size(); i++) {
            if (adapter.getAdapters().get(i) instanceof InfoFlowGdtAdapter) {
                // 广告类型所有需要释放
                InfoFlowGdtAdapter gdtAdapter = ((InfoFlowGdtAdapter) adapter.getAdapters().get(i));
                if (gdtAdapter != null && gdtAdapter.getAdEntity() != null && gdtAdapter.getAdEntity().getViewGroup() != null) {

                    ViewGroup container = gdtAdapter.getAdEntity().getViewGroup();
                    // A container is detached only when it still has a parent, and the entity's
                    // reference is then cleared, so the next bind does not find a view that still
                    // belongs to an old row.
                    if (container != null && ResourceUtils.hasParent(container)) {
                        ResourceUtils.removeFromParent(container);
                        gdtAdapter.getAdEntity().setViewGroup(null);
                    }
                }
            }
        }
    }

    @Override
    public void initView() {
        // Start of the viewing time reported in onDestroy and reportDetailStats.
        startTime = System.currentTimeMillis();
        activity = (Activity) mContext;
        // Registration is guarded so that a second initView on the same instance does not register
        // twice; onDestroy unregisters.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // The spacer view is sized to the status bar height so the toolbar content starts below
        // it.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getStatusBarHeight(activity));
        v_status_bar.setLayoutParams(lp);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToTop();
            }
        });
        if (RomUtils.isDarkMode()) {
            ColorStateList cs = ColorStateList.valueOf(Color.WHITE); // 用白色
            imvComment.setImageTintList(cs);
        }

        // Arguments come from newInstance. Without arguments, loadDetail runs at once with postId
        // still 0 and replyId 0.
        if (getArguments() != null) {
            dataEntity = (ModuleDataEntity.DataEntity) getArguments().getSerializable("INIT_DATA");
            String id = getArguments().getString("ID");
            replyId = getArguments().getInt("REPLY_ID");
            position = getArguments().getInt("position");
            fromHotFragment = getArguments().getBoolean("source_from_hot_fragment");
            showUpload = getArguments().getBoolean("SHOW_UPLOAD");
            pageTitle = getArguments().getString("pagettitle", pageTitle);
            toComment = "1".equals(getArguments().getString("toComment", "0"));
            // An empty ID leaves postId at 0 until bindDetail sets it from loaded data.
            postId = StringUtils2.isEmpty(id) ? 0 : Integer.valueOf(id);
            if (replyId != 0) {
                scrollToReply = true;
            } else {
                scrollToReply = false;
            }
            // Must run before the adapter is set up only for its own views; it starts the publish
            // indicator when the caller asked to show the upload.
            showPublishStatus(showUpload);

        } else {
            loadDetail();
        }
        toolbar.setContentInsetsAbsolute(0, 0);
        // Sharing stays hidden until post data is bound or loaded; loadDetail hides it again on
        // any failure.
        rlShare.setVisibility(View.INVISIBLE);
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        layoutManager = new VirtualLayoutManager(mContext);
        rv_content.setLayoutManager(layoutManager);
        // A change duration of 0 makes in-place updates such as updateDetail redraw without the
        // default crossfade.
        if (rv_content.getItemAnimator() != null) {
            rv_content.getItemAnimator().setChangeDuration(0);
        }
        adapter = new PaiNewDetailAdapter(mContext, getChildFragmentManager(),
                rv_content.getRecycledViewPool(), layoutManager);
        // The divider receives the adapter's sub-adapter list, so the adapter must exist before
        // the decoration is added.
        rv_content.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        rv_content.setAdapter(adapter);
        adapter.setFootEmptyText("没有更多回复");
        // Passed-in data goes through the same bind sequence as a successful loadDetail, and no
        // request is made for the first page.
        if (dataEntity != null) {
            cursor = dataEntity.getCursors();
            adapter.cleanData();
            adapter.addData(dataEntity);
            bindDetail(dataEntity);
            // reply_num defaults to 0 when ext is missing, which makes handleFooter choose 1108
            // for a short list.
            int reply_num = 0;
            if (dataEntity.getExt() != null) {
                reply_num = dataEntity.getExt().getReply_num();
            }
            rlShare.setVisibility(View.VISIBLE);
            handleFooter(dataEntity.getFoot(), reply_num);
            refreshRedPacketView(redPackage);
            updateLikeCount(detailEntity.getLike_num());
            refreshLikeViews();
            scrollToReplyPosition();
            updateCommentCount(detailEntity.getReply_num());
        }
        setPageTitle(tvTitle, pageTitle);
        setupListeners();
        // Browse report at opening time; content is empty when no post has been bound yet.
        AnalyticsProvider.getProvider().reportBrowse(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(postId), detailEntity == null ? "" : detailEntity.getContent(), "", "0", AppLinkRouter.getChannel() + "", 0, "6", "", "", "");
        adjustButtonWidths();
    }

    /**
     * 判断是否显示小红包，判断是否显示提示
     *
     * @param redPackage
     */
    public final void refreshRedPacketView(PaiRedPackageEntity redPackage) {
        if (redPackage == null || redPackage.getStatus() == 0) {
            rlRedPacket.setVisibility(View.GONE);
            share_tip.setVisibility(View.GONE);
        } else {
            if (redPackage.getStatus() == 2) {
                share_tip.setVisibility(View.GONE);
                rlRedPacket.setVisibility(View.VISIBLE);
                imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet_empty);
            } else {
                if (!shareTipShown && SettingManager.getInstance().getPackageShareStatus() == 0) {
                    shareTipShown = true;
                    share_tip.setText("分享领红包");
                    share_tip.setVisibility(View.VISIBLE);
                    // The tip is hidden after 5000 ms through the main-thread handler.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            share_tip.setVisibility(View.GONE);
                        }
                    }, 5 * 1000);
                } else {
                    share_tip.setVisibility(View.GONE);
                }
                rlRedPacket.setVisibility(View.VISIBLE);
                imvRedPacket.setImageResource(R.mipmap.icon_pai_red_packet);
            }
        }
    }


    /**
     * With a reply being located, the tap goes through message 17 so replyId is cleared and the
     * full post is reloaded. Otherwise a pending scrollToReply reloads, and in the normal case the
     * list scrolls to the first reply, leaving 50 dp above it.
     */
    public final void onCommentButtonClick() {
        if (replyId > 0) {
            handler.sendEmptyMessage(17);
        } else {
            if (scrollToReply) {
                loadDetail();
            } else {
                int commentPos = adapter.getReplyStartIndex();
                layoutManager.scrollToPositionWithOffset(commentPos, DisplayUtils.dp2px(mContext, 50));
            }
        }
    }

    public final void onLikeButtonClick() {
        // A logged-out user is sent to log in before the fast-click check, so that tap is never
        // throttled.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The button is disabled before the animation starts and stays disabled until
        // likeOrUnlike's onAfter.
        rlPaiDetailLike.setEnabled(false);
        adapter.updateDetail(detailEntity);
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(mContext, R.animator.btn_like_click);//动画效果
        animatorSet.setTarget(imvLike);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    // An empty badge counts as 0. For example, a liked post showing "5" becomes
                    // unliked with 4, and isLike is 1.
                    int zan_num = StringUtils2.isEmpty(paiZanNum.getText().toString()) ? 0 : Integer.parseInt(paiZanNum.getText().toString());
                    int isLike;
                    if (detailEntity.getIs_liked() == 1) {
                        isLike = 1;
                        detailEntity.setIs_liked(0);
                        zan_num--;
                    } else if (detailEntity.getIs_liked() == 0) {
                        detailEntity.setIs_liked(1);
                        isLike = 0;
                        zan_num++;
                    } else {
                        // An is_liked value other than 0 or 1 is left alone, and the request is
                        // still sent with isLike 0.
                        isLike = 0;
                    }
                    if (zan_num <= 0) {
                        paiZanNum.setVisibility(View.INVISIBLE);
                        paiZanNum.setText(String.valueOf(zan_num));
                    } else {
                        paiZanNum.setText(String.valueOf(zan_num));
                        paiZanNum.setVisibility(View.VISIBLE);
                        alignCountViews();
                    }
                    refreshLikeIcon();
                    adapter.updateDetail(detailEntity);
                    LogUtil.logTagged("onAnimationEnd", "isLike: " + isLike + ",zan_num:" + zan_num);
                    // Sends the pre-tap state so likeOrUnlike knows which direction to apply on
                    // success and what to restore on failure.
                    likeOrUnlike(isLike);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                rlPaiDetailLike.setEnabled(false);
                adapter.updateDetail(detailEntity);
            }
        });
    }

    public final void onShareButtonClick() {
        // A post without share data cannot be shared, and the tap does nothing.
        if (detailEntity.getShare() == null) {
            return;
        }
        // The dialog is built once; later taps reuse it, so its options stay as they were at the
        // first tap, even if login or packet state changes afterwards.
        if (shareHelper != null) {
            shareContent();
        } else {
            // The first tap fetches the packet config before building the dialog; shareEnabled
            // stays false when data is missing.
            ApiClient.getInstance().create(RedPacketApi.class).getPackageConfig(0).enqueue(new HttpCallback<BaseEntity<PackageConfigEntity>>() {
                @Override
                public void onSuc(BaseEntity<PackageConfigEntity> response) {
                    PackageConfigEntity data = response.getData();
                    if (data != null) {
                        if (data.share_status == 1) {
                            shareEnabled = true;
                        } else {
                            shareEnabled = false;
                        }
                    }
                }

                @Override
                public void onAfter() {
                    // The dialog is built in onAfter, whatever the config result, so a share is
                    // still possible when the config call fails.
                    shareHelper = new ShareDialog.Builder(mContext, 1)
                            .withCollect(true)
                            .withReport(true)
                            .withMakePoster(SettingManager.getInstance().isSharePosterOpen())
                            .withManage(SettingManager.getInstance().getIsAdmin() != 0)
                            .withDelete(UserManager.getInstance().isLogin() && detailEntity.getAuthor().getUid() == UserManager.getInstance().getUid() && SettingManager.getInstance().getAllowSideDelete() == 1)
                            .withAddSharePacket(UserManager.getInstance().isLogin() && detailEntity.getAuthor().getUid() == UserManager.getInstance().getUid() && SettingManager.getInstance().getOpenPay() == 1
                                    && (redPackage == null || redPackage.getStatus() == 0) && shareEnabled)
                            .withPacketRecord(redPackage != null && redPackage.getStatus() != 0)
                            .build();
                    shareHelper.setCallBack(new ShareListener() {
                        @Override
                        public void onCollect(int state) {
                            super.onCollect(state);
                            // Stores the new collect state so the next shareContent passes it to
                            // the dialog.
                            detailEntity.setIs_collected(state);
                        }

                        @Override
                        public void onDelete() {
                            // The removal is synced first so other screens drop the post (the
                            // feeds behind hear PaiDeleteEvent), then this screen closes.
                            super.onDelete();
                            PraiseUtil.syncDelete(detailEntity.getId());
                            MyApplication.getBus().post(new PaiDeleteEvent(detailEntity.getId()));
                            ((Activity) mContext).onBackPressed();
                        }

                        @Override
                        public void onMakePoster() {
                            super.onMakePoster();
                            showPoster();
                        }
                    });
                    // Opens the dialog right after building it, so the first tap both builds and
                    // shows it.
                    shareContent();
                }

                @Override
                public void onOtherRet(BaseEntity<PackageConfigEntity> baseEntity, int failCode) {
                }

                @Override
                public void onFail(Call<BaseEntity<PackageConfigEntity>> call, Throwable t, int code) {

                }
            });
        }
    }

    public final void scrollToTop() {
        // Scrolls only when ClickUtils.isDoubleClick(1000) returns true for this tap on the title.
        if (ClickUtils.isDoubleClick(1000)) {
            rv_content.smoothScrollToPosition(0);
        }
    }

    /**
     * Requests the post with postId and replyId and replaces everything in the adapter. onAfter
     * stops the refresh spinner, dismisses loading and runs scrollToReplyPosition after every
     * outcome.
     */
    public final void loadDetail() {
        ApiClient.getInstance().create(SideApi.class).getSideViewById(postId, replyId).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                swiperefreshlayout.setRefreshing(false);
                mLoadingView.dismissLoadingView();
                scrollToReplyPosition();
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> baseEntity) {
                if (baseEntity.getData() != null) {
                    rlShare.setVisibility(View.VISIBLE);
                    // The response replaces dataEntity and cursor, so later comment paging
                    // continues from this load.
                    dataEntity = baseEntity.getData();
                    if (dataEntity != null) {
                        cursor = dataEntity.getCursors();
                        List<ModuleItemEntity> data = dataEntity.getFoot();
                        handleFooter(data, dataEntity.getExt().getReply_num());
                        // Clearing before adding means a reload never duplicates rows, and scroll
                        // paging then restarts from the new cursor.
                        adapter.cleanData();
                        adapter.addData(dataEntity);
                        bindDetail(dataEntity);
                        refreshRedPacketView(redPackage);
                        updateLikeCount(detailEntity.getLike_num());
                        refreshLikeViews();
                        updateCommentCount(detailEntity.getReply_num());
                    }
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> baseEntity, int flag) {
                // Rets 1202 to 1205 show the empty view with the server's text. Any other
                // non-success ret only dismisses loading and hides sharing, leaving the current
                // content on screen.
                if (baseEntity.getRet() != 1202 && baseEntity.getRet() != 1203 && baseEntity.getRet() != 1204 && baseEntity.getRet() != 1205) {
                    if (mLoadingView.isShowing()) {
                        mLoadingView.dismissLoadingView();
                    }
                    rlShare.setVisibility(View.INVISIBLE);
                } else {
                    if (mLoadingView.isShowing()) {
                        mLoadingView.dismissLoadingView();
                    }
                    rlShare.setVisibility(View.INVISIBLE);
                    mLoadingView.showEmpty(true, baseEntity.getText());
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                try {
                    rlShare.setVisibility(View.INVISIBLE);
                    swiperefreshlayout.setRefreshing(false);
                    // The failed view's retry calls loadDetail again with the same postId and
                    // replyId.
                    mLoadingView.showFailed(code);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadDetail();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A successful publish clears the failure flag, stops the indicator on the UI thread and hides
     * the tap-catching overlay.
     */
    public void onEvent(PublishSuccessEvent event) {
        publishFailed = false;
        if (publishAnimator != null && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    publishAnimator.cancel();
                    tv_publish_status.setVisibility(View.GONE);
                }
            });

        }
        LogUtil.print("发布成功");
        if (transparentLayout != null) {
            transparentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A failed upload stops the indicator but leaves the overlay visible, so a tap on it now
     * offers the drafts screen.
     */
    public void onEvent(FileUploader event) {
        LogUtil.print("发布失败");
        publishFailed = true;
        if (publishAnimator != null && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    publishAnimator.cancel();
                    tv_publish_status.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Replaces the list and rebinds the post from the event's data. The counts, red-packet view
     * and footer are not refreshed here.
     */
    public void onEvent(DetailRefreshEvent info) {
        adapter.cleanData();
        adapter.addData(info.getData());
        bindDetail(info.getData());
        replyId = 0;
    }

    public void onEvent(PaiDeleteReplyEvent paiReplyInfoEvent) {
        // Removes the deleted reply and its own replies from the count: 10 replies, of which one
        // with 3 sub-replies is deleted, gives 10 - 3 - 1 = 6.
        detailEntity.setReply_num((detailEntity.getReply_num() - Integer.valueOf(paiReplyInfoEvent.getpaiReplyEntity().getReply_num()) - 1));
        updateCommentCount(detailEntity.getReply_num());
        adapter.removeReplyAdapter(paiReplyInfoEvent.getDeleteAdapter(), paiReplyInfoEvent.getpaiReplyEntity().getId());
        // When no reply ids remain, the footer goes to 1108, the same state used for a post with
        // no replies.
        if (adapter.getReplyIds().size() == 0) {
            adapter.setFooterState(1108);
        }
    }

    public void onEvent(GiftResultEvent event) {
        // Only a successful gift triggers a reload.
        if (event.getIsSuccess() == 1) {
            refreshAfterReward();
        }
    }

    public void onEvent(RedPacketSendEvent event) {
        // Reloads only for red packets aimed at this post.
        if (event.getType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI && postId == event.getId()) {
            refreshAfterReward();
        }
    }

    public void onEvent(RedPacketReceiveEvent event) {
        if (event.getType() == SendPacketEntity.RedPacketTargetType.RED_PACKET_TARGET_TYPE_PAI && postId == event.getId()) {
            refreshAfterReward();
        }
    }

    /**
     * 监听打赏成功事件，刷新详情
     */
    public void onEvent(RewardSuccessEvent event) {
        // Same steps as pull-to-refresh: ad views are freed and paging reset before the reload.
        if (UserManager.getInstance().isLogin() && event != null) {
            releaseAdapterViews(adapter);
            page = 1;
            loadDetail();
        }
    }

    /**
     * 开始监听截屏
     */
    public final void startScreenshotWatch() {
        // A new listener is created on every call, but it is started only when none is already
        // listening.
        screenshotMonitor = ScreenShotListener.newInstance(mContext);
        if (!screenshotListening && screenshotMonitor != null) {
            screenshotMonitor.setListener(new ScreenShotListener.OnScreenshotListener() {
                @Override
                public void onScreenshot(String path) {
                    // The crop-and-share dialog opens on whichever activity is on top, with the
                    // shareEntity last stored by shareContent.
                    new CropScreenShareDialog().showShare((BaseActivity) ActivityStack.getTopActivity(), path, shareEntity);
                }
            });
            screenshotMonitor.startListen();
            screenshotListening = true;
        }
    }

    /**
     * 关闭监听
     */
    public void stopScreenshotWatch() {
        // Stops only a started listener, so calling this twice is harmless.
        if (screenshotListening && screenshotMonitor != null) {
            screenshotMonitor.stopListen();
            screenshotListening = false;
        }
    }

    /**
     * 上数据
     */
    public final void reportDetailStats() {
        // Sends the content-detail statistics once, from onDestroy. The user fields are filled
        // only for a logged-in user, with the level always "0".
        UmengContentDetailEntity umengContentDetailEntity = new UmengContentDetailEntity();
        UserManager userManager = UserManager.getInstance();
        umengContentDetailEntity.setUM_Key_Content_id(String.valueOf(postId));
        if (userManager.isLogin()) {
            umengContentDetailEntity.setUM_Key_User_ID(userManager.getUid());
            umengContentDetailEntity.setUM_Key_User_Level("0");
        }
        umengContentDetailEntity.setUM_Key_Content_Type("圈子");
        StringBuilder topics_name = new StringBuilder();
        if (detailEntity != null && detailEntity.getTopics() != null) {
            for (TopicEntity.DataEntity topic : detailEntity.getTopics()) {
                // Each topic becomes "#name# ", so topics A and B give "#A# #B# ".
                topics_name.append("#");
                topics_name.append(topic.getName());
                topics_name.append("# ");
            }
        }
        umengContentDetailEntity.setUM_Key_Content_talk(topics_name.toString());
        // Content and picture count are read only when detailEntity is loaded, like the topics block above.
        if (detailEntity != null) {
            umengContentDetailEntity.setUM_Key_Content_details(detailEntity.getContent());
            umengContentDetailEntity.setUM_Key_Content_picnum(detailEntity.getAttaches().size());
        }
        // The watch length is sent in milliseconds and the hold duration in whole seconds, both
        // measured from startTime.
        umengContentDetailEntity.setUM_Key_Content_Video_Watch_Length(System.currentTimeMillis() - startTime);
        umengContentDetailEntity.setUM_Key_Hold_Duration((System.currentTimeMillis() - startTime) / 1000);
        AdStatUtil.reportContentDetail(mContext, umengContentDetailEntity);
    }
}
