/*
 * Binds the views of the activity_multiple_select layout, which has a LinearLayout root, to typed
 * final fields so callers can use them without their own lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds six children by id, reuses the root as contentLayout
 * and returns one instance. If any required child is absent, bind throws instead of returning a
 * partial binding, and the instance holds nothing but these view references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityMultipleSelectBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView publishForumTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final TextView publishButton;

  public ActivityMultipleSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout contentLayout, @NonNull TextView publishForumTitle,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout finishLayout,
      @NonNull RecyclerView contentRecycler, @NonNull TextView publishButton) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.publishForumTitle = publishForumTitle;
    this.toolbar = toolbar;
    this.finishLayout = finishLayout;
    this.contentRecycler = contentRecycler;
    this.publishButton = publishButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root rather than the parent is returned and
    // bound, while a given parent still supplies layout params. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_multiple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
      // Lookups run in this order: if iv_back and rl_finish are both absent, only iv_back is
      // reported.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is not looked up; it serves as the content layout, and this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.publish_forum_title;
      TextView publishForumTitle = ViewBindings.findChildViewById(rootView, id);
      if (publishForumTitle == null) {
        break missingId;
      }

      // The id publish_forum_toolbar is exposed under the field name toolbar, so field names do
      // not always match ids.
      id = R.id.publish_forum_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.tv_forum_publish;
      TextView publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      return new ActivityMultipleSelectBinding((LinearLayout) rootView, ivBack, contentLayout,
          publishForumTitle, toolbar, finishLayout, contentRecycler, publishButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
