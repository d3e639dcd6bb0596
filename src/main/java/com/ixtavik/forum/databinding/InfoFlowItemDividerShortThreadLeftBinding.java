/*
 * Wraps the info_flow_item_divider_short_thread_left layout as a binding that holds just its root
 * view, since no child views are looked up. The root is kept as a plain View with no cast. Both
 * inflate overloads create the tree and hand it to bind, whose only check is for null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class InfoFlowItemDividerShortThreadLeftBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerShortThreadLeftBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view comes back detached and its layout attributes get no container
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape layout params without adding; the add
    // below needs parent non-null.
    View root = inflater.inflate(R.layout.info_flow_item_divider_short_thread_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadLeftBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this makes it fail at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerShortThreadLeftBinding(rootView);
  }
}
