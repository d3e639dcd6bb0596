/*
 * Binds the item_datingablum layout, whose root is an RFrameLayout holding an RImageView, two
 * ImageViews and an RRelativeLayout. The root is exposed twice, as rootView and as frame, because
 * bind uses the root view itself for frame instead of looking up a child. inflate creates the tree
 * and delegates to bind, which looks up the four children by id. bind throws NullPointerException
 * naming the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RFrameLayout;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemDatingablumBinding implements ViewBinding {
  @NonNull
  public final RFrameLayout rootView;

  /**
   * Always the same object as rootView; bind assigns it from the root instead of a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final RFrameLayout frame;

  @NonNull
  public final RImageView ivDatingablum;

  @NonNull
  public final ImageView ivIsSelectDatingablum;

  @NonNull
  public final ImageView ivIsVideoDatingablum;

  @NonNull
  public final RRelativeLayout layerDatingablum;

  public ItemDatingablumBinding(@NonNull RFrameLayout rootView, @NonNull RFrameLayout frame,
      @NonNull RImageView ivDatingablum, @NonNull ImageView ivIsSelectDatingablum,
      @NonNull ImageView ivIsVideoDatingablum, @NonNull RRelativeLayout layerDatingablum) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivDatingablum = ivDatingablum;
    this.ivIsSelectDatingablum = ivIsSelectDatingablum;
    this.ivIsVideoDatingablum = ivIsVideoDatingablum;
    this.layerDatingablum = layerDatingablum;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatingablumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatingablumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_datingablum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatingablumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigned before any lookup and outside the null checks, so a root that is not an
      // RFrameLayout throws ClassCastException here before any child is searched.
      RFrameLayout frame = (RFrameLayout) rootView;

      id = R.id.iv_datingablum;
      RImageView ivDatingablum = ViewBindings.findChildViewById(rootView, id);
      if (ivDatingablum == null) {
        break missingId;
      }

      // The field ivIsSelectDatingablum comes from iv_isSelect_datingablum and
      // ivIsVideoDatingablum from iv_isVideo_datingablum, with the mixed case of the ids kept as
      // it is.
      id = R.id.iv_isSelect_datingablum;
      ImageView ivIsSelectDatingablum = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelectDatingablum == null) {
        break missingId;
      }

      id = R.id.iv_isVideo_datingablum;
      ImageView ivIsVideoDatingablum = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVideoDatingablum == null) {
        break missingId;
      }

      id = R.id.layer_datingablum;
      RRelativeLayout layerDatingablum = ViewBindings.findChildViewById(rootView, id);
      if (layerDatingablum == null) {
        break missingId;
      }

      // rootView and frame receive the same reference here, once through this second cast and once
      // through the local frame.
      return new ItemDatingablumBinding((RFrameLayout) rootView, frame, ivDatingablum,
          ivIsSelectDatingablum, ivIsVideoDatingablum, layerDatingablum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
