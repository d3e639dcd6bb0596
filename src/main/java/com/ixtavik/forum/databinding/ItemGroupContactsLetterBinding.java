/*
 * Binds item_group_contacts_letter, a LinearLayout whose only bound child is the tv_letter text
 * view. bind throws a NullPointerException naming tv_letter when that child is absent; otherwise
 * the binding wraps the root and that one view.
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

public final class ItemGroupContactsLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLetter;

  public ItemGroupContactsLetterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactsLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactsLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the letter row itself is returned; addView on the parent needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_contacts_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactsLetterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break always reports tv_letter.
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws a ClassCastException
      // here.
      return new ItemGroupContactsLetterBinding((LinearLayout) rootView, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
