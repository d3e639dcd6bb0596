/*
 * Gives typed access to the item_big_photo_preview layout: a RelativeLayout root holding a
 * PhotoImageView, a nested RelativeLayout and a TextView. Both inflate overloads build the view
 * tree and end in bind. A caller can also pass an already inflated root straight to bind. bind
 * looks up each child by ID and throws a NullPointerException naming the first ID it cannot find,
 * so a binding it returns never holds a null field.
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
import com.ixtavik.forum.photoview.PhotoImageView.PhotoImageView;

public final class ItemBigPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PhotoImageView image;

  @NonNull
  public final RelativeLayout rlOrignal;

  @NonNull
  public final TextView tvState;

  /**
   * Stores the views as given and checks nothing; only bind verifies that each view exists before
   * calling this.
   */
  public ItemBigPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoImageView image, @NonNull RelativeLayout rlOrignal, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.image = image;
    this.rlOrignal = rlOrignal;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still lets
    // it build layout params for the root. Attaching happens just below and only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_big_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPhotoPreviewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.image;
      PhotoImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_orignal;
      RelativeLayout rlOrignal = ViewBindings.findChildViewById(rootView, id);
      if (rlOrignal == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException here.
      return new ItemBigPhotoPreviewBinding((RelativeLayout) rootView, image, rlOrignal, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
