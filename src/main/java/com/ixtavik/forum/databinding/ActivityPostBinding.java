/*
 * Binds the activity_post layout, whose FrameLayout root is the only view it exposes. With no
 * child lookups, bind cannot fail on a missing id, only on a null or non-FrameLayout root.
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

public final class ActivityPostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityPostBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // With no lookups to report, the only check is an explicit null test, which names the
    // parameter in the NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPostBinding((FrameLayout) rootView);
  }
}
