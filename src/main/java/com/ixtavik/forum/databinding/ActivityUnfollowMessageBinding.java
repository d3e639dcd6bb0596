/*
 * Wraps the activity_unfollow_message layout: it inflates the layout, or accepts a root that is
 * already inflated, and keeps the root plus four child views in final fields. Control always runs
 * from inflate to bind to the constructor. bind resolves the children in a fixed order and fills
 * the last field by casting the root itself. If any child id is missing, bind stops and throws a
 * NullPointerException naming that id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityUnfollowMessageBinding implements ViewBinding {
  /**
   * Root of the hierarchy and the result of getRoot. It is the same instance as
   * unfollowMessageRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlClearMsg;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Set from the cast root in bind, not found by id, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout unfollowMessageRoot;

  public ActivityUnfollowMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlClearMsg,
      @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar,
      @NonNull LinearLayout unfollowMessageRoot) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlClearMsg = rlClearMsg;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.unfollowMessageRoot = unfollowMessageRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnfollowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes yield no layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnfollowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by the explicit addView that follows,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unfollow_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnfollowMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // The lookups run in the order recyclerView, rl_clear_msg, rl_finish, tool_bar. The first
      // one that returns null ends the block.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_clear_msg;
      RelativeLayout rlClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlClearMsg == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The lookup helper searches below the root only, so the root reaches its field through this
      // cast. A non-LinearLayout root throws ClassCastException.
      LinearLayout unfollowMessageRoot = (LinearLayout) rootView;

      return new ActivityUnfollowMessageBinding((LinearLayout) rootView, recyclerView, rlClearMsg,
          rlFinish, toolBar, unfollowMessageRoot);
    }
    // id still holds the id that failed. If rl_finish is absent, the message names rl_finish and
    // tool_bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
