/*
 * Wraps the info_flow_item_divider_short_thread layout, whose root has no bound children, so the
 * binding holds only that root. No cast is made, so the root may be any View. The inflate
 * overloads build the tree and pass it to bind, which only checks for null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class InfoFlowItemDividerShortThreadBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public InfoFlowItemDividerShortThreadBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, its layout attributes not resolved for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_flow_item_divider_short_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFlowItemDividerShortThreadBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null root fail here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFlowItemDividerShortThreadBinding(rootView);
  }
}
