/*
 * Holds typed references to the views of the design_view_pager_bottom_sheet_dialog layout, whose
 * root is a FrameLayout. The two inflate methods build the view tree and pass it to bind. bind
 * looks up the coordinator, the design_bottom_sheet frame and the touch_outside view. It either
 * returns a binding holding all of them or throws naming the first one it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DesignViewPagerBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind passes the root, cast to FrameLayout, for both fields.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout design_bottom_sheet;

  @NonNull
  public final View touch_outside;

  public DesignViewPagerBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout design_bottom_sheet, @NonNull View touch_outside) {
    this.rootView = rootView;
    this.container = container;
    this.coordinator = coordinator;
    this.design_bottom_sheet = design_bottom_sheet;
    this.touch_outside = touch_outside;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignViewPagerBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it, and attaching is left to
    // the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.design_view_pager_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignViewPagerBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was missing; only the first missing one in this order is reported.
    missingId: {
      // The root itself must be a FrameLayout, or this cast throws ClassCastException before any
      // lookup runs.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.design_bottom_sheet;
      FrameLayout design_bottom_sheet = ViewBindings.findChildViewById(rootView, id);
      if (design_bottom_sheet == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touch_outside = ViewBindings.findChildViewById(rootView, id);
      if (touch_outside == null) {
        break missingId;
      }

      return new DesignViewPagerBottomSheetDialogBinding((FrameLayout) rootView, container,
          coordinator, design_bottom_sheet, touch_outside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
