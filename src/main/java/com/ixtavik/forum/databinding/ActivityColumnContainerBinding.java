/*
 * Inflates the activity_column_container layout and keeps typed references to its LinearLayout
 * root and three required descendants. Both inflate overloads end in bind, which looks up fl_root,
 * toolbar and tv_toolbar_title in that order. It either builds the holder or throws naming the
 * first ID it could not find, so a returned instance has no null fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityColumnContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes the one root under both names.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public ActivityColumnContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout flRoot, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.flRoot = flRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while attachToRoot
    // stays false so inflate returns the new root rather than parent. Attachment then happens by
    // hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_column_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnContainerBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException before any lookup runs,
    // not with the missing-ID message.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityColumnContainerBinding((LinearLayout) rootView, rootLayout, flRoot,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
