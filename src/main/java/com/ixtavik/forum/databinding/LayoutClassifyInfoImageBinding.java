/*
 * Binds the classified-info image row: a LinearLayout root holding an inner LinearLayout, a
 * RecyclerView for added images and two TextViews. rootAlias is the root cast to LinearLayout, so
 * it and rootView are one view. bind checks rl_image, rv_add_image, tv_image and tv_not_null in
 * that order. The first absent view leaves the labelled block and throws a NullPointerException
 * naming its ID. inflate simply builds the tree and delegates to bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Builds the root view tree of layout @layout/layout_classify_info_image.
 */
public final class LayoutClassifyInfoImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvNotNull;

  public LayoutClassifyInfoImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootAlias, @NonNull LinearLayout rlImage,
      @NonNull RecyclerView rvAddImage, @NonNull TextView tvImage, @NonNull TextView tvNotNull) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.rlImage = rlImage;
    this.rvAddImage = rvAddImage;
    this.tvImage = tvImage;
    this.tvNotNull = tvNotNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by addView only on request. That path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_classify_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifyInfoImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and before any id assignment. A root of another type throws
      // ClassCastException here without reaching the missing-ID message.
      LinearLayout rootAlias = (LinearLayout) rootView;

      // rl_image is bound as a LinearLayout despite its prefix. The found view must actually be a
      // LinearLayout, or the assignment fails with ClassCastException.
      id = R.id.rl_image;
      LinearLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // This is the last lookup. Only once it succeeds are all four children known to be present.
      id = R.id.tv_not_null;
      TextView tvNotNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNull == null) {
        break missingId;
      }

      // rootView and rootAlias receive the same object, so either field can be used for the root.
      return new LayoutClassifyInfoImageBinding((LinearLayout) rootView, rootAlias, rlImage,
          rvAddImage, tvImage, tvNotNull);
    }
    // If tv_image and tv_not_null are both missing, for example, only R.id.tv_image is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
