/*
 * Holds a single text view, found under the id tv_letter, inside the LinearLayout root of the
 * item_chat_contacts_child_recyclerview layout. inflate and bind follow the same
 * inflate-then-look-up path, and throwing is the only way a lookup can fail.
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

public final class ItemChatContactsChildRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView letter;

  public ItemChatContactsChildRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView letter) {
    this.rootView = rootView;
    this.letter = letter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatContactsChildRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactsChildRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, the addView
    // call below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_contacts_child_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactsChildRecyclerviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    // There is only one lookup, so a failure here always reports tv_letter.
    missingId: {
      id = R.id.tv_letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemChatContactsChildRecyclerviewBinding((LinearLayout) rootView, letter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
