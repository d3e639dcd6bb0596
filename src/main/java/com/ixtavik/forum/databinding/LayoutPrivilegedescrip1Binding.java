/*
 * Wraps the view tree of R.layout.layout_privilegedescrip1, whose root must be a NestedScrollView;
 * no child views are looked up or exposed. Both inflate overloads inflate the resource without
 * attaching it and pass the root to bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class LayoutPrivilegedescrip1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public LayoutPrivilegedescrip1Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivilegedescrip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivilegedescrip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_privilegedescrip1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivilegedescrip1Binding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, a null root would
    // yield a binding whose rootView is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a NestedScrollView throws ClassCastException here.
    return new LayoutPrivilegedescrip1Binding((NestedScrollView) rootView);
  }
}
