/*
 * Binds the views of the item_choose_filter layout: a ConstraintLayout root holding a circular
 * image, a RelativeLayout and a text view. Both inflate overloads end in bind, which looks up each
 * child by id. It either returns a binding holding all four views or throws an error naming the
 * first id it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChooseFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imvFilter;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final TextView tvFilter;

  public ItemChooseFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imvFilter, @NonNull RelativeLayout rlChoose,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.imvFilter = imvFilter;
    this.rlChoose = rlChoose;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params for any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for that
    // container. Attaching is always left to the next step, so passing attachToParent as true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the missing
    // view. If several are missing, the first in the order imv_filter, rl_choose, tv_filter is
    // reported.
    missingId: {
      id = R.id.imv_filter;
      CircleImageView imvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imvFilter == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. A different root type fails here
      // with a ClassCastException, not the missing-view error.
      return new ItemChooseFilterBinding((ConstraintLayout) rootView, imvFilter, rlChoose,
          tvFilter);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_filter
    // yields a message ending in that name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
