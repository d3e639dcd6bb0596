/*
 * Wraps the item_tags_edit_info layout, whose root is itself a TextView; the holder exposes that
 * one view twice, as rootView and as textView. bind looks up no children, so it fails only on a
 * null root or a root that is not a TextView.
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

public final class ItemTagsEditInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemTagsEditInfoBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagsEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagsEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root rather than parent; attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tags_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagsEditInfoBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time and casting null succeeds, so this check stops a
    // holder with null views from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child with an id, so the root itself serves as the text view and both
    // fields refer to the same object.
    TextView textView = (TextView) rootView;

    return new ItemTagsEditInfoBinding((TextView) rootView, textView);
  }
}
