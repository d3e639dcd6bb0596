/*
 * Binds the item_display_filter layout, whose ConstraintLayout root holds a CircleImageView and a
 * TextView. The inflate overloads produce the tree and call bind. bind resolves both children by
 * id and fails on the first one it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDisplayFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvFilter;

  @NonNull
  public final TextView tvFilter;

  public ItemDisplayFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvFilter, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.imvFilter = imvFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only informs the LayoutParams, and addView
    // attaches afterwards when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_display_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id tracks the current lookup so the exception after the block names whichever of imv_filter
    // or tv_filter was absent, imv_filter being checked first.
    missingId: {
      id = R.id.imv_filter;
      CircleImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemDisplayFilterBinding((ConstraintLayout) rootView, imvFilter, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the raw integer, goes into the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
