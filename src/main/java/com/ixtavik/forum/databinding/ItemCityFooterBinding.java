/*
 * Binds the item_city_footer layout, whose root is a FrameLayout holding a footer container, a
 * progress bar and a text view. inflate builds the tree and calls bind. bind resolves the three
 * children in order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCityFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final ProgressBar proFooter;

  @NonNull
  public final TextView tvFooterNocity;

  public ItemCityFooterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llFooter,
      @NonNull ProgressBar proFooter, @NonNull TextView tvFooterNocity) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.proFooter = proFooter;
    this.tvFooterNocity = tvFooterNocity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so the root gets no parent layout
   * params and stays detached. Passing true here requires a non-null parent.
   */
  @NonNull
  public static ItemCityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityFooterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup being tried, so a break leaves the name of the missing view for the
    // message below. For example, a missing pro_footer stops the search before tv_footer_nocity is
    // checked.
    missingId: {
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pro_footer;
      ProgressBar proFooter = ViewBindings.findChildViewById(rootView, id);
      if (proFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_nocity;
      TextView tvFooterNocity = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterNocity == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with another root type would throw
      // ClassCastException here.
      return new ItemCityFooterBinding((FrameLayout) rootView, llFooter, proFooter, tvFooterNocity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
