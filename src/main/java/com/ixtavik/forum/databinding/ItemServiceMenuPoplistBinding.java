/*
 * Binds the item_service_menu_poplist layout, whose root is a single TextView. There are no
 * children to look up, so bind checks the root and exposes it through both rootView and textView.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ItemServiceMenuPoplistBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemServiceMenuPoplistBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMenuPoplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMenuPoplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the TextView itself because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_service_menu_poplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMenuPoplistBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException whose message is just rootView, rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    TextView textView = (TextView) rootView;

    // Both fields refer to the same TextView object, so changes made through either are visible
    // through the other.
    return new ItemServiceMenuPoplistBinding((TextView) rootView, textView);
  }
}
