package com.wangjing.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included layout info_flow_title (an info-flow item part); the item bindings that include it
 * bind it by its root view and reach none of its children.
 */
public final class InfoFlowTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private InfoFlowTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new InfoFlowTitleBinding(rootView);
  }
}
