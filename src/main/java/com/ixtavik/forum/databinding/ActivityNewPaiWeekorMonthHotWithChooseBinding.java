/*
 * Binds the activity_new_pai__weekor_month_hot_with_choose layout to typed fields. Its root must
 * be a ConstraintLayout with a child whose id is fl_root. Both inflate overloads end in bind,
 * which throws a NullPointerException naming fl_root when that child is absent.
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

public final class ActivityNewPaiWeekorMonthHotWithChooseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * bind fills this by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityNewPaiWeekorMonthHotWithChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoot, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPaiWeekorMonthHotWithChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPaiWeekorMonthHotWithChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_pai__weekor_month_hot_with_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPaiWeekorMonthHotWithChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the fl_root lookup has
      // already succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityNewPaiWeekorMonthHotWithChooseBinding((ConstraintLayout) rootView, flRoot,
          rootLayout);
    }
    // Only fl_root can reach this line, so the message always ends in id/fl_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
