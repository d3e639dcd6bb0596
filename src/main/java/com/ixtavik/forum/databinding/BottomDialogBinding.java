/*
 * Binds the bottom_dialog layout, a LinearLayout with two option texts, a cancel text and two
 * dividers, to final typed fields. inflate builds the view tree and passes its root to bind. bind
 * fetches the five children by id in declaration order and throws on the first one absent, so a
 * returned binding has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  public BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull View dividerTwo,
      @NonNull View dividerOne, @NonNull TextView tvCancel, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.dividerTwo = dividerTwo;
    this.dividerOne = dividerOne;
    this.tvCancel = tvCancel;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, no LayoutParams are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    // The root is attached by hand after inflating with attachToRoot false; parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // dividerTwo is looked up before dividerOne, so if both are missing, the message names
    // divider_2.
    missingId: {
      id = R.id.divider_2;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.divier_1;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; this cast is reached only after all five lookups succeed.
      return new BottomDialogBinding((LinearLayout) rootView, dividerTwo, dividerOne, tvCancel,
          tvFirst, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
