/*
 * Wraps the item_group_detail_substract layout, whose root is a LinearLayout with no child views
 * bound, so the binding holds only that root. Both inflate overloads load the layout and pass it
 * to bind, and bind builds the single instance around the given view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ItemGroupDetailSubstractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemGroupDetailSubstractBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDetailSubstractBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDetailSubstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false leaves attaching to
    // the step below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_detail_substract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDetailSubstractBinding bind(@NonNull View rootView) {
    // A null view fails here with a named message instead of later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemGroupDetailSubstractBinding((LinearLayout) rootView);
  }
}
