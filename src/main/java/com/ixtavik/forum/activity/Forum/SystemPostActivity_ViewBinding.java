/*
 * Connects the layout of a SystemPostActivity to its fields and click handling. The constructor
 * resolves each required view by id into a field of the activity. It then wires the close area to
 * the activity's onClick through a debouncing listener. unbind undoes both, clearing every field
 * and removing that listener. The one-argument form searches the window's decor view, so the
 * content view must already be set, and unbind works only once.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PostAwardTip;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public class SystemPostActivity_ViewBinding implements Unbinder {
  public SystemPostActivity target;

  /**
   * Holds the close view, which has no field on the activity, so that unbind can still reach it
   * and remove its listener.
   */
  public View finishView;

  @UiThread
  public SystemPostActivity_ViewBinding(SystemPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemPostActivity_ViewBinding(final SystemPostActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup below throws IllegalStateException if the id is not in source or the view is
    // not of the named class. A layout change that drops or retypes one of these ids therefore
    // fails as soon as the activity is bound, not later.
    target.rl_forum_detail_like = Utils.findRequiredViewAsType(source, R.id.rl_forum_detail_like, "field 'rl_forum_detail_like'", RelativeLayout.class);
    target.llWriteComment = Utils.findRequiredViewAsType(source, R.id.ll_say_post, "field 'llWriteComment'", RLinearLayout.class);
    target.tvWriteComment = Utils.findRequiredViewAsType(source, R.id.tv_say_post, "field 'tvWriteComment'", TextView.class);
    target.linBottom = Utils.findRequiredViewAsType(source, R.id.lin_poi_detail_bottom, "field 'linBottom'", LinearLayout.class);
    target.post_share = Utils.findRequiredViewAsType(source, R.id.post_share, "field 'post_share'", RelativeLayout.class);
    target.post_comment = Utils.findRequiredViewAsType(source, R.id.post_comment, "field 'post_comment'", RelativeLayout.class);
    target.post_zan_num = Utils.findRequiredViewAsType(source, R.id.post_zan_num, "field 'post_zan_num'", TextView.class);
    target.imvComment = Utils.findRequiredViewAsType(source, R.id.imv_comment, "field 'imvComment'", ImageView.class);
    target.pai_image_share = Utils.findRequiredViewAsType(source, R.id.pai_image_share, "field 'pai_image_share'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_reply_num = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tv_reply_num'", TextView.class);
    target.imvLike = Utils.findRequiredViewAsType(source, R.id.imv_like, "field 'imvLike'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", LinearLayout.class);
    target.icon_share = Utils.findRequiredViewAsType(source, R.id.icon_share, "field 'icon_share'", RelativeLayout.class);
    // The field toolbar is read from id tool_bar, so field names and ids do not always match.
    // Check the id when editing the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tv_page, "field 'tvPage'", TextView.class);
    target.post_share_num = Utils.findRequiredViewAsType(source, R.id.post_share_num, "field 'post_share_num'", TextView.class);
    // cover is looked up without a type, so a view of any class is accepted.
    target.cover = Utils.findRequiredView(source, R.id.cover, "field 'cover'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.imvCollect = Utils.findRequiredViewAsType(source, R.id.imv_collect, "field 'imvCollect'", ImageView.class);
    target.rlCollect = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    target.ll_novideo = Utils.findRequiredViewAsType(source, R.id.ll_novideo, "field 'll_novideo'", LinearLayout.class);
    target.imvShareNew = Utils.findRequiredViewAsType(source, R.id.imv_share_new, "field 'imvShareNew'", ImageView.class);
    target.imvRedPacket = Utils.findRequiredViewAsType(source, R.id.imv_red_packet, "field 'imvRedPacket'", ImageView.class);
    target.frame_full_video = Utils.findRequiredViewAsType(source, R.id.frame_full_video, "field 'frame_full_video'", FrameLayout.class);
    target.fl_all = Utils.findRequiredViewAsType(source, R.id.fl_all, "field 'fl_all'", FrameLayout.class);
    target.postBottomRedPacket = Utils.findRequiredViewAsType(source, R.id.post_bottom_redPacket, "field 'postBottomRedPacket'", PostBottomRedPacket.class);
    target.share_tip = Utils.findRequiredViewAsType(source, R.id.share_tip, "field 'share_tip'", PostAwardTip.class);
    target.praise_tip = Utils.findRequiredViewAsType(source, R.id.praise_tip, "field 'praise_tip'", PostAwardTip.class);
    target.circle_task_progress = Utils.findRequiredViewAsType(source, R.id.circle_task_progress, "field 'circle_task_progress'", CircleTaskProgress.class);
    // pbPoster takes its view from id fl_poster_loading, again a name that differs from its field.
    target.pbPoster = Utils.findRequiredViewAsType(source, R.id.fl_poster_loading, "field 'pbPoster'", RelativeLayout.class);
    // The close area is bound only for its click, so the quoted string names the method rather
    // than a field.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a fast double tap reaches onClick once. The clicked view is forwarded so the activity can
    // tell its click sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw above, before it can touch finishView,
    // which the first call already nulled.
    this.target = null;

    target.rl_forum_detail_like = null;
    target.llWriteComment = null;
    target.tvWriteComment = null;
    target.linBottom = null;
    target.post_share = null;
    target.post_comment = null;
    target.post_zan_num = null;
    target.imvComment = null;
    target.pai_image_share = null;
    target.ll_bottom = null;
    target.tv_reply_num = null;
    target.imvLike = null;
    target.rel_root = null;
    target.icon_share = null;
    target.toolbar = null;
    target.progressbar = null;
    target.tvPage = null;
    target.post_share_num = null;
    target.cover = null;
    target.swipeRefreshLayout = null;
    target.imvCollect = null;
    target.rlCollect = null;
    target.ll_novideo = null;
    target.imvShareNew = null;
    target.imvRedPacket = null;
    target.frame_full_video = null;
    target.fl_all = null;
    target.postBottomRedPacket = null;
    target.share_tip = null;
    target.praise_tip = null;
    target.circle_task_progress = null;
    target.pbPoster = null;

    // Removing the listener ends the view's hold on the anonymous listener and, through its
    // captured target, on the activity.
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
