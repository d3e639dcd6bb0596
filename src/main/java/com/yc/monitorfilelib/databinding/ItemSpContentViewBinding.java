/*
 * Gives typed access to the item_sp_content_view layout: a LinearLayout root with TextViews for
 * key, type and value. The inflate overloads inflate without attaching, add the root to the parent
 * only on request, and then call bind. bind requires all three TextViews by id and fails on the
 * first one missing.
 */
package com.yc.monitorfilelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.monitorfilelib.R;

public final class ItemSpContentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSpKey;

  @NonNull
  public final TextView tvSpType;

  @NonNull
  public final TextView tvSpValue;

  public ItemSpContentViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSpKey,
      @NonNull TextView tvSpType, @NonNull TextView tvSpValue) {
    this.rootView = rootView;
    this.tvSpKey = tvSpKey;
    this.tvSpType = tvSpType;
    this.tvSpValue = tvSpValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.item_sp_content_view, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run key, type, value. If tv_sp_type and tv_sp_value are both missing, the message
   * names tv_sp_type. On success rootView is cast to LinearLayout.
   */
  @NonNull
  public static ItemSpContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_sp_key;
      TextView tvSpKey = ViewBindings.findChildViewById(rootView, id);
      if (tvSpKey == null) {
        break missingId;
      }

      id = R.id.tv_sp_type;
      TextView tvSpType = ViewBindings.findChildViewById(rootView, id);
      if (tvSpType == null) {
        break missingId;
      }

      id = R.id.tv_sp_value;
      TextView tvSpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpValue == null) {
        break missingId;
      }

      return new ItemSpContentViewBinding((LinearLayout) rootView, tvSpKey, tvSpType, tvSpValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
