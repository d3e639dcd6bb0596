/*
 * Binds item_search_country_detail, a RelativeLayout root with a code text, a name text and a
 * divider view. The inflate overloads create the tree and defer to bind. bind resolves the three
 * children in order and either returns the binding or throws for the first one missing.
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

public final class ItemSearchCountryDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  /**
   * Typed as View, so the divider can be any widget carrying that id.
   */
  @NonNull
  public final View vPhoneDivider;

  public ItemSearchCountryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName,
      @NonNull View vPhoneDivider) {
    this.rootView = rootView;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
    this.vPhoneDivider = vPhoneDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCountryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCountryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so the inflater returns the
    // layout's own root; the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_search_country_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCountryDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id naming the view that was not
    // found.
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

      id = R.id.v_phone_divider;
      View vPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDivider == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with another root type fails with
      // ClassCastException here.
      return new ItemSearchCountryDetailBinding((RelativeLayout) rootView, tvCountryCode,
          tvCountryName, vPhoneDivider);
    }
    // Converts the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
