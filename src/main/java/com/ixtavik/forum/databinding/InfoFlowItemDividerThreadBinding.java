/*
 * Wraps the info_flow_item_divider_thread layout, keeping only its root because no child views are
 * bound. The root is stored as a plain View, so its element type is not checked. Both inflate
 * overloads build the tree and pass it to bind, which checks only for null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class InfoFlowItemDividerThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the view detached and without container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent just informs layout params; adding happens below and needs
    // parent non-null.
    View root = inflater.inflate(R.layout.info_flow_item_divider_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerThreadBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is caught here and reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerThreadBinding(rootView);
  }
}
