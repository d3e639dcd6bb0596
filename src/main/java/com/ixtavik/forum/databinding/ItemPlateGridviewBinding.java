/*
 * Wraps the item_plate_gridview layout, whose root is itself a SquareGridView with no child
 * lookups. The inflate overloads create the view and pass it to bind. bind casts the root and
 * stores it in both fields, so rootView and gridView are the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SquareGridView;

public final class ItemPlateGridviewBinding implements ViewBinding {
  @NonNull
  public final SquareGridView rootView;

  /**
   * The same object as rootView whenever the binding comes from bind.
   */
  @NonNull
  public final SquareGridView gridView;

  public ItemPlateGridviewBinding(@NonNull SquareGridView rootView,
      @NonNull SquareGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public SquareGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached with parent supplying layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plate_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateGridviewBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast silently and be stored in both fields.
    // Here it fails at once with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SquareGridView. No other validation is done.
    SquareGridView gridView = (SquareGridView) rootView;
    return new ItemPlateGridviewBinding((SquareGridView) rootView, gridView);
  }
}
