/*
 * Binds the activity_forum_plate layout, whose root is a FrameLayout with no children looked up.
 * bind only checks and casts the root, which then fills both rootView and rootContent. Both
 * inflate overloads inflate the layout detached and pass it to bind.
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

public final class ActivityForumPlateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContent;

  public ActivityForumPlateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContent) {
    this.rootView = rootView;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_forum_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPlateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as rootContent; a root that is not a FrameLayout throws a
    // ClassCastException at this cast.
    FrameLayout rootContent = (FrameLayout) rootView;

    return new ActivityForumPlateBinding((FrameLayout) rootView, rootContent);
  }
}
