/*
 * Holds typed references to the views of the layout_video_all_reply layout, so callers reach each
 * view through a final field instead of looking it up again. An instance comes either from
 * inflate, which builds the layout and hands its root to bind, or from bind called directly on a
 * root that is already inflated. bind looks up each required child by id in a fixed order and
 * builds the object only when every one is found. The first absent id ends the search and is named
 * in the thrown exception. getRoot returns the CoordinatorLayout at the top of the tree.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.video.NewUserLevelLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qianfanyun.base.wedgit.LoadingView;
import com.qianfanyun.qfui.rlayout.RTextView;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot; every field is
 * final and set once, so an instance never changes after construction.
 */
public final class LayoutVideoAllReplyBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given, so it is the same object as rootCoordinator.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up under the id bg_tv_care_all_reply, which does not match the field name, and typed as
   * VariableStateButton; if the view under that id is of another class, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final VariableStateButton careAllReplyButton;

  @NonNull
  public final AppBarLayout centerAppbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToobar;

  @NonNull
  public final ImageView ivAvatarExpandAllReply;

  @NonNull
  public final ImageView ivAvatarPinAllReply;

  @NonNull
  public final ImageView ivBackExpandAllReply;

  @NonNull
  public final ImageView ivBackPinAllReply;

  @NonNull
  public final ImageView ivZanExpandAllReply;

  @NonNull
  public final ImageView ivZanItemVideoComment;

  @NonNull
  public final LinearLayout laySayAllReply;

  @NonNull
  public final LinearLayout layoutTopExpandAllReply;

  @NonNull
  public final LinearLayout layoutTopPinAllReply;

  @NonNull
  public final LinearLayout layoutZanExpandAllReply;

  @NonNull
  public final LinearLayout layoutZanItemVideoComment;

  @NonNull
  public final NewUserLevelLayout levelExpandAllReply;

  @NonNull
  public final NewUserLevelLayout levelPinAllReply;

  @NonNull
  public final LoadingView loadingViewAllReply;

  /**
   * Not found by id: bind fills it with the same cast root as rootView, so both fields refer to
   * one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final LinearLayout rootTopPinAllReply;

  @NonNull
  public final RecyclerView rvAllReply;

  @NonNull
  public final ImageView rvImageVideo;

  /**
   * A separate view from careAllReplyButton; this one comes from tv_care_all_reply, while the
   * button comes from the bg_ prefixed id.
   */
  @NonNull
  public final RTextView tvCareAllReply;

  @NonNull
  public final TextView tvContentAllReply;

  @NonNull
  public final TextView tvFansPinAllReply;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvReplynumExpandAllReply;

  @NonNull
  public final TextView tvSayAllReply;

  @NonNull
  public final TextView tvTimeAllReply;

  @NonNull
  public final TextView tvUsernameExpandAllReply;

  @NonNull
  public final TextView tvUsernamePinAllReply;

  @NonNull
  public final TextView tvZannumExpandAllReply;

  @NonNull
  public final TextView tvZannumItemVideoComment;

  /**
   * Stores each argument in its field by position with no checks; many parameters share a type, so
   * the argument order in bind must match this parameter order exactly, or a swap would still
   * compile but wire the wrong views.
   */
  public LayoutVideoAllReplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VariableStateButton careAllReplyButton, @NonNull AppBarLayout centerAppbarLayout,
      @NonNull CollapsingToolbarLayout collapsingToobar, @NonNull ImageView ivAvatarExpandAllReply,
      @NonNull ImageView ivAvatarPinAllReply, @NonNull ImageView ivBackExpandAllReply,
      @NonNull ImageView ivBackPinAllReply, @NonNull ImageView ivZanExpandAllReply,
      @NonNull ImageView ivZanItemVideoComment, @NonNull LinearLayout laySayAllReply,
      @NonNull LinearLayout layoutTopExpandAllReply, @NonNull LinearLayout layoutTopPinAllReply,
      @NonNull LinearLayout layoutZanExpandAllReply,
      @NonNull LinearLayout layoutZanItemVideoComment,
      @NonNull NewUserLevelLayout levelExpandAllReply, @NonNull NewUserLevelLayout levelPinAllReply,
      @NonNull LoadingView loadingViewAllReply, @NonNull CoordinatorLayout rootCoordinator,
      @NonNull LinearLayout rootTopPinAllReply, @NonNull RecyclerView rvAllReply,
      @NonNull ImageView rvImageVideo, @NonNull RTextView tvCareAllReply,
      @NonNull TextView tvContentAllReply, @NonNull TextView tvFansPinAllReply,
      @NonNull TextView tvIpAddress, @NonNull TextView tvReplynumExpandAllReply,
      @NonNull TextView tvSayAllReply, @NonNull TextView tvTimeAllReply,
      @NonNull TextView tvUsernameExpandAllReply, @NonNull TextView tvUsernamePinAllReply,
      @NonNull TextView tvZannumExpandAllReply, @NonNull TextView tvZannumItemVideoComment) {
    this.rootView = rootView;
    this.careAllReplyButton = careAllReplyButton;
    this.centerAppbarLayout = centerAppbarLayout;
    this.collapsingToobar = collapsingToobar;
    this.ivAvatarExpandAllReply = ivAvatarExpandAllReply;
    this.ivAvatarPinAllReply = ivAvatarPinAllReply;
    this.ivBackExpandAllReply = ivBackExpandAllReply;
    this.ivBackPinAllReply = ivBackPinAllReply;
    this.ivZanExpandAllReply = ivZanExpandAllReply;
    this.ivZanItemVideoComment = ivZanItemVideoComment;
    this.laySayAllReply = laySayAllReply;
    this.layoutTopExpandAllReply = layoutTopExpandAllReply;
    this.layoutTopPinAllReply = layoutTopPinAllReply;
    this.layoutZanExpandAllReply = layoutZanExpandAllReply;
    this.layoutZanItemVideoComment = layoutZanItemVideoComment;
    this.levelExpandAllReply = levelExpandAllReply;
    this.levelPinAllReply = levelPinAllReply;
    this.loadingViewAllReply = loadingViewAllReply;
    this.rootCoordinator = rootCoordinator;
    this.rootTopPinAllReply = rootTopPinAllReply;
    this.rvAllReply = rvAllReply;
    this.rvImageVideo = rvImageVideo;
    this.tvCareAllReply = tvCareAllReply;
    this.tvContentAllReply = tvContentAllReply;
    this.tvFansPinAllReply = tvFansPinAllReply;
    this.tvIpAddress = tvIpAddress;
    this.tvReplynumExpandAllReply = tvReplynumExpandAllReply;
    this.tvSayAllReply = tvSayAllReply;
    this.tvTimeAllReply = tvTimeAllReply;
    this.tvUsernameExpandAllReply = tvUsernameExpandAllReply;
    this.tvUsernamePinAllReply = tvUsernamePinAllReply;
    this.tvZannumExpandAllReply = tvZannumExpandAllReply;
    this.tvZannumItemVideoComment = tvZannumItemVideoComment;
  }

  /**
   * Returns the same CoordinatorLayout that was passed to bind; after inflate with attachToParent
   * true, this is the child that was added to the parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root is
   * detached and the caller must place it in a hierarchy.
   */
  @NonNull
  public static LayoutVideoAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so the parent only supplies layout params for
   * the root, and attaching happens afterwards through addView; attachToParent true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutVideoAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_all_reply, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; this runs before bind, so if bind then throws,
      // the root is left in the parent.
      parent.addView(root);
    }
    // bind searches from the new root, not from parent, so only views inside this layout can
    // match.
    return bind(root);
  }

  /**
   * Checks that every required child exists before building anything: the first null lookup breaks
   * out of the labeled block, and reaching the return inside the block means all 31 lookups
   * succeeded.
   */
  @NonNull
  public static LayoutVideoAllReplyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is assigned before each search and not changed
    // afterwards, so its value on leaving the block names the first view that was absent.
    int id;
    missingId: {
      // Each step sets id first and searches second; keeping that order is what makes the error
      // message name the right view.
      id = R.id.bg_tv_care_all_reply;
      VariableStateButton careAllReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (careAllReplyButton == null) {
        // A null result means no descendant of rootView carries this id, and break skips every
        // later lookup as well as the constructor call.
        break missingId;
      }

      id = R.id.center_appbar_layout;
      AppBarLayout centerAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerAppbarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toobar;
      CollapsingToolbarLayout collapsingToobar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToobar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_expand_all_reply;
      ImageView ivAvatarExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarExpandAllReply == null) {
        break missingId;
      }

      id = R.id.iv_avatar_pin_all_reply;
      ImageView ivAvatarPinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarPinAllReply == null) {
        break missingId;
      }

      id = R.id.iv_back_expand_all_reply;
      ImageView ivBackExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (ivBackExpandAllReply == null) {
        break missingId;
      }

      id = R.id.iv_back_pin_all_reply;
      ImageView ivBackPinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPinAllReply == null) {
        break missingId;
      }

      id = R.id.iv_zan_expand_all_reply;
      ImageView ivZanExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (ivZanExpandAllReply == null) {
        break missingId;
      }

      id = R.id.iv_zan_item_video_comment;
      ImageView ivZanItemVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (ivZanItemVideoComment == null) {
        break missingId;
      }

      id = R.id.layout_say_all_reply;
      LinearLayout laySayAllReply = ViewBindings.findChildViewById(rootView, id);
      if (laySayAllReply == null) {
        break missingId;
      }

      id = R.id.layout_top_expand_all_reply;
      LinearLayout layoutTopExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopExpandAllReply == null) {
        break missingId;
      }

      id = R.id.layout_top_pin_all_reply;
      LinearLayout layoutTopPinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopPinAllReply == null) {
        break missingId;
      }

      id = R.id.layout_zan_expand_all_reply;
      LinearLayout layoutZanExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutZanExpandAllReply == null) {
        break missingId;
      }

      id = R.id.layout_zan_item_video_comment;
      LinearLayout layoutZanItemVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutZanItemVideoComment == null) {
        break missingId;
      }

      id = R.id.level_expand_all_reply;
      NewUserLevelLayout levelExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (levelExpandAllReply == null) {
        break missingId;
      }

      id = R.id.level_pin_all_reply;
      NewUserLevelLayout levelPinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (levelPinAllReply == null) {
        break missingId;
      }

      id = R.id.loadingView_all_reply;
      LoadingView loadingViewAllReply = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewAllReply == null) {
        break missingId;
      }

      // The root is cast directly, not searched for; a root that is not a CoordinatorLayout throws
      // ClassCastException here instead of the missing-view exception, and id is not updated for
      // this step.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.root_top_pin_all_reply;
      LinearLayout rootTopPinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (rootTopPinAllReply == null) {
        break missingId;
      }

      id = R.id.rv_all_reply;
      RecyclerView rvAllReply = ViewBindings.findChildViewById(rootView, id);
      if (rvAllReply == null) {
        break missingId;
      }

      id = R.id.rv_image_video;
      ImageView rvImageVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvImageVideo == null) {
        break missingId;
      }

      id = R.id.tv_care_all_reply;
      RTextView tvCareAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvCareAllReply == null) {
        break missingId;
      }

      id = R.id.tv_content_all_reply;
      TextView tvContentAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAllReply == null) {
        break missingId;
      }

      id = R.id.tv_fans_pin_all_reply;
      TextView tvFansPinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvFansPinAllReply == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_replynum_expand_all_reply;
      TextView tvReplynumExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReplynumExpandAllReply == null) {
        break missingId;
      }

      id = R.id.tv_say_all_reply;
      TextView tvSayAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSayAllReply == null) {
        break missingId;
      }

      id = R.id.tv_time_all_reply;
      TextView tvTimeAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAllReply == null) {
        break missingId;
      }

      id = R.id.tv_username_expand_all_reply;
      TextView tvUsernameExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameExpandAllReply == null) {
        break missingId;
      }

      id = R.id.tv_username_pin_all_reply;
      TextView tvUsernamePinAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernamePinAllReply == null) {
        break missingId;
      }

      id = R.id.tv_zannum_expand_all_reply;
      TextView tvZannumExpandAllReply = ViewBindings.findChildViewById(rootView, id);
      if (tvZannumExpandAllReply == null) {
        break missingId;
      }

      id = R.id.tv_zannum_item_video_comment;
      TextView tvZannumItemVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (tvZannumItemVideoComment == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again for the rootView
      // parameter, so it is the same object as rootCoordinator.
      return new LayoutVideoAllReplyBinding((CoordinatorLayout) rootView, careAllReplyButton,
          centerAppbarLayout, collapsingToobar, ivAvatarExpandAllReply, ivAvatarPinAllReply,
          ivBackExpandAllReply, ivBackPinAllReply, ivZanExpandAllReply, ivZanItemVideoComment,
          laySayAllReply, layoutTopExpandAllReply, layoutTopPinAllReply, layoutZanExpandAllReply,
          layoutZanItemVideoComment, levelExpandAllReply, levelPinAllReply, loadingViewAllReply,
          rootCoordinator, rootTopPinAllReply, rvAllReply, rvImageVideo, tvCareAllReply,
          tvContentAllReply, tvFansPinAllReply, tvIpAddress, tvReplynumExpandAllReply, tvSayAllReply,
          tvTimeAllReply, tvUsernameExpandAllReply, tvUsernamePinAllReply, tvZannumExpandAllReply,
          tvZannumItemVideoComment);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name,
    // so if tv_ip_address were the first missing view, the name would end in id/tv_ip_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never receives a binding with a null field; a missing view is
    // reported at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
