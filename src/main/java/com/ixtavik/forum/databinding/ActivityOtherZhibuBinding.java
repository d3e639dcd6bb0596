/*
 * Binds the activity_other_zhibu layout, which exposes only its FrameLayout root, so rootLayout
 * and rootLayoutCopy hold the same object. The inflate overloads build the view tree and always
 * hand it to bind, which checks for null and casts the root without looking up any id.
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

public final class ActivityOtherZhibuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout rootLayoutCopy;

  public ActivityOtherZhibuBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootLayoutCopy) {
    this.rootLayout = rootLayout;
    this.rootLayoutCopy = rootLayoutCopy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOtherZhibuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherZhibuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; the explicit addView
    // then attaches once, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_other_zhibu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherZhibuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootLayoutCopy = (FrameLayout) rootView;

    return new ActivityOtherZhibuBinding((FrameLayout) rootView, rootLayoutCopy);
  }
}
