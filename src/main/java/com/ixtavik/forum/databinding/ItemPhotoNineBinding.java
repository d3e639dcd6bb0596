/*
 * Wraps the item_photo_nine layout: a RelativeLayout root with a center ImageView, a
 * JsReplyProgressBar, a delete ImageView and a photo ImageView. inflate produces the tree and
 * passes it to bind. bind finds the four children in a fixed order and returns an instance only if
 * all are present. On the first missing child it throws with that child's resource name, so
 * callers never receive a partly filled binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.JsReplyProgressBar;

public final class ItemPhotoNineBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCenter;

  @NonNull
  public final JsReplyProgressBar progressBar;

  @NonNull
  public final ImageView sdvDel;

  @NonNull
  public final ImageView sdvPhoto;

  public ItemPhotoNineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvCenter,
      @NonNull JsReplyProgressBar progressBar, @NonNull ImageView sdvDel,
      @NonNull ImageView sdvPhoto) {
    this.rootView = rootView;
    this.imvCenter = imvCenter;
    this.progressBar = progressBar;
    this.sdvDel = sdvDel;
    this.sdvPhoto = sdvPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind always receives the layout root itself rather than
    // parent. Attachment is done by hand afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_photo_nine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoNineBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id records which view is being sought, so that after a break the
    // exception can report exactly that view.
    missingId: {
      id = R.id.imv_center;
      ImageView imvCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvCenter == null) {
        break missingId;
      }

      // findChildViewById is generic, so the JsReplyProgressBar type comes from the assignment. A
      // view with this ID but of another class would fail with ClassCastException, not with the
      // missing-view exception.
      id = R.id.progressBar;
      JsReplyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sdv_del;
      ImageView sdvDel = ViewBindings.findChildViewById(rootView, id);
      if (sdvDel == null) {
        break missingId;
      }

      id = R.id.sdv_photo;
      ImageView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast happens after the four lookups, so a missing
      // child is reported before a wrong root type.
      return new ItemPhotoNineBinding((RelativeLayout) rootView, imvCenter, progressBar, sdvDel,
          sdvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
