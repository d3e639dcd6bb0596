/*
 * Wraps the item_level_radar layout, a LinearLayout root with an icon_level image view and a
 * tv_level_title text view, exposing both as final fields. bind finds the two children, and each
 * inflate overload ends by calling it.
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

public final class ItemLevelRadarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconLevel;

  @NonNull
  public final TextView tvLevelTitle;

  public ItemLevelRadarBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconLevel,
      @NonNull TextView tvLevelTitle) {
    this.rootView = rootView;
    this.iconLevel = iconLevel;
    this.tvLevelTitle = tvLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind gets the root view and not parent; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_level_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelRadarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.icon_level;
      ImageView iconLevel = ViewBindings.findChildViewById(rootView, id);
      if (iconLevel == null) {
        break missingId;
      }

      // Reached only when icon_level was found, so a failure here reports tv_level_title.
      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemLevelRadarBinding((LinearLayout) rootView, iconLevel, tvLevelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
