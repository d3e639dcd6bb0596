/*
 * Handles a tap on the like button of a feed item. It plays a click animation on the like icon,
 * then sends the toggled like state to the server, and on success it updates the adapter, rebinds
 * the view holder and reports the operation to analytics. Targets of type 2 go through
 * SideApi.likeSide and all others through ForumApi.pingThread. The like layout is disabled while a
 * request runs and enabled again in onSuc and onAfter, where presenter.refresh is also called.
 * Users who are not logged in are sent to login instead.
 */
package app.feed.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtavik.forum.activity.infoflowmodule.InfoFlowFollowAdapter;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowFollowViewHolder;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.follow.InfoFollowEntity;
import com.qianfanyun.base.entity.forum.ThumbsUpEntity;

import app.analytics.AnalyticsProvider;
import app.share.dialog.OpenRedPacketDialog;
import feed.FeedAdapter;
import http.HttpCallback;
import net.ApiClient;
import app.api2.ForumApi;
import app.api2.SideApi;
import app.router.RouteHelper;
import session.UserManager;

/**
 * @describe 信息流点赞点击事件
 */
public class LikeClickListener implements View.OnClickListener {
    /**
     * The feed item being liked. Its is_like, target id and type, author and title drive the
     * request and the analytics report.
     */
    public InfoFollowEntity entity;
    public FeedAdapter presenter;
    public InfoFlowFollowAdapter adapter;
    public InfoFlowFollowViewHolder viewHolder;
    public Context context;
    /**
     * These three views are looked up from viewHolder on the first click and cached for later
     * clicks.
     */
    public ImageView imgLike;
    public TextView tvLike;
    public LinearLayout llLikeOperation;

    public LikeClickListener(Context context, InfoFollowEntity entity, InfoFlowFollowAdapter adapter, FeedAdapter presenter, InfoFlowFollowViewHolder holder) {
        this.context = context;
        this.presenter = presenter;
        this.adapter = adapter;
        this.entity = entity;
        this.viewHolder = holder;
    }

    @Override
    public void onClick(View view) {
        if (llLikeOperation == null) {
            llLikeOperation = (LinearLayout) viewHolder.getView(R.id.ll_zan_operation);
        }
        if (imgLike == null) {
            imgLike = (ImageView) viewHolder.getView(R.id.img_zan);
        }
        if (tvLike == null) {
            tvLike = (TextView) viewHolder.getView(R.id.tv_zan);
        }
        if (UserManager.getInstance().isLogin()) {
            // Blocks further taps until the animation ends, so a second tap cannot start another
            // animation and request.
            llLikeOperation.setClickable(false);
            AnimatorSet likeClickAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.btn_like_click);
            likeClickAnimator.setTarget(imgLike);
            likeClickAnimator.start();

            // The request is sent only once the animation finishes.
            likeClickAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Toggles the state: is_like 1 gives 0 (unlike) and 0 gives 1 (like), and any
                    // other value also gives 0.
                    final int likeState = (entity.is_like() != 1) ? (entity.is_like() == 0 ? 1 : 0) : 0;
                    llLikeOperation.setClickable(true);
                    sendLike(entity.getTarget_id() + "", likeState, llLikeOperation);
                }
            });

        } else {
            RouteHelper.jumpToLogin(context);
        }
    }

    public final void sendLike(String id, final int likeState, final LinearLayout layout) {
        layout.setEnabled(false);
        // Type 2 targets call likeSide with the fixed arguments id, 0 and 2. likeState is not sent
        // here and only decides the local update and the report in onSuc.
        if (entity.getTarget_type() == 2) {
            ApiClient.getInstance().create(SideApi.class).likeSide(id, 0, 2).enqueue(new HttpCallback<BaseEntity<Void>>() {
                @Override
                public void onSuc(BaseEntity<Void> data) {
                    layout.setEnabled(true);
                    // A like always applies, but an unlike applies only if the entity still reads
                    // is_like 1. The report's operation code is 1 for like and 2 for unlike, with
                    // "6" marking this branch.
                    if (likeState == 1) {
                        updateLikeState(1);
                        AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUserId()),
                                String.valueOf(entity.getUser().getUser_id()), entity.getFeed().getTitle(), 1, "6");
                    } else {
                        if (entity.is_like() == 1) {
                            updateLikeState(0);
                            AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUserId()),
                                    String.valueOf(entity.getUser().getUser_id()), entity.getFeed().getTitle(), 2, "6");
                        }
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<Void> data, int ret) {

                }

                @Override
                public void onAfter() {
                    // refresh is guarded so that an exception from it is printed rather than
                    // thrown out of the callback.
                    try {
                        presenter.refresh();
                        layout.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(retrofit2.Call<BaseEntity<Void>> call, Throwable t, int errorType) {

                }
            });
        } else {
            // The author's uid, the target id and the title go in the query, with likeState as the
            // type and 3 as the position.
            retrofit2.Call<BaseEntity<ThumbsUpEntity>> call = ApiClient.getInstance().create(ForumApi.class).pingThread(likeState, String.valueOf(entity.getUser().getUser_id()), id, entity.getFeed().getTitle(), 3);
            call.enqueue(new HttpCallback<BaseEntity<ThumbsUpEntity>>() {
                @Override
                public void onSuc(BaseEntity<ThumbsUpEntity> data) {
                    layout.setEnabled(true);
                    // Same rules as the type 2 branch, with "4" as the report's marker.
                    if (likeState == 1) {
                        updateLikeState(1);
                        AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUserId()),
                                String.valueOf(entity.getUser().getUser_id()), entity.getFeed().getTitle(), 1, "4");
                        // Hands the ThumbsUpEntity from the response to
                        // OpenRedPacketDialog.showIfTaskDone, which only a like in this branch
                        // does.
                        OpenRedPacketDialog.showIfTaskDone(data.getData());
                    } else {
                        if (entity.is_like() == 1) {
                            updateLikeState(0);
                            AnalyticsProvider.getProvider().reportOperation(String.valueOf(UserManager.getInstance().getUserId()),
                                    String.valueOf(entity.getUser().getUser_id()), entity.getFeed().getTitle(), 2, "4");
                        }
                    }
                }

                @Override
                public void onOtherRet(BaseEntity<ThumbsUpEntity> data, int ret) {

                }

                @Override
                public void onAfter() {
                    try {
                        presenter.refresh();
                        layout.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(retrofit2.Call<BaseEntity<ThumbsUpEntity>> call, Throwable t, int errorType) {

                }
            });
        }
    }

    /**
     * Any value other than 1 is passed to the adapter as 0. The holder is then rebound from the
     * adapter's entity, but only when that entity is non-null.
     */
    public void updateLikeState(int is_like) {
        if (is_like == 1) {
            adapter.updateLikeState(1);
        } else {
            adapter.updateLikeState(0);
        }
        if (adapter.getEntity() != null) {
            viewHolder.bindLikeState(context, adapter.getEntity());
        }
    }
}
