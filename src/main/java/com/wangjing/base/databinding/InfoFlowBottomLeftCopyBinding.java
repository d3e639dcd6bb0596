package com.wangjing.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included layout info_flow_bottom_left_copy (an info-flow item part); the item bindings that include it
 * bind it by its root view and reach none of its children.
 */
public final class InfoFlowBottomLeftCopyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InfoFlowBottomLeftCopyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowBottomLeftCopyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InfoFlowBottomLeftCopyBinding(rootView);
  }
}
