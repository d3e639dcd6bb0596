/*
 * Binds the activity_forum_custom layout, whose root is a FrameLayout with no children looked up,
 * so bind performs no id searches. Both inflate overloads inflate the layout detached and then
 * bind it. rootView and rootContent end up as the same FrameLayout.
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

public final class ActivityForumCustomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContent;

  public ActivityForumCustomBinding(@NonNull FrameLayout rootView,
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
  public static ActivityForumCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_custom, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumCustomBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument, because there are no child lookups that would
    // otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootContent = (FrameLayout) rootView;

    return new ActivityForumCustomBinding((FrameLayout) rootView, rootContent);
  }
}
