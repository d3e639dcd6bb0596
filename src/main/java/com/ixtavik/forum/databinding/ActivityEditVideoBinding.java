/*
 * Binds the activity_edit_video layout, rooted at a LinearLayout, to seven typed children. These
 * include a TwoSideSeekBar from the video edit package and an AliyunRenderView from the base
 * widget library. inflate builds the tree and passes its root to bind, which looks up each child
 * by ID in order and constructs the binding only when all seven exist. A missing child stops the
 * bind with a NullPointerException naming its resource, so a binding that bind returns carries no
 * null fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.video.edit.TwoSideSeekBar;
import com.qianfanyun.base.wedgit.playvideo.AliyunRenderView;

public final class ActivityEditVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * Bound from R.id.seekBar; the layout view must be a TwoSideSeekBar or a subclass.
   */
  @NonNull
  public final TwoSideSeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Bound from R.id.videoView as an AliyunRenderView; a view of another class under that ID would
   * fail the cast in bind.
   */
  @NonNull
  public final AliyunRenderView videoView;

  /**
   * Stores the views as given, without null or type checks; bind is the route that guarantees they
   * exist in the inflated tree.
   */
  public ActivityEditVideoBinding(@NonNull LinearLayout rootView, @NonNull Button commitButton,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout finishLayout,
      @NonNull TwoSideSeekBar seekBar, @NonNull Toolbar toolbar, @NonNull TextView titleView,
      @NonNull AliyunRenderView videoView) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.recyclerView = recyclerView;
    this.finishLayout = finishLayout;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root keeps its own XML layout params and the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout root itself. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the bind with an error.
    int id;
    missingId: {
      id = R.id.btn_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // Unprefixed IDs such as recyclerView, seekBar, toolbar and videoView resolve the same way
      // as prefixed ones. findChildViewById matches only the numeric ID and searches the root's
      // children and their descendants.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      TwoSideSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.videoView;
      AliyunRenderView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all seven lookups pass, so a root of
      // another type throws ClassCastException here.
      return new ActivityEditVideoBinding((LinearLayout) rootView, commitButton, recyclerView,
          finishLayout, seekBar, toolbar, titleView, videoView);
    }
    // Because id keeps the ID of the failed lookup, the message names the first missing child in
    // lookup order. For example, btn_commit is reported before videoView when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
