/*
 * Binds a paged list of short-video posts and feed ads to a RecyclerView, using view type 127 for
 * posts and 501 for ads. onBindViewHolder fills a VideoViewHolder through a chain of bind methods
 * that wire the like, comment, share, reward, follow, topic and location controls. Sizing the
 * cover and loading an ad wait until a holder is attached to the window, when measured sizes
 * exist. Likes update the PaiNewDetailEntity before the forum or side API answers and are rolled
 * back when the request fails; follow changes are applied only after the user API succeeds.
 * Callers supply the shared click listener and edit the list through replaceData, addData,
 * setSingleEntity and the remove methods, and can read the login-needed flags.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.RankListActivity;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.GiftListActivity;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.Pai.RewardActivity;
import com.ixtavik.forum.activity.adapter.LeaderboardAdapter;
import com.ixtavik.forum.entity.live.userBean;
import com.ixtavik.forum.fragment.pai.NewDetailVideoFragment;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.AppLinkRouter;
import com.ixtavik.forum.webviewlibrary.PermissionHelper;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.VideoLikeView;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.ixtavik.forum.wedgit.video.ExpandTextView;
import com.ixtavik.forum.wedgit.video.JsCommentListView;
import com.ixtavik.forum.wedgit.video.VideoCommentListView;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MapAddressResultData;
import com.qianfanyun.base.entity.common.CommonAttachEntity;
import com.qianfanyun.base.entity.common.CommonUserEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;
import com.qianfanyun.base.entity.gdt.GdtAdEntity;
import com.qianfanyun.base.entity.gift.GiftSourceEntity;
import com.qianfanyun.base.entity.pai.TopicEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity;
import com.qianfanyun.base.entity.pai.newpai.PaiReplyCallBackEntity;
import com.qianfanyun.base.entity.reward.RewardDataEntity;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.qianfanyun.base.util.DrawableTintUtil;
import com.qianfanyun.base.util.FaceAuthLimitUtil;
import com.qianfanyun.base.util.ImageLoadUtil;
import com.qianfanyun.base.util.PraiseUtil;
import com.qianfanyun.base.util.ScreenUtil;
import com.qianfanyun.base.wedgit.JsReplyView;
import com.qianfanyun.base.wedgit.VideoCommentView;
import com.qianfanyun.base.wedgit.custom.ReplyConfig;
import com.qianfanyun.base.wedgit.dialog.gift.GiftDialog;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.ClickUtils;
import com.wangjing.utilslibrary.ColorUtil;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import app.analytics.AnalyticsProvider;
import app.audio.VideoPlayerManager;
import app.live3.LiveShiftManager;
import app.reward.AdManager;
import app.reward.RewardVideoLoadListener;
import app.router.RouteHelper;
import app.setting.SettingManager;
import app.share.dialog.OpenRedPacketDialog;
import app.share.dialog.ProgressDialogFactory;

import app.api2.ForumApi;
import app.api2.SideApi;
import app.api2.UserApi;
import session.UserManager;
import net.ApiClient;
import image2.ImageLoader;
import http.HttpCallback;
import callback3.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NewDetailVideoAdapter extends RecyclerView.Adapter {
    public GestureDetector gestureDetector;
    public LayoutInflater inflater;
    public RecyclerView recyclerView;
    /**
     * Backing list for every position the RecyclerView asks about. It is only changed in place
     * (clear, add, remove) and never reassigned, so the list returned by getData stays the live
     * one.
     */
    public List<PaiNewDetailEntity> entities = new ArrayList<>();
    public Context context;
    /**
     * Read only in the VideoViewHolder constructor, where its visibility at that moment picks the
     * left margin of each new holder's pile layout.
     */
    public CircleTaskProgress taskProgress;
    /**
     * One LayoutParams instance shared by the spacer view of every holder. Its height is twice the
     * bar height, computed once in the constructor, so changing it later would resize every spacer
     * that uses it.
     */
    public LinearLayout.LayoutParams layoutParams;
    public Activity activity;
    public VideoCommentView commentView;
    public FragmentManager fragmentManager;

    /**
     * Shared by the share button and by single taps while the player is in neither state 3 nor
     * state 4. setClickListener has to be called before items are bound and tapped, because both
     * paths use this field directly.
     */
    public View.OnClickListener clickListener;
    /**
     * Tinted liked-state icon, built on first use in bindLike and reused after that. doLike and
     * the rollback paths in sendLike build a fresh tinted drawable each time instead of using this
     * cache.
     */
    public Drawable likeDrawable;
    public String pageUrl;

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    /**
     * Holds only the adapter of the most recently bound reward list. bindRewardList replaces it on
     * every bind, and setRewardUsers writes to this field, so setRewardUsers has to run after the
     * new adapter is assigned.
     */
    public LeaderboardAdapter rewardAdapter;
    public int sourceType;
    public ProgressDialog progressDialog;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Read when the interceptor overlay is tapped, so the message shown depends on the value at
     * tap time, not at bind time. markPublishFailed sets it; nothing in this adapter clears it.
     */
    public boolean publishFailed = false;
    /**
     * Set when a follow or like tap sends a logged-out user to login. Callers can read these flags
     * through the getters and clear both of them with resetFlags.
     */
    public boolean followNeedsLogin = false;
    public boolean likeNeedsLogin = false;
    public JsReplyView replyView;
    public ReplyConfig replyConfig;

    /**
     * Told the adapter position of an ad whose load failed, using the position stored in the
     * GdtViewHolder at bind time.
     */
    public interface AdLoadFailListener {
        void onLoadFail(int position);
    }

    public AdLoadFailListener adLoadFailListener;

    /**
     * The spacer height is the bar height of the given activity times two; for example, a bar
     * height of 72 px gives 144 px. That size is kept in layoutParams and shared by all holders.
     */
    public NewDetailVideoAdapter(Context context, RecyclerView recyclerView, CircleTaskProgress taskProgress, Activity activity, FragmentManager fragmentManager,
                                 AdLoadFailListener adLoadFailListener) {
        this.context = context;
        this.taskProgress = taskProgress;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        inflater = LayoutInflater.from(context);
        this.adLoadFailListener = adLoadFailListener;
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.height = ScreenUtil.getBarHeight(activity) * 2;
    }

    /**
     * Copies the element references into the adapter's own list, so later changes to the caller's
     * list do not reach this adapter. The whole list is then redrawn.
     */
    public void replaceData(List<PaiNewDetailEntity> entities) {
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    public List<PaiNewDetailEntity> getData() {
        return entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }


    @Override
    public int getItemViewType(int position) {
        if (entities != null && entities.get(position) != null) {
            return entities.get(position).getType();
        } else {
            return 127;
        }
    }


    /**
     * Holder for an in-feed ad row. The ad entity and the position are stored at bind time, and
     * onViewAttachedToWindow reads them later to load the ad and to report a failure.
     */
    public class GdtViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public GdtAdEntity adEntity;
        public FrameLayout rootView;
        /**
         * Adapter position captured in onBindViewHolder. It is not refreshed when items are
         * inserted or removed without a rebind, so a failure report uses the position from the
         * last bind.
         */
        public int position;

        public GdtViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.fl_video_detail_ad);
            rootView = itemView.findViewById(R.id.root_video_detail_ad);
        }

        public int getAdPosition() {
            return position;
        }

        public GdtAdEntity getAdEntity() {
            return adEntity;
        }

        public void setAdPosition(int position) {
            this.position = position;
        }

        public void setAdEntity(GdtAdEntity adEntity) {
            this.adEntity = adEntity;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);
            PaiNewDetailEntity entity = entities.get(position);
            videoViewHolder.setEntity(entity);
            // A target_id of zero or below marks a post that has not finished publishing. Such
            // rows get the click-blocking overlay and hide the whole decor layer, so no like,
            // comment or share control can be reached. doLike also refuses these ids.
            if (entity.getTarget_id() <= 0) {
                bindInterceptor(videoViewHolder);
                videoViewHolder.decorLayout.setVisibility(View.GONE);
            } else {
                hideInterceptor(videoViewHolder);
                videoViewHolder.decorLayout.setVisibility(View.VISIBLE);
            }
            bindGesture(videoViewHolder, entity);
            bindActions(videoViewHolder, entity);
            bindItem(videoViewHolder, entity);
            bindReward(videoViewHolder, entity);
            bindRewardList(videoViewHolder, entity);
        } else if (holder instanceof GdtViewHolder) {
            GdtViewHolder gdtViewHolder = (GdtViewHolder) holder;
            // Only the ad entity and the position are stored here. The ad itself is loaded each
            // time the holder is attached to the window.
            GdtAdEntity gdtAdEntity = entities.get(position).getGdtAdEntity();
            gdtViewHolder.setAdEntity(gdtAdEntity);
            gdtViewHolder.setAdPosition(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 127 inflates the full-screen video item and type 501 the ad container.
        switch (viewType) {
            case 127:
                return new VideoViewHolder(inflater.inflate(R.layout.item_pai_detail_video_list, parent, false));

            case 501:
                return new GdtViewHolder(inflater.inflate(R.layout.layout_video_detail_ad, parent, false));

            default:
                return null;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Follow state is bound again on attach because toggleFollow may have changed the
            // is_followed value of this author on other rows while this row was off screen. Cover
            // sizing needs the first attachment and stops early when there is none.
            bindFollow(videoViewHolder, videoViewHolder.entity);
            if (videoViewHolder.entity.getAttaches() == null || videoViewHolder.entity.getAttaches().size() == 0) {
                return;
            }
            CommonAttachEntity attach = videoViewHolder.entity.getAttaches().get(0);
            updateAttachLayout(videoViewHolder, attach);
        } else if (holder instanceof GdtViewHolder) {
            GdtViewHolder gdtViewHolder = (GdtViewHolder) holder;
            GdtAdEntity adEntity = gdtViewHolder.getAdEntity();
            // Every attach starts a new ad load for the stored ad id and position. The container
            // is cleared first inside loadAd, so repeated attaches do not stack ad views.
            loadAd(gdtViewHolder, adEntity.getAndroid_ad_id(), gdtViewHolder.getAdPosition());
        }
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Dropping the comment list reference on detach releases the holder's link to a sheet
        // opened from the reply button.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            videoViewHolder.commentListView = null;
        } else if (holder instanceof GdtViewHolder) {
            // AdManager is reached as a singleton here, and destroy is called on it whenever any
            // ad row leaves the window.
            AdManager.getInstance().destroy();
        }
    }


    // 帖子尚未发布完成时拦截点击并提示
    public final void bindInterceptor(VideoViewHolder holder) {
        // The click listener is set before the stub is made visible, because making a ViewStub
        // visible for the first time inflates it and runs the inflate listener. After inflation
        // the stub forwards later visibility changes to the inflated view, which is how
        // hideInterceptor hides it again on a recycled holder.
        holder.interceptorStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                inflated.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (publishFailed) {
                            Toast.makeText(context, "发布失败，请前往草稿箱查看", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "正在发布中，请稍后点击", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // A tap on the overlay shows either the publish-failed toast or the still-publishing
        // toast. The choice follows publishFailed when the tap happens.
        holder.interceptorStub.setVisibility(View.VISIBLE);
    }


    /**
     * Called for published rows so that a recycled holder does not keep the overlay of an earlier
     * unpublished post.
     */
    public final void hideInterceptor(VideoViewHolder holder) {
        if (holder.interceptorStub != null) {
            holder.interceptorStub.setVisibility(View.GONE);
        }
    }


    /**
     * Without attachments no gesture detector is set, and any touch listener a recycled holder
     * already had is cleared.
     */
    public final void bindGesture(VideoViewHolder holder, PaiNewDetailEntity entity) {
        final VideoViewHolder finalHolder = holder;
        if (entity.getAttaches() == null || entity.getAttaches().size() <= 0) {
            holder.videoView.setOnTouchListener(null);
            return;
        }
        // A new detector is created on each bind, and its callbacks capture this holder and this
        // entity, so taps always act on the post currently bound.
        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // Tap handling reads a static player state from the fragment: 3 stops playback and
                // shows the play icon, 4 restores the view and hides it. Any other state (a player
                // not started) goes to the fragment, which plays the video after its network check.
                int playerState = NewDetailVideoFragment.playerState;
                if (playerState == 3) {
                    VideoPlayerManager.INSTANCE.stop();
                    finalHolder.playButton.setVisibility(View.VISIBLE);
                } else if (playerState == 4) {
                    VideoPlayerManager.INSTANCE.restoreView();
                    finalHolder.playButton.setVisibility(View.GONE);
                } else {
                    clickListener.onClick(finalHolder.videoView);
                }
                return super.onSingleTapConfirmed(event);
            }


            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // Posts whose like feature is disabled ignore double taps entirely, so no hint
                // change, animation or login prompt happens.
                if (!entity.likeEnable()) {
                    return super.onDoubleTap(event);
                }
                if (finalHolder.likeHintStub != null) {
                    finalHolder.likeHintStub.setVisibility(View.GONE);
                }

                // The like animation is centred on the touch point. For example, a tap at x=300 on
                // a 120 px wide like view places the view at x=240. Logged-out users are sent to
                // login and no animation plays.
                if (UserManager.getInstance().isLogin()) {

                    // 双击屏幕特效
                    finalHolder.likeView.setX(event.getX() - finalHolder.likeView.getWidth() / 2);
                    finalHolder.likeView.setY(event.getY() - finalHolder.likeView.getHeight() / 2);
                    finalHolder.likeView.playLikeAnimation();
                    // A double tap can only add a like, never remove one. It also does nothing
                    // while likeButton is disabled, which doLike and sendLike keep it during the
                    // animation and the request, so double taps cannot start overlapping requests.
                    if (entity.getIs_liked() == 0 && finalHolder.likeButton.isEnabled()) {
                        doLike(entity, finalHolder, false);
                    }
                } else {
                    ActivityNavigator.openLogin(context);
                }
                return super.onDoubleTap(event);
            }
        });
        // The detector's result is returned for every touch event the video view receives. It
        // returns true for the down event, so the view keeps getting the events of each gesture.
        holder.videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }


    /**
     * Fills the text and author rows in this order: location, content, avatar, username, IP
     * location, follow and topic. bindFollow runs again whenever the row is attached to the
     * window.
     */
    public final void bindItem(VideoViewHolder holder, PaiNewDetailEntity entity) {
        bindLocation(holder, entity);
        bindContent(holder, entity);
        bindAvatar(holder, entity);
        bindUsername(holder, entity);
        bindIpLocation(holder, entity);
        bindFollow(holder, entity);
        bindTopic(holder, entity);
    }


    public final void bindFollow(final VideoViewHolder holder, final PaiNewDetailEntity entity) {
        // The follow button is hidden when the author's is_followed value is -1 or 1, or when the
        // author is the logged-in user. Only a value of 0 shows the button, and it always starts
        // as the unfollowed "关注" state.
        if (entity.getAuthor().getIs_followed() == -1 || entity.getAuthor().getIs_followed() == 1 || entity.getAuthor().getUser_id() == UserManager.getInstance().getUid()) {
            holder.followButton.setVisibility(View.GONE);
            holder.followBgButton.setVisibility(View.GONE);
            return;
        }
        holder.followButton.setVisibility(View.VISIBLE);
        // Passing false keeps the click listener set just below. A logged-out tap opens login and
        // records followNeedsLogin instead of calling toggleFollow.
        holder.updateFollowState(0, false, null, null);
        holder.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserManager.getInstance().isLogin()) {
                    toggleFollow(entity, holder);
                } else {
                    ActivityNavigator.openLogin(context);
                    followNeedsLogin = true;
                }
            }
        });
    }

    /**
     * Only the first tag is shown. A tap opens that tag's direct link through AppLinkRouter; a
     * null or empty tag list hides the topic row.
     */
    public final void bindTopic(VideoViewHolder holder, PaiNewDetailEntity entity) {
        if (entity.getTags() == null || entity.getTags().size() <= 0) {
            holder.topicLayout.setVisibility(View.GONE);
            return;
        }
        final TopicEntity.DataEntity topic = entity.getTags().get(0);
        holder.topicLayout.setVisibility(View.VISIBLE);
        holder.topicText.setText("" + topic.getName());
        holder.topicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openUrl(context, topic.getDirect(), false);
            }
        });
    }

    public final void bindRewardList(final VideoViewHolder holder, PaiNewDetailEntity entity) {
        int rewardCount = 0;
        // The horizontal layout manager is reversed, so items are laid out from the right edge
        // towards the left. A fresh manager and adapter are created on each bind instead of
        // reusing those of a recycled holder.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true);
        linearLayoutManager.setStackFromEnd(false);
        holder.rewardList.setLayoutManager(linearLayoutManager);
        rewardAdapter = new LeaderboardAdapter(context, new HashMap<>(), true);
        holder.rewardList.setAdapter(rewardAdapter);
        // The count shown comes from reward_str when it parses as an integer; for example, "12"
        // gives 12. An empty string gives 0. A string that does not parse, such as "abc", falls
        // back to the size of reward_list, or stays 0 when that list is null.
        try {
            if (TextUtils.isEmpty(entity.getReward_str())) {
                rewardCount = 0;
            } else {
                rewardCount = Integer.parseInt(entity.getReward_str());
            }
        } catch (Exception e) {
            if (entity.getReward_list() != null) {
                rewardCount = entity.getReward_list().size();
            }
        }
        // This has to follow the assignment of rewardAdapter above, because setRewardUsers writes
        // to that field and not to the holder's own list.
        setRewardUsers(entity.getReward_list(), rewardCount);
        rewardAdapter.setClickListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // A tap on the reward list opens a screen chosen by reward mode. Mode 1 opens the
                // rank list with a RewardDataEntity, and mode 2 opens the gift list. Target type 1
                // is passed as 1, and any other target type is passed as 2. Other modes do
                // nothing.
                if (entity.getReward_mode() == 1) {
                    Intent intent = new Intent(context, RankListActivity.class);
                    intent.putExtra("tid", entity.getTarget_id());
                    RewardDataEntity rewardDataEntity = new RewardDataEntity();
                    rewardDataEntity.setToUid(entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        rewardDataEntity.setTargetType(1);
                        intent.putExtra("type", 1);
                    } else {
                        rewardDataEntity.setTargetType(2);
                        intent.putExtra("type", 2);
                    }
                    rewardDataEntity.setTargetLink("");
                    rewardDataEntity.setTargetTid(entity.getTarget_id());
                    rewardDataEntity.setTargetSource(0);
                    rewardDataEntity.setNeedUrl(true);
                    intent.putExtra("data", rewardDataEntity);
                    context.startActivity(intent);
                } else if (entity.getReward_mode() == 2) {
                    Intent intent = new Intent(context, GiftListActivity.class);
                    intent.putExtra("target_id", entity.getTarget_id());
                    intent.putExtra("author_id", entity.getAuthor().getUser_id());
                    if (entity.getTarget_type() == 1) {
                        intent.putExtra("from_type", 1);
                    } else {
                        intent.putExtra("from_type", 2);
                    }
                    // The gift list is started for a result through the hosting activity with
                    // request code 564, so the answer arrives in that activity's onActivityResult.
                    activity.startActivityForResult(intent, 564);
                }
                return null;
            }
        });
    }

    /**
     * Reward mode picks the gift button. Mode 1 shows the reward icon and opens RewardActivity,
     * mode 2 shows the gift icon and opens a GiftDialog, and any other mode hides the button. Each
     * branch returns early so that the final hide only applies to other modes.
     */
    public final void bindReward(final VideoViewHolder holder, final PaiNewDetailEntity entity) {
        if (entity.getReward_mode() == 1) {
            holder.giftButton.setVisibility(View.VISIBLE);
            holder.giftButton.setImageResource(R.mipmap.video_send_reward);
            holder.giftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        CommonUserEntity author = entity.getAuthor();
                        // Rewarding one's own post is blocked by comparing the author id with the
                        // logged-in uid, and a toast is shown instead.
                        if (author.getUser_id() == UserManager.getInstance().getUid()) {
                            Toast.makeText(context, "不能给自己打赏哦", Toast.LENGTH_SHORT).show();
                        } else {
                            RewardDataEntity rewardDataEntity = new RewardDataEntity();
                            rewardDataEntity.setToUid(author.getUser_id());
                            if (entity.getTarget_type() == 1) {
                                rewardDataEntity.setTargetType(1);
                            } else {
                                rewardDataEntity.setTargetType(2);
                            }
                            rewardDataEntity.setTargetLink("");
                            rewardDataEntity.setTargetTid(entity.getTarget_id());
                            rewardDataEntity.setTargetSource(0);
                            rewardDataEntity.setNeedUrl(true);
                            Intent intent = new Intent(context, RewardActivity.class);

                            intent.putExtra("data", rewardDataEntity);
                            context.startActivity(intent);
                        }
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
            return;
        } else if (entity.getReward_mode() == 2) {
            holder.giftButton.setVisibility(View.VISIBLE);
            holder.giftButton.setImageResource(R.mipmap.video_send_gift);
            holder.giftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserManager.getInstance().isLogin()) {
                        if (UserManager.getInstance().getUid() == entity.getAuthor().getUser_id()) {
                            Toast.makeText(context, "不能给自己送礼哦~", Toast.LENGTH_SHORT).show();
                        } else {
                            GiftDialog giftDialog = new GiftDialog();
                            GiftSourceEntity giftSourceEntity = new GiftSourceEntity();
                            giftSourceEntity.setTargetId(entity.getTarget_id());
                            giftSourceEntity.setToUid(entity.getAuthor().getUser_id());
                            if (entity.getTarget_type() == 1) {
                                giftSourceEntity.setType(1);
                            } else {
                                giftSourceEntity.setType(2);
                            }
                            giftDialog.showDialog(fragmentManager, giftSourceEntity);
                        }
                    } else {
                        ActivityNavigator.openLogin(context);
                    }
                }
            });
            return;
        }
        // Reached only for reward modes other than 1 and 2.
        holder.giftButton.setVisibility(View.GONE);
    }


    /**
     * An empty or null IP location hides the label, so a recycled holder does not keep the text of
     * an earlier post.
     */
    public final void bindIpLocation(VideoViewHolder holder, PaiNewDetailEntity entity) {
        String ipLocation = entity.getIp_location();
        if (TextUtils.isEmpty(ipLocation)) {
            holder.ipAddressText.setVisibility(View.GONE);
        } else {
            holder.ipAddressText.setVisibility(View.VISIBLE);
            holder.ipAddressText.setText(ipLocation);
        }
    }

    /**
     * The username and the avatar both open the author's direct link through AppLinkRouter.
     */
    public final void bindUsername(VideoViewHolder holder, PaiNewDetailEntity entity) {
        holder.usernameText.setText("@" + entity.getAuthor().getUsername());
        holder.usernameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openUrl(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    public final void bindAvatar(VideoViewHolder holder, PaiNewDetailEntity entity) {
        ImageLoadUtil.INSTANCE.loadAvatar(holder.avatarView, entity.getAuthor().getAvatar());
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppLinkRouter.openUrl(context, entity.getAuthor().getDirect(), false);
            }
        });
    }

    /**
     * Blank content hides the text view. Otherwise the span is limited to a width of 290 dp. The
     * expanded state is saved in the entity only for target type 2, so that state survives
     * recycling and rebinding.
     */
    public final void bindContent(VideoViewHolder holder, PaiNewDetailEntity entity) {
        if (StringUtils2.isBlank(entity.getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setExpandText(ContentSpanUtil.getContentSpan(context, holder.contentText, entity.getContent() + "", true, entity.getTags(), entity.getFrom(), 1, entity.getAuthor().getUser_id(), true, R.color.white_ffffff, false), DensityUtil.dp2px(context, 290.0f), entity.isExpand(), entity.getTarget_type() == 2);
            holder.contentText.setExpandListener(new ExpandTextView.ExpandListener() {
                @Override
                public void onShrink(ExpandTextView textView) {
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(false);
                    }
                }

                @Override
                public void onExpand(ExpandTextView textView) {
                    // For target type 2, expanding only records the state. For other types,
                    // expanding leaves the feed instead: any SystemPostActivity is finished and
                    // the thread link is opened. For example, tid 123 gives the app scheme
                    // followed by "://thread/?tid=123&replyid=0".
                    if (entity.getTarget_type() == 2) {
                        entity.setExpand(true);
                    } else {
                        ActivityStack.finishActivity(SystemPostActivity.class);
                        AppLinkRouter.openUrl(context, context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0", false);
                    }
                }
            });
            // Only target_type 1 rows make the whole text open the thread. Other rows get back the
            // text's own expand toggle in place of any listener left by a recycled holder.
            if (entity.getTarget_type() == 1) {
                holder.contentText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityStack.finishActivity(SystemPostActivity.class);
                        AppLinkRouter.openUrl(context, context.getString(R.string.app_name_pinyin) + "://thread/?tid=" + entity.getTarget_id() + "&replyid=0", false);
                    }
                });
            } else {
                holder.contentText.setOnClickListener(holder.contentText.toggleListener);
            }
        }
    }

    /**
     * A null location hides the label. Otherwise the label shows the location string, and a tap
     * opens a map chooser for its latitude and longitude.
     */
    public final void bindLocation(VideoViewHolder holder, PaiNewDetailEntity entity) {
        if (entity.getLocation() == null) {
            holder.locationText.setVisibility(View.GONE);
            return;
        }
        holder.locationText.setVisibility(View.VISIBLE);
        holder.locationText.setText("" + entity.getLocation().getString());
        holder.locationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latitude and longitude are passed as strings. The callback body is empty, so a
                // chosen address has no effect here.
                RouteHelper.MapChooserHelper.openMapChooser(context, entity.getLocation().getLat() + "", entity.getLocation().getLng() + "", entity.getLocation().getString(), true, new DataCallback<MapAddressResultData>() {
                    @Override
                    public void getData(MapAddressResultData data) {

                    }
                });
            }
        });
    }

    /**
     * Share taps go to the same clickListener that handles single taps on the video, so the
     * listener has to tell the two sources apart by the view it receives.
     */
    public final void bindShare(VideoViewHolder holder) {
        holder.shareButton.setOnClickListener(clickListener);
    }

    /**
     * Sets the like icon and count from the entity, then wires the button to doLike. A logged-in
     * tap that is not too fast starts doLike, which finishes by re-enabling the button.
     */
    public final void bindLike(VideoViewHolder holder, PaiNewDetailEntity entity) {
        if (entity.getIs_liked() == 1) {
            // The tinted drawable is built once and reused for every liked row.
            if (likeDrawable == null)
                likeDrawable = DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context));
            holder.likeButton.setImageDrawable(likeDrawable);
        } else {
            holder.likeButton.setImageResource(R.mipmap.video_zan_white);
        }
        holder.setLikeNum(entity.getLike_num() + "");
        holder.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button turns unclickable right away. sendLike's onAfter makes it clickable
                // again, and so do the not-logged-in path and an ignored fast click.
                holder.likeButton.setClickable(false);
                if (UserManager.getInstance().isLogin()) {
                    if (!ClickUtils.isFastClick()) {
                        doLike(entity, holder, false);
                    } else {
                        holder.likeButton.setClickable(true);
                    }
                } else {
                    context.startActivity(new Intent(context, LoginActivity.class));
                    holder.likeButton.setClickable(true);
                    likeNeedsLogin = true;
                }

            }
        });
        // likeEnable controls the like pair and also the reply button and its count. INVISIBLE is
        // used instead of GONE, so the layout of the option column keeps its spacing.
        if (entity.likeEnable()) {
            holder.likeNumText.setVisibility(View.VISIBLE);
            holder.likeButton.setVisibility(View.VISIBLE);
        } else {
            holder.likeButton.setVisibility(View.INVISIBLE);
            holder.likeNumText.setVisibility(View.INVISIBLE);
        }

        if (entity.likeEnable()) {
            holder.replyButton.setVisibility(View.VISIBLE);
            holder.replyNumText.setVisibility(View.VISIBLE);
        } else {
            holder.replyButton.setVisibility(View.INVISIBLE);
            holder.replyNumText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The comment hint opens the reply input through openReplyDialog. The reply button opens a
     * full comment list. Both paths raise reply_num by one for each posted reply and update the
     * label.
     */
    public final void bindComment(VideoViewHolder holder, PaiNewDetailEntity entity) {
        holder.commentHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReplyDialog(holder, entity, false);
            }
        });
        holder.replyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty reply_url selects the native comment sheet. A non-empty reply_url
                // selects a web-based list that loads that URL together with pageUrl.
                if (TextUtils.isEmpty(entity.getReply_url())) {
                    holder.commentListView = new VideoCommentListView();
                    holder.commentListView.setReplyListener(new VideoCommentListView.ReplyListener() {
                        @Override
                        public void onReply(PaiReplyCallBackEntity callBackEntity) {
                            int replyNum = entity.getReply_num();
                            replyNum += 1;
                            entity.setReply_num(replyNum);
                            holder.setReplyNum(replyNum + "");
                        }
                    });
                    holder.commentListView.show(
                            context,
                            fragmentManager,
                            entity.getTarget_id(),
                            entity.getReply_num(),
                            sourceType,
                            entity.getContent(),
                            entity.getReply_anonymous_type(),
                            entity.getAuthor().getUsername() + "(楼主)");
                } else {
                    // Only the web-based path has a fast-click guard. The native path creates and
                    // shows a new sheet on every tap and stores it on the holder.
                    if (!ClickUtils.isFastClick()) {
                        JsCommentListView commentView = new JsCommentListView(context, fragmentManager, entity.getReply_num(), entity.getTarget_id(), pageUrl, entity.getReply_url());
                        commentView.setFid(entity.getForum_id());
                        LogUtil.d("小视频帖子实体" + JSON.toJSONString(entity));
                        commentView.setJsReplyListener(new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                int replyNum = entity.getReply_num();
                                replyNum += 1;
                                entity.setReply_num(replyNum);
                                holder.setReplyNum(replyNum + "");
                                return null;
                            }
                        });
                        commentView.showFragment();
                    }
                }
            }
        });
        holder.setReplyNum(entity.getReply_num() + "");
    }

    /**
     * Wires the comment, like, share and red-packet controls.
     */
    public final void bindActions(VideoViewHolder holder, PaiNewDetailEntity entity) {
        bindComment(holder, entity);
        bindLike(holder, entity);
        bindShare(holder);
        bindRedPacket(holder, entity.getHas_package());
    }

    /**
     * A has_package value of 0 hides the red-packet icon. Any other value, including negative
     * ones, shows it.
     */
    public void bindRedPacket(VideoViewHolder holder, int has_package) {
        if (has_package == 0) {
            holder.redPacketView.setVisibility(View.GONE);
        } else {
            holder.redPacketView.setVisibility(View.VISIBLE);
            holder.redPacketView.setImageResource(R.mipmap.icon_pai_red_packet);
        }
    }

    /**
     * Sizing waits for a posted runnable so that the RecyclerView and the bottom bar have been
     * measured; before layout their heights can be 0.
     */
    public final void updateAttachLayout(VideoViewHolder holder, CommonAttachEntity attachData) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.videoContainer.getLayoutParams();
                int bottomMargin = 0;
                // 需要时为底部栏留出空间
                if (isTallImage() || DensityUtil.isWideScreen(context)) {
                    bottomMargin = holder.bottomLayout.getHeight();
                }
                // The bottom margin is set only when it changes, so repeated attaches do not
                // request a layout for nothing. For example, a 1080x2340 list has a ratio above 2,
                // so the margin becomes the bottom bar height, say 150 px, and the height passed
                // to loadCover is 2190.
                if (params.bottomMargin != bottomMargin) {
                    params.bottomMargin = bottomMargin;
                    holder.videoContainer.setLayoutParams(params);
                }
                loadCover(holder, attachData, recyclerView.getWidth(), recyclerView.getHeight() - bottomMargin);
            }
        });
    }

    /**
     * Picks the cover scale type and then loads the thumbnail. Wide screens and landscape or
     * square videos (width at least height) use FIT_CENTER. Portrait videos are checked against
     * the screen height.
     */
    public final void loadCover(VideoViewHolder holder, CommonAttachEntity attachData, int maxWidth, int maxHeight) {
        if (DensityUtil.isWideScreen(context)) {
            holder.coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (attachData.getWidth() >= attachData.getHeight()) {
            holder.coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else {
            // Scales the video to the screen width, adds 32 dp, and compares the result with the
            // screen height minus 85 dp. For example, at density 3 on a 1080x2340 screen, a
            // 720x1280 video gives 1920+96=2016, below 2085, so FIT_CENTER. A 720x1440 video gives
            // 2256, so CENTER_CROP.
            int width = DensityUtil.getScreenWidth(activity);
            int maxViewHeight = DensityUtil.getScreenHeight(activity) - DensityUtil.dp2px(context, 85.0f);
            Double result = LiveShiftManager.INSTANCE.divide(width, attachData.getWidth(), 1) * attachData.getHeight();
            Double finalResult = result + DensityUtil.dp2px(context, 32.0f);
            if (finalResult < maxViewHeight) {
                holder.coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                holder.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        try {
            // The image load is skipped once the activity is destroyed, and any exception thrown
            // by the loader is caught and printed.
            if (!activity.isDestroyed()) {
                ImageLoader.INSTANCE.loadUrl(holder.coverView, attachData.getThumb_url() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the list's height-to-width ratio with 2 using float division. A zero width with a
     * positive height gives infinity and counts as tall, while a 0x0 list gives NaN and does not.
     */
    public final boolean isTallImage() {
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        return (float) height / (float) width >= 2;
    }

    /**
     * Plays the press animation first and changes the entity only when it ends. The count moves by
     * one towards the new state, is_liked flips, and sendLike is called with the count as it was
     * before the tap.
     */
    public void doLike(PaiNewDetailEntity entity, VideoViewHolder holder, boolean isSideRank) {
        if (entity.getTarget_id() <= 0) {
            return;
        }
        // Snapshot of the count before the change. It is the value sendLike restores if the
        // request fails.
        final String likeNum = entity.getLike_num() + "";
        // Disabling the button here is what makes the double-tap path skip while the animation and
        // the request are running.
        holder.likeButton.setEnabled(false);
        final int isLiked = entity.getIs_liked();
        AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
        animatorSet.setTarget(holder.likeButton);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    if (!(entity.getLike_num() + "").contains("w")) {
                        int likeNum = entity.getLike_num();
                        if (isLiked == 1) {
                            likeNum--;
                        } else if (isLiked == 0) {
                            likeNum++;
                        }

                        // The count never goes below 0. For example, a count of 0 on a liked post
                        // would become -1 and is stored as 0.
                        if (likeNum < 0) {
                            likeNum = 0;
                        }
                        entity.setLike_num(likeNum);
                        holder.setLikeNum(likeNum + "");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The icon and is_liked are flipped together. For example, like_num 5 with
                // is_liked 0 becomes 6 and 1 here, while sendLike still receives "5".
                if (isLiked == 1) {
                    holder.likeButton.setImageResource(R.mipmap.video_zan_white);
                    entity.setIs_liked(0);
                } else if (isLiked == 0) {
                    holder.likeButton.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    entity.setIs_liked(1);
                }
                sendLike(entity, holder, likeNum, isSideRank);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
    }

    /**
     * Sends the like state that doLike has just set. Target type 1 goes to the forum thread API,
     * and other types go to the side API. Both paths roll back the count and the icon when the
     * request fails or returns an error code.
     */
    public final void sendLike(final PaiNewDetailEntity entity, VideoViewHolder holder, final String likeNum, boolean isSideRank) {
        // This is the new state after doLike's flip, so 1 means the user has just liked the post
        // and 0 means the user has just removed a like.
        final int isLiked = entity.getIs_liked();
        holder.likeButton.setEnabled(false);
        if (entity.getTarget_type() == 1) {
            ApiClient.getInstance().create(ForumApi.class).pingThread(isLiked, entity.getAuthor().getUser_id() + "", entity.getTarget_id() + "", entity.getContent() + "", 3).enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
                @Override
                public void onSuc(BaseEntity<ThumbsUpEntity> entityBaseEntity) {
                    if (entity.getTarget_type() == 1) {
                        PraiseUtil.updateLikeState(entity.getTarget_id(), isLiked == 1);
                    } else {
                        if (isSideRank) {
                            if (entityBaseEntity.getData() != null) {
                                holder.setLikeNum(likeNum);
                                int targetNum = Integer.parseInt(likeNum);
                                entity.setLike_num(targetNum < 0 ? 0 : targetNum);
                            }
                        } else {
                            PraiseUtil.updateLikeState(entity.getTarget_id(), isLiked == 1);
                        }
                    }
                    if (isLiked == 0) {
                        AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(),
                                1, "6");
                    } else {
                        AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(),
                                2, "6");
                    }

                    // The red-packet task dialog is offered only after a like is added, using the
                    // data the thread API returns.
                    if (isLiked == 1) {
                        OpenRedPacketDialog.showIfTaskDone(entityBaseEntity.getData());
                    }

                }

                // Runs at the end of every request, success or failure, and gives back both the
                // enabled and the clickable state that the tap handler and doLike removed.
                @Override
                public void onAfter() {
                    holder.likeButton.setEnabled(true);
                    holder.likeButton.setClickable(true);

                }

                // Network failures take the same rollback path as a response with an error code.
                @Override
                public void onFail(retrofit2.Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int httpCode) {
                    onOtherRet(null, httpCode);

                }

                // Restores the count from before the tap and flips is_liked back. For example, a
                // failed like on a post with 5 likes shows 5 again and returns is_liked to 0.
                @Override
                public void onOtherRet(BaseEntity<ThumbsUpEntity> data, int code) {
                    holder.setLikeNum(likeNum);
                    int targetNum = Integer.parseInt(likeNum);
                    entity.setLike_num(targetNum < 0 ? 0 : targetNum);

                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        holder.likeButton.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        holder.likeButton.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    }
                }
            });
        } else {
            // The side API receives the target id as a string, isSideRank as 1 or 0, and a fixed
            // value of 1. Its callbacks mirror the thread branch, but report analytics codes in
            // the other order.
            ApiClient.getInstance().create(SideApi.class).likeSide(entity.getTarget_id() + "", isSideRank ? 1 : 0, 1).enqueue(new HttpCallback<BaseEntity<Void>>() {
                @Override
                public void onFail(retrofit2.Call<BaseEntity<Void>> call, Throwable t, int httpCode) {
                    onOtherRet(null, httpCode);

                }

                @Override
                public void onSuc(BaseEntity<Void> data) {
                    if (entity.getTarget_type() == 1) {
                        PraiseUtil.updateLikeState(entity.getTarget_id(), isLiked == 1);
                    } else {
                        if (isSideRank) {
                            if (data.getData() != null) {
                                holder.setLikeNum(likeNum);
                                int targetNum = Integer.parseInt(likeNum);
                                entity.setLike_num(targetNum < 0 ? 0 : targetNum);
                            }
                        } else {
                            PraiseUtil.updateLikeState(entity.getTarget_id(), isLiked == 1);
                        }
                    }
                    if (isLiked == 0) {
                        AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(),
                                2, "6");
                    } else {
                        AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUid()), String.valueOf(entity.getTarget_id()), entity.getContent(),
                                1, "6");
                    }
                }

                @Override
                public void onAfter() {
                    holder.likeButton.setEnabled(true);
                    holder.likeButton.setClickable(true);
                }

                @Override
                public void onOtherRet(BaseEntity<Void> data, int code) {
                    holder.setLikeNum(likeNum);
                    int targetNum = Integer.parseInt(likeNum);
                    entity.setLike_num(targetNum < 0 ? 0 : targetNum);

                    if (entity.getIs_liked() == 1) {
                        entity.setIs_liked(0);
                        holder.likeButton.setImageResource(R.mipmap.video_zan_white);
                    } else {
                        entity.setIs_liked(1);
                        holder.likeButton.setImageDrawable(DrawableTintUtil.tint(ContextCompat.getDrawable(context, R.mipmap.video_zan), ConfigHelper.getColorMainInt(context)));
                    }
                }
            });
        }

    }

    // 变为单个帖子的播放
    public void setSingleEntity(PaiNewDetailEntity entity) {
        // Any list passed in earlier is dropped, and the adapter then holds only this entity.
        entities.clear();
        entities.add(entity);
        notifyDataSetChanged();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


    /**
     * Clears both login-needed flags together, so callers cannot clear just one of them.
     */
    public void resetFlags() {
        followNeedsLogin = false;
        likeNeedsLogin = false;
    }

    /**
     * Negative positions are ignored. A position at or beyond the list size would throw from
     * remove.
     */
    public void removeItem(int position) {
        if (position >= 0) {
            entities.remove(position);
            notifyItemRemoved(position);
        }
    }

    public PaiNewDetailEntity getItem(int position) {
        return entities.get(position);
    }

    /**
     * Linear search that returns the first row with the given target id, or -1 when none matches.
     */
    public int indexOfTarget(int targetId) {
        for (int i = 0; i < entities.size(); i++) {
            if (entities.get(i).getTarget_id() == targetId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the author link of a row. Any failure, such as a bad position or a missing author,
     * is printed and returns an empty string instead.
     */
    public String getAuthorDirect(int position) {
        try {
            PaiNewDetailEntity entity = entities.get(position);
            return entity.getAuthor().getDirect();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Appends the new rows and reports only the inserted range, so existing rows are not rebound.
     * For example, 10 rows plus 5 new ones reports an insertion at 10 with a count of 5.
     */
    public void addData(List<PaiNewDetailEntity> data) {
        int curret = entities.size();
        entities.addAll(data);
        notifyItemRangeInserted(curret, data.size());
    }

    /**
     * These three getters read only the first attachment. With no attachments, the size getters
     * return 0 and getPlayUrl returns an empty string.
     */
    public int getAttachWidth(int position) {
        PaiNewDetailEntity entity = entities.get(position);
        List<CommonAttachEntity> attaches = entity.getAttaches();
        if (attaches == null || attaches.size() == 0) return 0;
        CommonAttachEntity attachData = attaches.get(0);
        return attachData.getWidth();
    }

    public int getAttachHeight(int position) {
        PaiNewDetailEntity entity = entities.get(position);
        List<CommonAttachEntity> attaches = entity.getAttaches();
        if (attaches == null || attaches.size() == 0) return 0;
        CommonAttachEntity attachData = attaches.get(0);
        return attachData.getHeight();
    }

    public String getPlayUrl(int position) {
        PaiNewDetailEntity entity = entities.get(position);
        List<CommonAttachEntity> attaches = entity.getAttaches();
        if (attaches == null || attaches.size() == 0) return "";
        CommonAttachEntity attachData = attaches.get(0);
        return attachData.getPlay_url();
    }

    /**
     * Switches the interceptor toast to the publish-failed message for every unpublished row,
     * including rows already bound.
     */
    public void markPublishFailed() {
        this.publishFailed = true;
    }

    /**
     * Removes only the first row that matches the target id, then reports that single removal.
     */
    public void removeByTargetId(int tid) {
        int index = indexOfTarget(tid);
        if (index >= 0) {
            entities.remove(index);
            notifyItemRemoved(index);
        }
    }


    /**
     * Shows at most the first three reward users, plus one empty entry at the end. The total count
     * is passed separately. A null or empty list returns before rewardAdapter is touched, so the
     * new adapter stays empty.
     */
    public void setRewardUsers(List<CommonUserEntity> rewardList, int count) {
        if (rewardList == null || rewardList.size() <= 0) return;
        int rewardUserNum = rewardList.size();
        if (rewardList.size() > 3) {
            rewardUserNum = 3;
        }

        List<userBean> userBeans = new ArrayList<>();
        for (int i = 0; i < rewardUserNum; i++) {
            CommonUserEntity member = rewardList.get(i);
            userBeans.add(new userBean(member.getUser_id(),
                    member.getUser_id(),
                    member.getAvatar(),
                    null, null, null, null,
                    null, null, null, null));
        }
        // The trailing entry has every field null and is appended after the avatars, so it follows
        // them in the list. For example, 5 reward users give 3 avatar entries plus this one.
        userBeans.add(new userBean(null,
                null,
                null, null, null, null, null,
                null, null, null, null));
        rewardAdapter.setUsersWithCount(userBeans, count);
    }

    /**
     * Reports whether a follow tap sent the user to login since flags were last reset.
     */
    public boolean isFollowNeedsLogin() {
        return followNeedsLogin;
    }

    public boolean isLikeNeedsLogin() {
        return likeNeedsLogin;
    }

    /**
     * Holds the views of one full-screen video row and the entity last bound to it.
     * onViewAttachedToWindow uses that entity to bind follow state and size the cover.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverView;
        public FrameLayout videoContainer;
        public ProgressBar loadingBar;
        public AliyunRenderView videoView;
        public ConstraintLayout decorLayout;
        public ImageView likeButton;
        public TextView likeNumText;
        public ImageView replyButton;
        public TextView replyNumText;
        public RelativeLayout shareButton;
        public RTextView locationText;
        public ExpandTextView contentText;
        public ImageView avatarView;
        public TextView usernameText;
        public VariableStateButton followButton;
        public VariableStateButton followBgButton;
        public LinearLayout topicLayout;
        public TextView topicText;
        public ImageView giftButton;
        public RecyclerView rewardList;
        public ImageView playButton;
        public VideoLikeView likeView;
        public ImageView redPacketView;
        public ViewStub interceptorStub;
        public ViewStub scrollHintStub;
        public LinearLayout pileLayout;
        public TextView ipAddressText;
        public ViewStub likeHintStub;
        public LinearLayout infoLayout;
        public LinearLayout optionLayout;
        public AppCompatSeekBar progressSeekBar;
        public RelativeLayout bottomLayout;
        public TextView durationText;
        public PaiNewDetailEntity entity;
        public TextView commentHintText;
        public View spaceView;
        /**
         * Set when the native comment sheet is opened from the reply button, and cleared when the
         * row is detached.
         */
        public VideoCommentListView commentListView;

        public void setEntity(PaiNewDetailEntity entity) {
            this.entity = entity;
        }

        /**
         * Screen-on is set once when the view is created. The comment hint uses the configured
         * guide text when one is set and the default string otherwise. All holders share the
         * spacer layoutParams.
         */
        public VideoViewHolder(View view) {
            super(view);
            coverView = view.findViewById(R.id.sdv_cover);
            videoContainer = view.findViewById(R.id.fl_video_container);
            loadingBar = view.findViewById(R.id.progressBar_loading);
            videoView = view.findViewById(R.id.videoView);
            videoView.setKeepScreenOn(true);
            decorLayout = view.findViewById(R.id.cl_decor);
            likeButton = view.findViewById(R.id.imv_like);
            likeNumText = view.findViewById(R.id.tv_like_num);
            replyButton = view.findViewById(R.id.imv_reply);
            replyNumText = view.findViewById(R.id.tv_reply_num);
            shareButton = view.findViewById(R.id.imv_share);
            locationText = view.findViewById(R.id.tv_location);
            contentText = view.findViewById(R.id.tv_content);
            avatarView = view.findViewById(R.id.ca_avatar);
            usernameText = view.findViewById(R.id.tv_username);
            followButton = view.findViewById(R.id.btn_follow);
            followBgButton = view.findViewById(R.id.btn_follow_bg);
            topicLayout = view.findViewById(R.id.ll_topic);
            topicText = view.findViewById(R.id.tv_topic);
            giftButton = view.findViewById(R.id.imv_gift);
            rewardList = view.findViewById(R.id.rv_reward_list_player);
            playButton = view.findViewById(R.id.imv_play);
            likeView = view.findViewById(R.id.videoLikeView);
            redPacketView = view.findViewById(R.id.imv_red_packet);
            interceptorStub = view.findViewById(R.id.stub_interceptor);
            scrollHintStub = view.findViewById(R.id.stub_scroll_hint);
            pileLayout = view.findViewById(R.id.pileLayout);
            ipAddressText = view.findViewById(R.id.tv_ip_address);
            likeHintStub = view.findViewById(R.id.stub_like_hint);
            infoLayout = view.findViewById(R.id.ll_info);
            optionLayout = view.findViewById(R.id.layout_option_list_player);
            progressSeekBar = view.findViewById(R.id.seek_list_player);
            bottomLayout = view.findViewById(R.id.ll_bottom);
            durationText = view.findViewById(R.id.duration_list_player);
            commentHintText = view.findViewById(R.id.ll_say_something);
            if (TextUtils.isEmpty(SettingManager.getInstance().getGuideReplyTip())) {
                commentHintText.setText(R.string.video_comment_hint);
            } else {
                commentHintText.setText(SettingManager.getInstance().getGuideReplyTip());
            }
            spaceView = view.findViewById(R.id.space_video_list);
            spaceView.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) pileLayout.getLayoutParams();
            // The margin depends on taskProgress visibility only when the holder is created: 44 dp
            // when it is GONE, otherwise 105 dp. Holders created earlier keep their old margin.
            if (taskProgress.getVisibility() == View.GONE) {
                params.leftMargin = DensityUtil.dp2px(context, 44f);
            } else {
                params.leftMargin = DensityUtil.dp2px(context, 105f);
            }
            pileLayout.setLayoutParams(params);
        }

        /**
         * State 1 shows "已关注" on the main colour at 60 percent alpha and shows the background
         * button. Any other state shows "关注" and hides it. Only isAdd true replaces the click
         * listener, and every call in this file passes false.
         */
        public void updateFollowState(int isFollowed, boolean isAdd, final PaiNewDetailEntity entity, final VideoViewHolder holder) {
            followButton.setVisibility(View.VISIBLE);
            if (isFollowed == 1) {
                followButton.setText("已关注");
                followButton.setBgColor(ColorUtil.INSTANCE.withAlpha(ConfigHelper.getColorMainInt(context), 0.6f));
                followBgButton.setVisibility(View.VISIBLE);
            } else {
                followButton.setText("关注");
                followButton.setBgColor(ConfigHelper.getColorMainInt(context));
                followBgButton.setVisibility(View.GONE);
            }
            if (isAdd) {
                followButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (UserManager.getInstance().isLogin()) {
                            toggleFollow(entity, holder);
                        } else {
                            ActivityNavigator.openLogin(context);
                            followNeedsLogin = true;
                        }
                    }
                });
            }
        }

        /**
         * A value that parses to 0 shows the "点赞" label instead of a number. A value that does not
         * parse also falls back to the label. For example, "15" shows 15 and "0" shows the label.
         */
        public void setLikeNum(String num) {
            try {
                int likeNum = Integer.parseInt(num);
                if (likeNum == 0) {
                    likeNumText.setText("点赞");
                } else {
                    likeNumText.setText(num + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                likeNumText.setText("点赞");
            }
        }

        /**
         * Works like setLikeNum, with the "评论" label for zero or for text that does not parse.
         */
        public void setReplyNum(String num) {
            try {
                int replyNum = Integer.parseInt(num);
                if (replyNum == 0) {
                    replyNumText.setText("评论");
                } else {
                    replyNumText.setText(num);
                }
            } catch (Exception e) {
                e.printStackTrace();
                replyNumText.setText("评论");
            }
        }
    }

    /**
     * Follows when is_followed is 0 and unfollows for any other value. The button is disabled and
     * a progress dialog is shown until the request finishes, and onAfter re-enables and dismisses
     * them in every case.
     */
    public void toggleFollow(final PaiNewDetailEntity entity, final VideoViewHolder holder) {
        int isFollowed = entity.getAuthor().getIs_followed();
        holder.followButton.setEnabled(false);
        final int isChecked = isFollowed == 0 ? 1 : 0;
        if (isChecked == 0) {
            showProgress("取关中...");
        } else {
            showProgress("关注中...");
        }
        ApiClient.getInstance().create(UserApi.class).followUser(entity.getAuthor().getUser_id() + "", isChecked).enqueue(new HttpCallback<BaseEntity<String>>() {
            @Override
            public void onSuc(BaseEntity<String> data) {
                // State changes only when ret is 0. The entity is then checked again to choose the
                // toast and the new state, so the server call and the local flip are decided from
                // the same is_followed value.
                if (data.getRet() == 0) {
                    if (entity.getAuthor().getIs_followed() == 0) {
                        Toast.makeText(context, "关注成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(1, false, null, null);
                        entity.getAuthor().setIs_followed(1);
                    } else {
                        Toast.makeText(context, "取关成功", Toast.LENGTH_SHORT).show();
                        holder.updateFollowState(0, false, null, null);
                        entity.getAuthor().setIs_followed(0);
                    }
                    // 当前列表关注状态一起刷新
                    int uid = entity.getAuthor().getUser_id();
                    // Every row by the same author takes the new follow state, so those rows show
                    // the right follow button when they are attached again. Rows without an author
                    // are skipped.
                    for (int i = 0; i < entities.size(); i++) {
                        PaiNewDetailEntity data1 = entities.get(i);
                        if (data1.getAuthor() != null && data1.getAuthor().getUser_id() == uid) {
                            if (entity.getAuthor().getIs_followed() == 1) {
                                data1.getAuthor().setIs_followed(1);
                            } else {
                                data1.getAuthor().setIs_followed(0);
                            }
                        }
                    }
                }
            }

            // The null check guards the button of a holder that may have been reused while the
            // request was pending.
            @Override
            public void onAfter() {
                if (holder.followButton != null)
                    holder.followButton.setEnabled(true);
                dismissProgressDialog();
            }

            @Override
            public void onFail(retrofit2.Call<BaseEntity<String>> call, Throwable t, int httpCode) {

            }

            @Override
            public void onOtherRet(BaseEntity<String> data, int code) {

            }
        });
    }


    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * One dialog is created lazily and then reused. Each call only changes the message and shows
     * it again.
     */
    public final void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = ProgressDialogFactory.create(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Logged-out users are sent to login. When FaceAuthLimitUtil reports a limit for code 1,
     * nothing opens. Otherwise an empty reply_url opens the native reply view, and a non-empty one
     * opens the web-based reply view with a ReplyConfig.
     */
    public final void openReplyDialog(VideoViewHolder holder, PaiNewDetailEntity entity, final boolean autoPop) {
        if (UserManager.getInstance().isLogin()) {
            if (FaceAuthLimitUtil.INSTANCE.isLimited(1)) {
                return;
            }
            if (TextUtils.isEmpty(entity.getReply_url())) {
                commentView = new VideoCommentView();
                commentView.showReply(fragmentManager,
                        entity.getTarget_id(),
                        0,
                        entity.getAuthor().getUsername() + "(楼主)",
                        entity.getContent(),
                        autoPop,
                        entity.getReply_anonymous_type());
                commentView.setOnReplyCallback(new Function1<PaiReplyCallBackEntity, Unit>() {
                    @Override
                    public Unit invoke(PaiReplyCallBackEntity entityBaseEntity) {
                        int replyNum = entity.getReply_num();
                        replyNum += 1;
                        holder.setReplyNum(replyNum + "");
                        entity.setReply_num(replyNum);
                        // Beyond raising the local count, a native reply is also handed to
                        // PraiseUtil with the reply data the callback returns.
                        PraiseUtil.addReply(entity.getTarget_id(), entityBaseEntity.getReply().getData());
                        return null;
                    }
                });
            } else {
                // Each call replaces the stored reply view and config. The config fields are set
                // to fixed values and attach_options is a JSON string passed through unchanged.
                replyView = new JsReplyView();
                replyConfig = new ReplyConfig();
                replyConfig.page_title_pre = "回复 ";
                replyConfig.page_title_after = entity.getAuthor().getUsername() + "(楼主)";
                if (TextUtils.isEmpty(SettingManager.getInstance().getGuideReplyTip())) {
                    replyConfig.contentPlaceholder = context.getResources().getString(R.string.video_comment_hint);
                } else {
                    replyConfig.contentPlaceholder = SettingManager.getInstance().getGuideReplyTip();
                }
                replyConfig.hideUser = entity.getReply_anonymous_type();
                replyConfig.login = 0;
                replyConfig.content = 1;
                replyConfig.style = 0;
                replyConfig.emoticon = 1;
                replyConfig.at = 1;
                replyConfig.attach = 3;
                replyConfig.filter_type = 1;
                replyConfig.callBackName = "";
                replyConfig.attach_options = "{\"picFormat\":0,\"picMaxSize\":1280,\"compressOption\":80,\"uploadNum\":9,\"uploadType\":0,\"showCamera\":true}";
                replyView.showReply(fragmentManager, replyConfig, PermissionHelper.createWebView(context), true, 0, entity.getForum_id(), entity.getTarget_id(), "0", entity.getAuthor().getUid() + "", "0", entity.getContent(), null);
                replyView.setReplyListener(new JsReplyView.JsReplyListener() {
                    @Override
                    public void onReply(PaiReplyCallBackEntity data) {
                        int replyNum = entity.getReply_num();
                        replyNum += 1;
                        holder.setReplyNum(replyNum + "");
                        entity.setReply_num(replyNum);
                    }
                });
            }
        } else {
            ActivityNavigator.openLogin(context);
        }
    }

    /**
     * Loads an ad into the holder's container. Success makes the ad's root view visible, and
     * failure reports the bound position to the listener; close and click callbacks do nothing.
     */
    public final void loadAd(GdtViewHolder gdtViewHolder, String adId, final int position) {
        // Clearing first keeps views from an earlier load or a recycled holder from staying under
        // the new ad.
        gdtViewHolder.adContainer.removeAllViews();
        AdManager.getInstance().loadAd(context, adId, gdtViewHolder.adContainer, new RewardVideoLoadListener() {
            @Override
            public void loadFail() {
                // The reported position is the one stored at bind time, so the listener receives
                // the adapter position the ad row had when it was last bound.
                adLoadFailListener.onLoadFail(position);
            }

            @Override
            public void onLoadSuccess() {
                gdtViewHolder.rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onClose() {

            }

            @Override
            public void onClick() {

            }
        });
    }


}
