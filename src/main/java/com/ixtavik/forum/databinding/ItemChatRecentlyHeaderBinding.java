/*
 * Binds item_chat_recently_header, a LinearLayout with contact and letter text views, to fields;
 * inflate builds the tree and defers to bind, which fetches both texts or throws naming the
 * missing one.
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

public final class ItemChatRecentlyHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLetter;

  public ItemChatRecentlyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContact, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvContact = tvContact;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRecentlyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRecentlyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // attaching happens below only on request, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_recently_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRecentlyHeaderBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise id holds the first missing view's id.
    int id;
    // tv_contact is checked before tv_letter, so when both are missing only tv_contact appears in
    // the message.
    missingId: {
      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemChatRecentlyHeaderBinding((LinearLayout) rootView, tvContact, tvLetter);
    }
    // Turns the numeric id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
