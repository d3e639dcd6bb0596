/*
 * Inflates the activity_system_webview layout, or wraps a view already inflated from it, and
 * exposes the root and every required descendant view as public final fields. Both inflate
 * overloads end in bind, which looks up each child by its resource ID in a fixed order and passes
 * them all to the constructor. If any lookup fails, bind throws at once instead of returning a
 * partly filled object. The fields are set once in the constructor and never reassigned, so a
 * binding always refers to one view tree.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.binding.webview.DelegateBottomReplayComponent;
import com.ixtavik.forum.R;

/**
 * Holds direct references to the views of one inflated tree so callers skip repeated findViewById
 * calls. When built through bind, rootView and relRoot are the same RelativeLayout object.
 */
public final class ActivitySystemWebviewBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot and usually handed to setContentView or
   * attached to a parent.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backivClassify;

  @NonNull
  public final ImageView backivMiniProgram;

  /**
   * A view of a custom type from com.binding.webview; bind treats it like the framework widgets
   * and fails if it is absent.
   */
  @NonNull
  public final DelegateBottomReplayComponent bottomReplayComponent;

  /**
   * Typed as ImageButton, unlike the ImageView fields next to it; the lookup in bind assigns to
   * this type, so the view in the layout must be compatible with it.
   */
  @NonNull
  public final ImageButton closeivClassify;

  @NonNull
  public final ImageView closeivMiniProgram;

  @NonNull
  public final ImageView deleteivClassify;

  @NonNull
  public final ImageView deleteivMiniProgram;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final RelativeLayout iconShare;

  @NonNull
  public final LinearLayout layoutTopbar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llShareAndClose;

  @NonNull
  public final RelativeLayout llShareLeft;

  @NonNull
  public final LinearLayout llShareRight;

  /**
   * Filled from R.id.progressbar; the ID is all lowercase while the field is camel case.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refleshivClassify;

  @NonNull
  public final ImageView refleshivMiniProgram;

  @NonNull
  public final RelativeLayout relNovideo;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final RelativeLayout relTopRefresh;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final ImageView shareivClassify;

  @NonNull
  public final ImageView shareivMiniProgram;

  @NonNull
  public final TextView titletvClassify;

  @NonNull
  public final TextView titletvMiniProgram;

  /**
   * Filled from R.id.toolbar_lassify, whose spelling differs from the field name; a rename on
   * either side must keep the two in step.
   */
  @NonNull
  public final Toolbar toolbarClassify;

  @NonNull
  public final Toolbar toolbarMiniProgram;

  @NonNull
  public final View viewLine;

  @NonNull
  public final FrameLayout webLayout;

  public ActivitySystemWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backivClassify, @NonNull ImageView backivMiniProgram,
      @NonNull DelegateBottomReplayComponent bottomReplayComponent,
      @NonNull ImageButton closeivClassify, @NonNull ImageView closeivMiniProgram,
      @NonNull ImageView deleteivClassify, @NonNull ImageView deleteivMiniProgram,
      @NonNull FrameLayout frameFullVideo, @NonNull RelativeLayout iconShare,
      @NonNull LinearLayout layoutTopbar, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llShareAndClose,
      @NonNull RelativeLayout llShareLeft, @NonNull LinearLayout llShareRight,
      @NonNull ProgressBar progressBar, @NonNull ImageView refleshivClassify,
      @NonNull ImageView refleshivMiniProgram, @NonNull RelativeLayout relNovideo,
      @NonNull RelativeLayout relRoot, @NonNull RelativeLayout relTopRefresh,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlRefresh,
      @NonNull ImageView shareivClassify, @NonNull ImageView shareivMiniProgram,
      @NonNull TextView titletvClassify, @NonNull TextView titletvMiniProgram,
      @NonNull Toolbar toolbarClassify, @NonNull Toolbar toolbarMiniProgram,
      @NonNull View viewLine, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.backivClassify = backivClassify;
    this.backivMiniProgram = backivMiniProgram;
    this.bottomReplayComponent = bottomReplayComponent;
    this.closeivClassify = closeivClassify;
    this.closeivMiniProgram = closeivMiniProgram;
    this.deleteivClassify = deleteivClassify;
    this.deleteivMiniProgram = deleteivMiniProgram;
    this.frameFullVideo = frameFullVideo;
    this.iconShare = iconShare;
    this.layoutTopbar = layoutTopbar;
    this.llMain = llMain;
    this.llRight = llRight;
    this.llShareAndClose = llShareAndClose;
    this.llShareLeft = llShareLeft;
    this.llShareRight = llShareRight;
    this.progressBar = progressBar;
    this.refleshivClassify = refleshivClassify;
    this.refleshivMiniProgram = refleshivMiniProgram;
    this.relNovideo = relNovideo;
    this.relRoot = relRoot;
    this.relTopRefresh = relTopRefresh;
    this.rlFinish = rlFinish;
    this.rlRefresh = rlRefresh;
    this.shareivClassify = shareivClassify;
    this.shareivMiniProgram = shareivMiniProgram;
    this.titletvClassify = titletvClassify;
    this.titletvMiniProgram = titletvMiniProgram;
    this.toolbarClassify = toolbarClassify;
    this.toolbarMiniProgram = toolbarMiniProgram;
    this.viewLine = viewLine;
    this.webLayout = webLayout;
  }

  /**
   * Narrows the return type from View to RelativeLayout, which Java allows for an overriding
   * method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout parameters from XML have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters even when attachToParent is false.
   */
  @NonNull
  public static ActivitySystemWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and then adds the view by hand, so bind receives the
    // layout's own root rather than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_system_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup and failure path with callers that inflated the view some other way.
    return bind(root);
  }

  /**
   * Turns an inflated activity_system_webview tree into a binding or throws. The root must already
   * be a RelativeLayout, and each ID below must resolve to a descendant of the matching type.
   * Example: if the layout lacks rl_finish, every lookup before it succeeds, id still holds
   * R.id.rl_finish when the null check breaks out, and the exception names that resource.
   */
  @NonNull
  public static ActivitySystemWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported below.
    int id;
    // A labeled block gives one shared exit for all failures; break skips the return and lands on
    // the throw with id still set to the lookup that failed.
    missingId: {
      id = R.id.backiv_classify;
      // findChildViewById infers its return type from the assignment, so a view of an incompatible
      // type fails with a ClassCastException here rather than through the null path.
      ImageView backivClassify = ViewBindings.findChildViewById(rootView, id);
      if (backivClassify == null) {
        break missingId;
      }

      id = R.id.backiv_miniProgram;
      ImageView backivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (backivMiniProgram == null) {
        break missingId;
      }

      id = R.id.bottom_replay_component;
      // Same pattern for a custom view type; the lookup only fails through the null path when no
      // descendant carries this ID.
      DelegateBottomReplayComponent bottomReplayComponent = ViewBindings.findChildViewById(rootView, id);
      if (bottomReplayComponent == null) {
        break missingId;
      }

      id = R.id.closeiv_classify;
      ImageButton closeivClassify = ViewBindings.findChildViewById(rootView, id);
      if (closeivClassify == null) {
        break missingId;
      }

      id = R.id.closeiv_miniProgram;
      ImageView closeivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (closeivMiniProgram == null) {
        break missingId;
      }

      id = R.id.deleteiv_classify;
      ImageView deleteivClassify = ViewBindings.findChildViewById(rootView, id);
      if (deleteivClassify == null) {
        break missingId;
      }

      id = R.id.deleteiv_miniProgram;
      ImageView deleteivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (deleteivMiniProgram == null) {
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

      id = R.id.layout_topbar;
      LinearLayout layoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopbar == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_share_and_close;
      LinearLayout llShareAndClose = ViewBindings.findChildViewById(rootView, id);
      if (llShareAndClose == null) {
        break missingId;
      }

      id = R.id.ll_share_left;
      RelativeLayout llShareLeft = ViewBindings.findChildViewById(rootView, id);
      if (llShareLeft == null) {
        break missingId;
      }

      id = R.id.ll_share_right;
      LinearLayout llShareRight = ViewBindings.findChildViewById(rootView, id);
      if (llShareRight == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refleshiv_classify;
      ImageView refleshivClassify = ViewBindings.findChildViewById(rootView, id);
      if (refleshivClassify == null) {
        break missingId;
      }

      id = R.id.refleshiv_miniProgram;
      ImageView refleshivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (refleshivMiniProgram == null) {
        break missingId;
      }

      id = R.id.rel_novideo;
      RelativeLayout relNovideo = ViewBindings.findChildViewById(rootView, id);
      if (relNovideo == null) {
        break missingId;
      }

      // The root was passed in non-null and is reused rather than searched for, so this step has
      // no null check; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout relRoot = (RelativeLayout) rootView;

      id = R.id.rel_top_refresh;
      RelativeLayout relTopRefresh = ViewBindings.findChildViewById(rootView, id);
      if (relTopRefresh == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.shareiv_classify;
      ImageView shareivClassify = ViewBindings.findChildViewById(rootView, id);
      if (shareivClassify == null) {
        break missingId;
      }

      id = R.id.shareiv_miniProgram;
      ImageView shareivMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (shareivMiniProgram == null) {
        break missingId;
      }

      id = R.id.titletv_classify;
      TextView titletvClassify = ViewBindings.findChildViewById(rootView, id);
      if (titletvClassify == null) {
        break missingId;
      }

      id = R.id.titletv_miniProgram;
      TextView titletvMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (titletvMiniProgram == null) {
        break missingId;
      }

      // The resource ID is spelled toolbar_lassify, unlike the field it fills and the sibling
      // toolbar_miniProgram lookup.
      id = R.id.toolbar_lassify;
      Toolbar toolbarClassify = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClassify == null) {
        break missingId;
      }

      id = R.id.toolbar_miniProgram;
      Toolbar toolbarMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMiniProgram == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required view was found.
      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as relRoot, so both fields point to the same
      // object.
      return new ActivitySystemWebviewBinding((RelativeLayout) rootView, backivClassify,
          backivMiniProgram, bottomReplayComponent, closeivClassify, closeivMiniProgram,
          deleteivClassify, deleteivMiniProgram, frameFullVideo, iconShare, layoutTopbar, llMain,
          llRight, llShareAndClose, llShareLeft, llShareRight, progressBar, refleshivClassify,
          refleshivMiniProgram, relNovideo, relRoot, relTopRefresh, rlFinish, rlRefresh,
          shareivClassify, shareivMiniProgram, titletvClassify, titletvMiniProgram, toolbarClassify,
          toolbarMiniProgram, viewLine, webLayout);
    }
    // Reached only through a break, so id holds the failing lookup's ID; getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a layout that does not match this binding; callers get
    // an exception and never a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
