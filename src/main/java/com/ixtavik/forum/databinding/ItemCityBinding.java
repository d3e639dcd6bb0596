/*
 * Wraps the item_city layout. The inflate methods build the view tree from that layout and hand
 * its root to bind, which looks up each required child by id and stores it in a final field. bind
 * stops at the first child it cannot find and throws a NullPointerException naming that id, so a
 * returned binding holds every view. The root view doubles as llCity, so both fields refer to one
 * LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SlidingDeleteView;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutContent;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final SlidingDeleteView sdvLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelete;

  public ItemCityBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llCity, @NonNull SlidingDeleteView sdvLayout,
      @NonNull TextView tvContent, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.llCity = llCity;
    this.sdvLayout = sdvLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach set to false, so it only shapes the root's layout
   * params, and attaching is done separately below. When attachToParent is true, parent must be
   * non-null, otherwise addView throws.
   */
  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout llCity = (LinearLayout) rootView;

      id = R.id.sdv_layout;
      SlidingDeleteView sdvLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdvLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemCityBinding((LinearLayout) rootView, layoutContent, llCity, sdvLayout,
          tvContent, tvDelete);
    }
    // Turns the numeric id into its package:type/entry resource name for the error message, such
    // as one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
