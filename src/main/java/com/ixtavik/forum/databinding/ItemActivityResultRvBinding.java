/*
 * Binds the item_activity_result_rv layout, whose root is a CardView holding two text views, and
 * exposes them as final fields. inflate creates the view tree and passes it to bind, which finds
 * both text views by ID and throws an exception naming the first one that is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemActivityResultRvBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView paramText;

  public ItemActivityResultRvBinding(@NonNull CardView rootView, @NonNull TextView primaryText,
      @NonNull TextView paramText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.paramText = paramText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityResultRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static ItemActivityResultRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_result_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityResultRvBinding bind(@NonNull View rootView) {
    // id keeps the ID last searched for, so the exception after the labeled block names the text
    // view that could not be found.
    int id;
    missingId: {
      id = R.id.item_activity_result_rv_tv;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.item_activity_result_rv_tv_param;
      TextView paramText = ViewBindings.findChildViewById(rootView, id);
      if (paramText == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new ItemActivityResultRvBinding((CardView) rootView, primaryText, paramText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
