/*
 * Binds the dialog_add_photo layout, a LinearLayout with a gallery entry, a take-picture row, a
 * cancel entry and three text views named tv_first, tv_first_hint and tv_first_photo. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing root to
 * bind. bind checks the six IDs in a fixed order and builds the binding only when all six are
 * present. Otherwise it throws with the name of the first ID it failed to find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogAddPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnOpenPhotoGallery;

  /**
   * Bound as a LinearLayout, not a Button, so only LinearLayout and View members are reachable
   * through this field without a cast.
   */
  @NonNull
  public final LinearLayout btnTakePicture;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFirstHint;

  @NonNull
  public final TextView tvFirstPhoto;

  public DialogAddPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOpenPhotoGallery, @NonNull LinearLayout btnTakePicture,
      @NonNull TextView cancel, @NonNull TextView tvFirst, @NonNull TextView tvFirstHint,
      @NonNull TextView tvFirstPhoto) {
    this.rootView = rootView;
    this.btnOpenPhotoGallery = btnOpenPhotoGallery;
    this.btnTakePicture = btnTakePicture;
    this.cancel = cancel;
    this.tvFirst = tvFirst;
    this.tvFirstHint = tvFirstHint;
    this.tvFirstPhoto = tvFirstPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand afterwards means the inflater returns the
    // layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.dialog_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, and a null from any of them jumps past the constructor call to
    // the throw below with id still set to that lookup's ID.
    missingId: {
      id = R.id.btn_open_photo_gallery;
      TextView btnOpenPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPhotoGallery == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      LinearLayout btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_first_hint;
      TextView tvFirstHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHint == null) {
        break missingId;
      }

      id = R.id.tv_first_photo;
      TextView tvFirstPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPhoto == null) {
        break missingId;
      }

      return new DialogAddPhotoBinding((LinearLayout) rootView, btnOpenPhotoGallery, btnTakePicture,
          cancel, tvFirst, tvFirstHint, tvFirstPhoto);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
