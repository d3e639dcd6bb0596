/*
 * Binds dialog_photo: a LinearLayout root with a camera row and an album row, each a
 * RelativeLayout, plus a camera image, an album text, a tv_left text and a cancel LinearLayout.
 * Inflation and binding are split, so bind can wrap a tree made elsewhere, and inflate always ends
 * in bind. bind checks six ids in a fixed order and builds a holder only when every one is found.
 * The fields then stay fixed to that tree.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final LinearLayout linearCancel;

  @NonNull
  public final RelativeLayout relativeAlbum;

  @NonNull
  public final RelativeLayout relativeCamera;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView tvLeft;

  public DialogPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCamera,
      @NonNull LinearLayout linearCancel, @NonNull RelativeLayout relativeAlbum,
      @NonNull RelativeLayout relativeCamera, @NonNull TextView textAlbum,
      @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.imageCamera = imageCamera;
    this.linearCancel = linearCancel;
    this.relativeAlbum = relativeAlbum;
    this.relativeCamera = relativeCamera;
    this.textAlbum = textAlbum;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the argument is, which makes the returned view the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is resolved from the root, not from an enclosing row. A view can therefore move
      // between containers in the layout with no change here, as long as it stays under the root.
      id = R.id.image_camera;
      ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageCamera == null) {
        break missingId;
      }

      id = R.id.linear_cancel;
      LinearLayout linearCancel = ViewBindings.findChildViewById(rootView, id);
      if (linearCancel == null) {
        break missingId;
      }

      id = R.id.relative_album;
      RelativeLayout relativeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (relativeAlbum == null) {
        break missingId;
      }

      id = R.id.relative_camera;
      RelativeLayout relativeCamera = ViewBindings.findChildViewById(rootView, id);
      if (relativeCamera == null) {
        break missingId;
      }

      id = R.id.text_album;
      TextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      // tv_left is the last lookup. If only tv_left is missing, the five views found before it are
      // discarded and the exception is thrown.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, not the lookup order;
      // here the two happen to match.
      return new DialogPhotoBinding((LinearLayout) rootView, imageCamera, linearCancel,
          relativeAlbum, relativeCamera, textAlbum, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
