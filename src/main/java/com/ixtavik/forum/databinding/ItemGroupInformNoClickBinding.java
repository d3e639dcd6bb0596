/*
 * Binds item_group_inform_no_click: a LinearLayout root with the TextViews tvMsg and tvTime.
 * Either inflate overload ends in bind, which finds both children and builds the binding, or
 * throws naming the one that is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemGroupInformNoClickBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  public ItemGroupInformNoClickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupInformNoClickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupInformNoClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_group_inform_no_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupInformNoClickBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // tv_msg is checked first; if it is missing the search stops and tv_time is never looked up.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemGroupInformNoClickBinding((LinearLayout) rootView, tvMsg, tvTime);
    }
    // For example, a layout lacking tv_time reaches here with id equal to R.id.tv_time, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
