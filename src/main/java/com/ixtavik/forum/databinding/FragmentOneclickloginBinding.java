/*
 * Wraps the fragment_oneclicklogin layout, whose FrameLayout root is its only bound view, so bind
 * does no child lookups.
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

public final class FragmentOneclickloginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentOneclickloginBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneclickloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneclickloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oneclicklogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneclickloginBinding bind(@NonNull View rootView) {
    // With no children to check, a null root is the only failure handled here, reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new FragmentOneclickloginBinding((FrameLayout) rootView);
  }
}
