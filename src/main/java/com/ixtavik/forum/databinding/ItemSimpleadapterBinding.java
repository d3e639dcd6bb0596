/*
 * Binds the item_simpleadapter layout: a RelativeLayout root with a TextView at tv and a View at
 * view. inflate creates the tree and passes the root to bind. bind resolves tv first and then
 * view, returning a holder with all three references, or throwing with the name of whichever id it
 * failed to find first.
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

public final class ItemSimpleadapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View dividerView;

  public ItemSimpleadapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root instead of parent; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simpleadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleadapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, with id still set to the lookup that came back
    // null.
    missingId: {
      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The cast throws unless the layout's top element is a RelativeLayout.
      return new ItemSimpleadapterBinding((RelativeLayout) rootView, textView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
