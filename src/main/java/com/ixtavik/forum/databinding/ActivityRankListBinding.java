/*
 * Binds the rank list layout's views to typed final fields, so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the result to bind, and a
 * caller can also pass an already inflated root to bind directly. bind finds each required child
 * by id and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. So an instance built through bind holds ten non-null child references, and its root must be
 * a FrameLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CustomScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llNoReward;

  @NonNull
  public final TextView publishForumTitle;

  @NonNull
  public final Toolbar publishForumToolbar;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final CustomRecyclerView rvRankContent;

  @NonNull
  public final SwipeRefreshLayout srfRefresh;

  @NonNull
  public final CustomScrollView svContent;

  @NonNull
  public final TextView tvReward;

  /**
   * Stores the references as given and checks none of them; only bind guarantees that each one is
   * present and of the declared class.
   */
  public ActivityRankListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull LinearLayout llNoReward,
      @NonNull TextView publishForumTitle, @NonNull Toolbar publishForumToolbar,
      @NonNull RelativeLayout rlFinish, @NonNull CustomRecyclerView rvRankContent,
      @NonNull SwipeRefreshLayout srfRefresh, @NonNull CustomScrollView svContent,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.llNoReward = llNoReward;
    this.publishForumTitle = publishForumTitle;
    this.publishForumToolbar = publishForumToolbar;
    this.rlFinish = rlFinish;
    this.rvRankContent = rvRankContent;
    this.srfRefresh = srfRefresh;
    this.svContent = svContent;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top of the bound hierarchy, the same object held in rootContainer.
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; had it
    // attached, inflate would return the parent rather than the layout's root, and bind would then
    // run on the wrong view.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A lookup that finds nothing breaks out of this block, which skips the constructor call and
    // falls through to the throw while id still holds the failed id.
    missingId: {
      // Throws ClassCastException if the root is not a FrameLayout, and this check happens before
      // any child lookup.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.iv_back;
      // findChildViewById searches below rootView, and its result is cast to the declared class,
      // so a view with this id but a different class fails with ClassCastException instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_no_reward;
      LinearLayout llNoReward = ViewBindings.findChildViewById(rootView, id);
      if (llNoReward == null) {
        break missingId;
      }

      id = R.id.publish_forum_title;
      TextView publishForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishForumTitle == null) {
        break missingId;
      }

      id = R.id.publish_forum_toolbar;
      Toolbar publishForumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (publishForumToolbar == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rv_rank_content;
      CustomRecyclerView rvRankContent = ViewBindings.findChildViewById(rootView, id);
      if (rvRankContent == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout srfRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srfRefresh == null) {
        break missingId;
      }

      id = R.id.sv_content;
      CustomScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new ActivityRankListBinding((FrameLayout) rootView, rootContainer, ivBack, ivImage,
          llNoReward, publishForumTitle, publishForumToolbar, rlFinish, rvRankContent, srfRefresh,
          svContent, tvReward);
    }
    // getResourceName gives the id's full resource name. For example, if iv_back is present but
    // iv_image is absent, id was last set to R.id.iv_image, so the message names that id and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
