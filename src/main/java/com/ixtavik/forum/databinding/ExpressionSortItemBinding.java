/*
 * Maps the expression_sort_item layout to typed fields: a RelativeLayout root holding one
 * RelativeLayout child and two ImageViews. inflate creates the tree, and bind resolves iv_add,
 * iv_pic and iv_select in that order. bind returns the binding or throws with the first missing
 * id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/expression_sort_item}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class ExpressionSortItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Despite its iv prefix this field is a RelativeLayout, matching the type bind assigns from the
   * id iv_add.
   */
  @NonNull
  public final RelativeLayout ivAdd;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  public ExpressionSortItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout ivAdd,
      @NonNull ImageView ivPic, @NonNull ImageView ivSelect) {
    this.root = root;
    this.ivAdd = ivAdd;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ExpressionSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressionSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView below does so when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.expression_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressionSortItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if iv_add is found and iv_pic is absent, the block breaks with id equal to
    // R.id.iv_pic, and iv_select is never looked up.
    missingId: {
      id = R.id.iv_add;
      RelativeLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Reached only when all three children exist; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ExpressionSortItemBinding((RelativeLayout) rootView, ivAdd, ivPic, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
