/*
 * Binds the two views of layout_like_counter, a LikeNumber and an ImageView, under a LinearLayout
 * root. Inflation feeds bind, and bind either returns an instance with both views set or throws
 * naming the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.LikeJet.LikeNumber;

public final class LayoutLikeCounterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LikeNumber imvCount;

  @NonNull
  public final ImageView imvTxt;

  public LayoutLikeCounterBinding(@NonNull LinearLayout rootView, @NonNull LikeNumber imvCount,
      @NonNull ImageView imvTxt) {
    this.rootView = rootView;
    this.imvCount = imvCount;
    this.imvTxt = imvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the inflated root, not the parent; attachment follows
    // only on request.
    View root = inflater.inflate(R.layout.layout_like_counter, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imv_count is checked before imv_txt, so if both are absent only imv_count is reported.
    missingId: {
      id = R.id.imv_count;
      LikeNumber imvCount = ViewBindings.findChildViewById(rootView, id);
      if (imvCount == null) {
        break missingId;
      }

      id = R.id.imv_txt;
      ImageView imvTxt = ViewBindings.findChildViewById(rootView, id);
      if (imvTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLikeCounterBinding((LinearLayout) rootView, imvCount, imvTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
