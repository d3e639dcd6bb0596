/*
 * Binds the layout_stub_camera_hint_brightness layout, a ConstraintLayout root with a guideline
 * and a hint TextView, to final fields. inflate passes the inflated root to bind, which requires
 * both children and otherwise throws a NullPointerException naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutStubCameraHintBrightnessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvHint;

  public LayoutStubCameraHintBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStubCameraHintBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStubCameraHintBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not parent, is returned; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_stub_camera_hint_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up guideline first, then tv_hint; if both are missing, only guideline is named.
   */
  @NonNull
  public static LayoutStubCameraHintBrightnessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so another root
      // class throws a ClassCastException here.
      return new LayoutStubCameraHintBrightnessBinding((ConstraintLayout) rootView, guideline,
          tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
