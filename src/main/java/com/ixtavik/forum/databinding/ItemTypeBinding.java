/*
 * Binds the item_type layout: a RelativeLayout root holding one RTextView at type_name. inflate
 * builds the tree from the resource and passes the root to bind. bind looks up that single child
 * and returns a holder of both views, or throws with the child's resource name if it cannot be
 * found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RTextView typeNameView;

  public ItemTypeBinding(@NonNull RelativeLayout rootView, @NonNull RTextView typeNameView) {
    this.rootView = rootView;
    this.typeNameView = typeNameView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root, not parent; the manual attach that follows
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Only one lookup is made, so a break always reports type_name.
    missingId: {
      id = R.id.type_name;
      // A view with this id but of another class throws ClassCastException on assignment instead
      // of taking the missing-view path.
      RTextView typeNameView = ViewBindings.findChildViewById(rootView, id);
      if (typeNameView == null) {
        break missingId;
      }

      // The cast throws unless the layout's top element is a RelativeLayout.
      return new ItemTypeBinding((RelativeLayout) rootView, typeNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
