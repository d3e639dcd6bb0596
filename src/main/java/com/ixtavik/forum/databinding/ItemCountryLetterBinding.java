/*
 * Wraps the item_country_letter layout, a LinearLayout root holding one TextView, so callers reach
 * that child through a field instead of repeated lookups. Either inflate overload inflates the
 * layout and hands the root to bind, which finds the child by id and builds the instance. bind can
 * also be called directly on a view that was inflated elsewhere.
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

public final class ItemCountryLetterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLetter;

  public ItemCountryLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_country_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryLetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      // A missing child jumps past the return with id still holding the one that failed, so the
      // thrown message names it.
      if (tvLetter == null) {
        break missingId;
      }

      return new ItemCountryLetterBinding((LinearLayout) rootView, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
