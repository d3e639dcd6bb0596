/*
 * Binds the dialog_custom_cash_item layout, a RelativeLayout root with two plain View dividers and
 * three text views, text_1 to text_3. inflate produces the tree, and bind resolves the five
 * children in the order divider_1, divider_2, text_1, text_2, text_3. The result holds all five
 * with the root, or bind throws a NullPointerException naming the first missing one.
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

public final class DialogCustomCashItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as View, so any view class under divider_1 is accepted and only View members are
   * reachable without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  public DialogCustomCashItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the root is then added to parent as its last child by addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_custom_cash_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCashItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new DialogCustomCashItemBinding((RelativeLayout) rootView, divider1, divider2, text1,
          text2, text3);
    }
    // Example: a root lacking text_3 passes four lookups and breaks on the fifth, so the message
    // ends with the text_3 entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
