/*
 * Wraps the bottom_reply_component layout, whose root is a LinearLayout, in a binding with no
 * child views. bind does no id lookups; it only checks the root for null and casts it, then stores
 * it as both rootView and container.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class BottomReplyComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  public BottomReplyComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomReplyComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomReplyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_reply_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomReplyComponentBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check is what stops a binding from
    // holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    // Both arguments are the same root, so container and rootView are always one object.
    return new BottomReplyComponentBinding(container, container);
  }
}
