/*
 * Binds the fragment_dialog_crop_share layout, a RelativeLayout root holding a cancel text view, a
 * cropped-image view, two linear layouts and a share-target list, to typed final fields. inflate
 * creates the tree and passes it to bind. bind checks each child by ID in a fixed order and throws
 * naming the first one absent. The root is exposed both as rootView and as parentLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentDialogCropShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Holds the root itself, the same object as rootView, not a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout clShare;

  @NonNull
  public final ImageView ivCropImage;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final RecyclerView rvSharePlat;

  public FragmentDialogCropShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout clShare,
      @NonNull ImageView ivCropImage, @NonNull LinearLayout llOut,
      @NonNull RecyclerView rvSharePlat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.parentLayout = parentLayout;
    this.clShare = clShare;
    this.ivCropImage = ivCropImage;
    this.llOut = llOut;
    this.rvSharePlat = rvSharePlat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCropShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so bind receives the layout's own root; it is added to the
   * parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentDialogCropShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_crop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCropShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, cl_share, iv_crop_image, ll_out, rv_share_plat; the first null one
    // breaks out with its ID held in id.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before any later view is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.cl_share;
      LinearLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_crop_image;
      ImageView ivCropImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCropImage == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.rv_share_plat;
      RecyclerView rvSharePlat = ViewBindings.findChildViewById(rootView, id);
      if (rvSharePlat == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is cast again for rootView, giving
      // the same object as parentLayout.
      return new FragmentDialogCropShareBinding((RelativeLayout) rootView, cancel, parentLayout,
          clShare, ivCropImage, llOut, rvSharePlat);
    }
    // For example, a missing rv_share_plat, with the other views present, gives a message ending
    // in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
