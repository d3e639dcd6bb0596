/*
 * Binds dialog_pai_operate, a LinearLayout root with four buttons whose ids name a default album,
 * the photo gallery, taking a picture and cancel. Callers get the tree from inflate or pass their
 * own to bind. bind requires all four ids, checks them in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogPaiOperateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDefaultAlbum;

  @NonNull
  public final Button btnOpenPhotoGallery;

  @NonNull
  public final Button btnTakePicture;

  @NonNull
  public final Button cancel;

  public DialogPaiOperateBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDefaultAlbum, @NonNull Button btnOpenPhotoGallery,
      @NonNull Button btnTakePicture, @NonNull Button cancel) {
    this.rootView = rootView;
    this.btnDefaultAlbum = btnDefaultAlbum;
    this.btnOpenPhotoGallery = btnOpenPhotoGallery;
    this.btnTakePicture = btnTakePicture;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaiOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaiOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pai_operate, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaiOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_default_album is missing, none of the other three ids are checked and the message
      // names btn_default_album.
      id = R.id.btn_default_album;
      Button btnDefaultAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultAlbum == null) {
        break missingId;
      }

      id = R.id.btn_open_photo_gallery;
      Button btnOpenPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPhotoGallery == null) {
        break missingId;
      }

      id = R.id.btn_take_picture;
      Button btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      // The id cancel is a plain word that other layouts may share in R.id, but findChildViewById
      // limits the search to this root.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Only the root is cast explicitly. The four lookups are typed by assignment, so a view with
      // the right id but another class still causes a ClassCastException at its lookup.
      return new DialogPaiOperateBinding((LinearLayout) rootView, btnDefaultAlbum,
          btnOpenPhotoGallery, btnTakePicture, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
