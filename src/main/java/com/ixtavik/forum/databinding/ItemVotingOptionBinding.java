/*
 * Binds the row used to edit one voting option: a divider, an ExtendedEditText for the option
 * text, a cancel ImageView and a name TextView inside a LinearLayout root. The inflate overloads
 * build R.layout.item_voting_option and pass the root to bind. bind resolves the four children in
 * a fixed order and builds the instance only when all are found. Fields are final, so one instance
 * stays tied to the one view tree it was built from.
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
import com.ixtavik.forum.newforum.widget.ExtendedEditText;

public final class ItemVotingOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ExtendedEditText etOptionContent;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvOptionName;

  public ItemVotingOptionBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ExtendedEditText etOptionContent, @NonNull ImageView ivCancel,
      @NonNull TextView tvOptionName) {
    this.rootView = rootView;
    this.divider = divider;
    this.etOptionContent = etOptionContent;
    this.ivCancel = ivCancel;
    this.tvOptionName = tvOptionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotingOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotingOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout parameters
    // without adding the view twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_voting_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotingOptionBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_option_content;
      // The element type comes from the local variable, so a view with this id that is not an
      // ExtendedEditText throws ClassCastException here instead of reaching the missing-id branch.
      ExtendedEditText etOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (etOptionContent == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemVotingOptionBinding((LinearLayout) rootView, divider, etOptionContent,
          ivCancel, tvOptionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
