/*
 * Binds the item_choose_watch_limits layout: a LinearLayout root with two image views, a divider
 * View and two text views. inflate hands the inflated root to bind, which resolves all five
 * children by id. If one is absent, bind stops at the first such child and throws an error naming
 * it; otherwise it returns a binding holding every view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChooseWatchLimitsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  /**
   * Looked up under the id iv_niming_tip.
   */
  @NonNull
  public final ImageView nimingTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * nimingTip comes before ivSelect here, although the fields are declared the other way round.
   * Both are ImageView, so swapped arguments would compile and bind the wrong views.
   */
  public ItemChooseWatchLimitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView nimingTip,
      @NonNull ImageView ivSelect, @NonNull View line, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.line = line;
    this.nimingTip = nimingTip;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseWatchLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseWatchLimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation, so a true value needs a non-null parent.
    // Passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.item_choose_watch_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseWatchLimitsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each id is stored before its lookup, so on a break id identifies the first missing child in
    // the order iv_niming_tip, iv_select, line, tv_name, tv_tip.
    missingId: {
      id = R.id.iv_niming_tip;
      ImageView nimingTip = ViewBindings.findChildViewById(rootView, id);
      if (nimingTip == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type raises a ClassCastException
      // here, after all children were found.
      return new ItemChooseWatchLimitsBinding((LinearLayout) rootView, nimingTip, ivSelect, line,
          tvName, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
