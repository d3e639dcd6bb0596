/*
 * Binds the views of R.layout.layout_group_qrcode to final fields. inflate builds the tree and
 * passes its root to bind, which looks up eight children by id in order and throws on the first
 * one absent. It then casts the root to RelativeLayout and hands everything to the constructor.
 * bind can also be called on a tree inflated by other code.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.AspectRatioImageView;

public final class LayoutGroupQrcodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final RelativeLayout rlButton;

  /**
   * Typed as AspectRatioImageView, so the view with id sdv_qrcode must be that class or a
   * subclass; a plain ImageView under that id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView sdvQrcode;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  public LayoutGroupQrcodeBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivGroup,
      @NonNull RelativeLayout rlButton, @NonNull AspectRatioImageView sdvQrcode,
      @NonNull TextView tvGroupDesc, @NonNull TextView tvGroupName, @NonNull TextView tvHello,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootLayout = rootLayout;
    this.ivGroup = ivGroup;
    this.rlButton = rlButton;
    this.sdvQrcode = sdvQrcode;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
    this.tvHello = tvHello;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done by hand below so
    // the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_group_qrcode, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out on a null result leaves
    // the missing view's id for the message after the block.
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.rl_button;
      RelativeLayout rlButton = ViewBindings.findChildViewById(rootView, id);
      if (rlButton == null) {
        break missingId;
      }

      id = R.id.sdv_qrcode;
      AspectRatioImageView sdvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (sdvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_group_desc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutGroupQrcodeBinding((RelativeLayout) rootView, ivGroup, rlButton, sdvQrcode,
          tvGroupDesc, tvGroupName, tvHello, tvSave, tvShare);
    }
    // Converts the id to its resource name so the exception names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
