/*
 * Binds the item_service_detail_mixed layout to a ConstraintLayout root with a right-hand
 * ImageView and date and title TextViews. The inflate methods inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up the three children in order and either
 * builds the holder or throws for the first one it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemServiceDetailMixedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  public ItemServiceDetailMixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceDetailMixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDetailMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's ConstraintLayout rather than
    // the parent it would otherwise return.
    View root = inflater.inflate(R.layout.item_service_detail_mixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceDetailMixedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order iv_right, tv_date, tv_title: if tv_date and tv_title are both
      // missing, only tv_date is reported.
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // A child with id tv_date that is not a TextView throws ClassCastException at this
      // assignment, not the missing-view error.
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type throws ClassCastException once all
      // three lookups pass.
      return new ItemServiceDetailMixedBinding((ConstraintLayout) rootView, ivRight, tvDate,
          tvTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
