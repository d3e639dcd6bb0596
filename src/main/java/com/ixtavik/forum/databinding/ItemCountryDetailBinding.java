/*
 * Binds the item_country_detail layout, a RelativeLayout root holding two text views,
 * tv_country_code and tv_country_name. inflate builds the tree and calls bind, which looks both up
 * in that order and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCountryDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root joins parent through addView
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_country_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryDetailBinding bind(@NonNull View rootView) {
    int id;
    // If tv_country_code is missing, the break skips the name lookup, so the message names
    // tv_country_code even when both views are absent.
    missingId: {
      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so another root type throws ClassCastException.
      return new ItemCountryDetailBinding((RelativeLayout) rootView, tvCountryCode, tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
