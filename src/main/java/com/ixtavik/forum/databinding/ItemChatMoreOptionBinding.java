/*
 * Gives typed access to the views of the item_chat_more_option layout: a LinearLayout root holding
 * an icon ImageView, a second ImageView named redCircle and a TextView. inflate creates the tree
 * and hands it to bind, which checks all three children before the constructor stores them.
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

public final class ItemChatMoreOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * An ImageView of its own, found by red_circle_item_chat_more_option.
   */
  @NonNull
  public final ImageView redCircle;

  @NonNull
  public final TextView text;

  /**
   * Stores the views without checking; bind is the path that ensures none is null.
   */
  public ItemChatMoreOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView redCircle, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.redCircle = redCircle;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the LinearLayout root while still using parent for its layout
    // params.
    View root = inflater.inflate(R.layout.item_chat_more_option, parent, false);
    // Adding the view requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMoreOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If iv_item_chat_more_option resolves but red_circle_item_chat_more_option does not, id holds
    // the red circle id when the block breaks, and the error names that view.
    missingId: {
      id = R.id.iv_item_chat_more_option;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.red_circle_item_chat_more_option;
      ImageView redCircle = ViewBindings.findChildViewById(rootView, id);
      if (redCircle == null) {
        break missingId;
      }

      id = R.id.tv_item_chat_more_option;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemChatMoreOptionBinding((LinearLayout) rootView, icon, redCircle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
