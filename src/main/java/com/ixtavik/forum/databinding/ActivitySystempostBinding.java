/*
 * Binds the views of the activity_systempost layout to typed final fields so callers can reach
 * each one without calling findViewById. The two inflate overloads inflate the layout and pass its
 * root to bind. bind looks up 37 child ids in a fixed order, then casts the root to LinearLayout.
 * If any lookup fails, it throws. On success it calls the constructor, which only stores the
 * references. The root ends up in both rootLayout and rootAlias, and getRoot returns it. Instances
 * hold no other state.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PostAwardTip;
import com.ixtavik.forum.wedgit.PostBottomRedPacket;
import com.ixtavik.forum.wedgit.previewredpacket.CircleTaskProgress;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * Every field is final and set once in the constructor, so a binding always points at the view
 * tree it was built from. Inflating again produces a new binding rather than updating this one.
 */
public final class ActivitySystempostBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. When built through bind, it is the very
   * view that bind searched for children.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleTaskProgress circleTaskProgress;

  @NonNull
  public final View cover;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final RelativeLayout flPosterLoading;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final RelativeLayout iconShare;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final ImageView imvComment;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvRedPacket;

  @NonNull
  public final ImageView imvSayPost;

  @NonNull
  public final ImageView imvShareNew;

  @NonNull
  public final LinearLayout linPoiDetailBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNovideo;

  @NonNull
  public final LinearLayout llRightWidget;

  @NonNull
  public final RLinearLayout llSayPost;

  @NonNull
  public final ImageView paiImageShare;

  @NonNull
  public final ProgressBar pbPoster;

  @NonNull
  public final PostBottomRedPacket postBottomRedPacket;

  @NonNull
  public final RelativeLayout postComment;

  @NonNull
  public final RelativeLayout postShare;

  @NonNull
  public final TextView postShareNum;

  @NonNull
  public final TextView postZanNum;

  @NonNull
  public final PostAwardTip praiseTip;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * In bind this is the root view cast a second time, so it is the same object as rootLayout, not
   * a separate child found by id.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlForumDetailLike;

  @NonNull
  public final PostAwardTip shareTip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvSayPost;

  @NonNull
  public final View viewLine;

  @NonNull
  public final FrameLayout webLayout;

  public ActivitySystempostBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleTaskProgress circleTaskProgress, @NonNull View cover,
      @NonNull FrameLayout flAll, @NonNull RelativeLayout flPosterLoading,
      @NonNull FrameLayout frameFullVideo, @NonNull RelativeLayout iconShare,
      @NonNull ImageView imvCollect, @NonNull ImageView imvComment, @NonNull ImageView imvLike,
      @NonNull ImageView imvRedPacket, @NonNull ImageView imvSayPost, @NonNull ImageView imvShareNew,
      @NonNull LinearLayout linPoiDetailBottom, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNovideo, @NonNull LinearLayout llRightWidget,
      @NonNull RLinearLayout llSayPost, @NonNull ImageView paiImageShare, @NonNull ProgressBar pbPoster,
      @NonNull PostBottomRedPacket postBottomRedPacket, @NonNull RelativeLayout postComment,
      @NonNull RelativeLayout postShare, @NonNull TextView postShareNum, @NonNull TextView postZanNum,
      @NonNull PostAwardTip praiseTip, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rootAlias, @NonNull RelativeLayout rlCollect,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlForumDetailLike,
      @NonNull PostAwardTip shareTip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvPage, @NonNull TextView tvReplyNum,
      @NonNull TextView tvSayPost, @NonNull View viewLine, @NonNull FrameLayout webLayout) {
    this.rootLayout = rootLayout;
    this.circleTaskProgress = circleTaskProgress;
    this.cover = cover;
    this.flAll = flAll;
    this.flPosterLoading = flPosterLoading;
    this.frameFullVideo = frameFullVideo;
    this.iconShare = iconShare;
    this.imvCollect = imvCollect;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.imvRedPacket = imvRedPacket;
    this.imvSayPost = imvSayPost;
    this.imvShareNew = imvShareNew;
    this.linPoiDetailBottom = linPoiDetailBottom;
    this.llBottom = llBottom;
    this.llNovideo = llNovideo;
    this.llRightWidget = llRightWidget;
    this.llSayPost = llSayPost;
    this.paiImageShare = paiImageShare;
    this.pbPoster = pbPoster;
    this.postBottomRedPacket = postBottomRedPacket;
    this.postComment = postComment;
    this.postShare = postShare;
    this.postShareNum = postShareNum;
    this.postZanNum = postZanNum;
    this.praiseTip = praiseTip;
    this.progressBar = progressBar;
    this.rootAlias = rootAlias;
    this.rlCollect = rlCollect;
    this.rlFinish = rlFinish;
    this.rlForumDetailLike = rlForumDetailLike;
    this.shareTip = shareTip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.tvPage = tvPage;
    this.tvReplyNum = tvReplyNum;
    this.tvSayPost = tvSayPost;
    this.viewLine = viewLine;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call. With bind, that is the root passed in, whether or
    // not it is attached to a parent.
    return rootLayout;
  }

  @NonNull
  public static ActivitySystempostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached. The caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystempostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params of the parent's type.
    // attachToRoot stays false because LayoutInflater returns the parent instead of the layout
    // root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_systempost, parent, false);
    // Attaching is done by hand here. If attachToParent is true and parent is null, addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the inflated root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySystempostBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // identifies the view that was not found.
    int id;
    // Each null lookup breaks out of this block to the error path after it. The return inside is
    // reached only when all 37 lookups below find a view.
    missingId: {
      // The id is set before each lookup, and the lookups run in this fixed order, so only the
      // first missing one is reported. For example, if both cover and web_layout are absent, the
      // exception names cover, because circle_task_progress is found first and cover is checked
      // next.
      id = R.id.circle_task_progress;
      // findChildViewById is generic, and the declared type of the local picks the result type. If
      // a view has this id but a different class, the assignment throws ClassCastException instead
      // of taking the missing-id path.
      CircleTaskProgress circleTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleTaskProgress == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.fl_all;
      FrameLayout flAll = ViewBindings.findChildViewById(rootView, id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_poster_loading;
      RelativeLayout flPosterLoading = ViewBindings.findChildViewById(rootView, id);
      if (flPosterLoading == null) {
        break missingId;
      }

      id = R.id.frame_full_video;
      FrameLayout frameFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideo == null) {
        break missingId;
      }

      id = R.id.icon_share;
      RelativeLayout iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      ImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_red_packet;
      ImageView imvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (imvRedPacket == null) {
        break missingId;
      }

      id = R.id.imv_say_post;
      ImageView imvSayPost = ViewBindings.findChildViewById(rootView, id);
      if (imvSayPost == null) {
        break missingId;
      }

      id = R.id.imv_share_new;
      ImageView imvShareNew = ViewBindings.findChildViewById(rootView, id);
      if (imvShareNew == null) {
        break missingId;
      }

      id = R.id.lin_poi_detail_bottom;
      LinearLayout linPoiDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (linPoiDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_novideo;
      LinearLayout llNovideo = ViewBindings.findChildViewById(rootView, id);
      if (llNovideo == null) {
        break missingId;
      }

      id = R.id.ll_right_widget;
      LinearLayout llRightWidget = ViewBindings.findChildViewById(rootView, id);
      if (llRightWidget == null) {
        break missingId;
      }

      id = R.id.ll_say_post;
      RLinearLayout llSayPost = ViewBindings.findChildViewById(rootView, id);
      if (llSayPost == null) {
        break missingId;
      }

      id = R.id.pai_image_share;
      ImageView paiImageShare = ViewBindings.findChildViewById(rootView, id);
      if (paiImageShare == null) {
        break missingId;
      }

      id = R.id.pb_poster;
      ProgressBar pbPoster = ViewBindings.findChildViewById(rootView, id);
      if (pbPoster == null) {
        break missingId;
      }

      id = R.id.post_bottom_redPacket;
      PostBottomRedPacket postBottomRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (postBottomRedPacket == null) {
        break missingId;
      }

      id = R.id.post_comment;
      RelativeLayout postComment = ViewBindings.findChildViewById(rootView, id);
      if (postComment == null) {
        break missingId;
      }

      id = R.id.post_share;
      RelativeLayout postShare = ViewBindings.findChildViewById(rootView, id);
      if (postShare == null) {
        break missingId;
      }

      id = R.id.post_share_num;
      TextView postShareNum = ViewBindings.findChildViewById(rootView, id);
      if (postShareNum == null) {
        break missingId;
      }

      id = R.id.post_zan_num;
      TextView postZanNum = ViewBindings.findChildViewById(rootView, id);
      if (postZanNum == null) {
        break missingId;
      }

      id = R.id.praise_tip;
      PostAwardTip praiseTip = ViewBindings.findChildViewById(rootView, id);
      if (praiseTip == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is never looked up by id. It is cast directly, so a rootView that is not a
      // LinearLayout throws ClassCastException here, and only after the 26 lookups above have
      // succeeded.
      LinearLayout rootAlias = (LinearLayout) rootView;

      // The remaining 11 lookups follow the same pattern. A failure among them still reports its
      // own id, because id is reassigned before each one.
      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_forum_detail_like;
      RelativeLayout rlForumDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (rlForumDetailLike == null) {
        break missingId;
      }

      id = R.id.share_tip;
      PostAwardTip shareTip = ViewBindings.findChildViewById(rootView, id);
      if (shareTip == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_say_post;
      TextView tvSayPost = ViewBindings.findChildViewById(rootView, id);
      if (tvSayPost == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The first argument is the same cast as rootAlias, so the binding ends up with two fields
      // referring to one view.
      return new ActivitySystempostBinding((LinearLayout) rootView, circleTaskProgress, cover,
          flAll, flPosterLoading, frameFullVideo, iconShare, imvCollect, imvComment, imvLike,
          imvRedPacket, imvSayPost, imvShareNew, linPoiDetailBottom, llBottom, llNovideo,
          llRightWidget, llSayPost, paiImageShare, pbPoster, postBottomRedPacket, postComment,
          postShare, postShareNum, postZanNum, praiseTip, progressBar, rootAlias, rlCollect,
          rlFinish, rlForumDetailLike, shareTip, swipeRefreshLayout, toolBar, tvPage, tvReplyNum,
          tvSayPost, viewLine, webLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // and it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the fixed prefix followed by the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
