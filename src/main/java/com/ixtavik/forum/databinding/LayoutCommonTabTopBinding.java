/*
 * Holds typed references to the icon, tap area and title inside the layout_common_tab_top layout.
 * inflate builds the view tree and delegates to bind. bind looks up all three children and returns
 * a holder rooted at a RelativeLayout, or throws on the first one that is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutCommonTabTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTabIcon;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final TextView tvTabTitle;

  public LayoutCommonTabTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabIcon, @NonNull LinearLayout llTap, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens below only when asked, and then it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_tab_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTabTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, tap area, title. id is updated before each one, so the exception below
    // names whichever view is absent first.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all three lookups have passed.
      return new LayoutCommonTabTopBinding((RelativeLayout) rootView, ivTabIcon, llTap, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a root lacking ll_tap throws with the full resource name of ll_tap in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
