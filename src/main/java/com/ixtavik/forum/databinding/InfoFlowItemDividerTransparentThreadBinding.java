/*
 * Wraps the info_flow_item_divider_transparent_thread layout as a binding over its root alone,
 * since no children are looked up. The root is held as a View without any cast, so any root
 * element works. The inflate overloads create the view tree and hand it to bind, which only guards
 * against null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class InfoFlowItemDividerTransparentThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerTransparentThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerTransparentThreadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout attributes are not turned
    // into container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerTransparentThreadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below happens on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_flow_item_divider_transparent_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerTransparentThreadBinding bind(@NonNull View rootView) {
    // The annotation does not block null at run time, so this check fails fast with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerTransparentThreadBinding(rootView);
  }
}
