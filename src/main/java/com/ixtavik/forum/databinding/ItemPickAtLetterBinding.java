/*
 * Wraps the item_pick_at_letter layout in a holder with typed references to its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up the single
 * tv_letter child and pairs it with the LinearLayout root. When tv_letter is absent, bind turns
 * the id into its resource name and throws a NullPointerException, so no partial binding is ever
 * returned.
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

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ItemPickAtLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLetter;

  public ItemPickAtLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickAtLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickAtLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while not attaching lets the inflater take layout params from parent,
    // and bind always receives the new root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_pick_at_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickAtLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, so bind accepts only
      // a root of this layout's shape.
      return new ItemPickAtLetterBinding((LinearLayout) rootView, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
