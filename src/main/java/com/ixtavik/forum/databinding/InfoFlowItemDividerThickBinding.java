/*
 * Wraps the info_flow_item_divider_thick layout in a binding that keeps only the root, as no
 * children are bound. The root stays typed as View, so any root element is accepted. The inflate
 * overloads produce the tree and call bind, which rejects only a null root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class InfoFlowItemDividerThickBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerThickBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerThickBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and no container layout params are built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerThickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only for layout params at this point; attaching is done below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.info_flow_item_divider_thick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerThickBinding bind(@NonNull View rootView) {
    // Null still reaches here despite @NonNull, so the check throws with the message "rootView"
    // before any object is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerThickBinding(rootView);
  }
}
