/*
 * Binds R.layout.activity_short_video, a ConstraintLayout root holding one required FrameLayout,
 * fl_root. inflate builds the tree, and bind either returns the binding or throws a
 * NullPointerException naming fl_root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityShortVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Same object as rootLayout, held under a second name.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public ActivityShortVideoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout flRoot, @NonNull ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.flRoot = flRoot;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that only the addView below attaches; a null parent with a true
    // attachToParent fails there.
    View root = inflater.inflate(R.layout.activity_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // fl_root is the only lookup, so the one break leaves id equal to R.id.fl_root.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after fl_root
      // was found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActivityShortVideoBinding((ConstraintLayout) rootView, flRoot, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
