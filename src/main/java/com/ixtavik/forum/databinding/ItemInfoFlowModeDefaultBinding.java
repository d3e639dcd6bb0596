/*
 * Binds the item_info_flow_mode_default layout, a LinearLayout root with two required children: a
 * generic View under bottom_divider and a LinearLayout under ll_bottom. inflate inflates the
 * layout and passes the root to bind. bind resolves both children in that order and builds the
 * binding only if both exist.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemInfoFlowModeDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout llBottom;

  public ItemInfoFlowModeDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull LinearLayout llBottom) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.llBottom = llBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowModeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowModeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_info_flow_mode_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowModeDefaultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // bottom_divider is checked before ll_bottom, so if both are missing the error names
    // bottom_divider.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      return new ItemInfoFlowModeDefaultBinding((LinearLayout) rootView, bottomDivider, llBottom);
    }
    // The resource-name lookup runs only on failure and turns the id left by the failed lookup
    // into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
