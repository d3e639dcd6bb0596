/*
 * Binds the item_simpleadapter2 layout: a RelativeLayout root with a TextView at tv2 and a View at
 * view2. inflate builds the tree and passes the root to bind. bind looks up tv2 and then view2,
 * returning a holder with all three views, or throwing with the name of the first id it cannot
 * resolve.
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

public final class ItemSimpleadapter2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View dividerView;

  public ItemSimpleadapter2Binding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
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
  public static ItemSimpleadapter2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleadapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value; when attachToParent is true the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simpleadapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleadapter2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Breaking out of this block bypasses the return; id then holds the failed lookup, e.g.
    // R.id.view2 when tv2 exists but view2 does not.
    missingId: {
      id = R.id.tv2;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout, otherwise the cast throws.
      return new ItemSimpleadapter2Binding((RelativeLayout) rootView, textView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
