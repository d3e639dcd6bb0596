/*
 * Wraps the activity_dang_zhi_bu layout, whose FrameLayout root also serves as its content
 * container. bind performs no child lookups: it only rejects a null root and casts it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ActivityDangZhiBuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final FrameLayout contentLayout;

  public ActivityDangZhiBuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDangZhiBuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDangZhiBuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is added separately below, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_dang_zhi_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDangZhiBuBinding bind(@NonNull View rootView) {
    // The only checks are a null root, reported with the message rootView, and a root that is not
    // a FrameLayout, which fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentLayout = (FrameLayout) rootView;

    return new ActivityDangZhiBuBinding((FrameLayout) rootView, contentLayout);
  }
}
