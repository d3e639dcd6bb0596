/*
 * Exposes the focus_indicator layout, whose root is a FocusIndicatorRotateLayout with one required
 * child, focus_view. bind records the root as both root and rootContainer, then looks up
 * focus_view. It returns the binding, or throws if that child is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.livelib.view.FocusIndicatorRotateLayout;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/focus_indicator}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FocusIndicatorBinding implements ViewBinding {
  @NonNull
  public final FocusIndicatorRotateLayout root;

  /**
   * Same instance as root; bind never looks it up by id.
   */
  @NonNull
  public final FocusIndicatorRotateLayout rootContainer;

  @NonNull
  public final View focusView;

  public FocusIndicatorBinding(@NonNull FocusIndicatorRotateLayout root,
      @NonNull FocusIndicatorRotateLayout rootContainer, @NonNull View focusView) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.focusView = focusView;
  }

  @Override
  @NonNull
  public FocusIndicatorRotateLayout getRoot() {
    return root;
  }

  @NonNull
  public static FocusIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view. addView below attaches it only on request,
    // and requires a non-null parent then.
    View root = inflater.inflate(R.layout.focus_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of another type fails with
      // ClassCastException before focus_view is searched.
      FocusIndicatorRotateLayout rootContainer = (FocusIndicatorRotateLayout) rootView;
      id = R.id.focus_view;
      // Typed as a plain View, so a view of any class carrying focus_view satisfies the lookup;
      // only its absence sends control to the exception.
      View focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      return new FocusIndicatorBinding((FocusIndicatorRotateLayout) rootView, rootContainer,
          focusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
