/*
 * Binds the item_choose_jiaoyou layout, whose root is a single TextView with no child views to
 * look up.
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

public final class ItemChooseJiaoyouBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Holds the same TextView object as rootView, because bind passes one reference for both.
   */
  @NonNull
  public final TextView rootAlias;

  public ItemChooseJiaoyouBinding(@NonNull TextView rootView, @NonNull TextView rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true the root is added here, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_choose_jiaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseJiaoyouBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming the argument before the cast below
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws a ClassCastException; nothing else is validated.
    TextView view = (TextView) rootView;
    return new ItemChooseJiaoyouBinding(view, view);
  }
}
