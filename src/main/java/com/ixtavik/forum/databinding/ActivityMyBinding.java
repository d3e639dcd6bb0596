/*
 * Binds activity_my, a layout with a ConstraintLayout root and one FrameLayout child with id
 * fl_container. Because bind needs only that single lookup, fl_container is the only id that can
 * appear in its exception.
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

public final class ActivityMyBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout object as contentLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ActivityMyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root lacking fl_container is reported by that id even if
      // it is not a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ActivityMyBinding((ConstraintLayout) rootView, flContainer, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
