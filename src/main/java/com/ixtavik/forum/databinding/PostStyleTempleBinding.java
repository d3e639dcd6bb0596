/*
 * Binds the post_style_temple layout, a LinearLayout root with a required ImageView and TextView.
 * inflate creates the tree, and bind looks up both children before constructing the object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PostStyleTempleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as an ImageView, so only ImageView methods are reachable through this field.
   */
  @NonNull
  public final ImageView ivWebview;

  @NonNull
  public final TextView tvTitle;

  public PostStyleTempleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWebview,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivWebview = ivWebview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostStyleTempleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostStyleTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_style_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_webview before tv_title, so if both are missing only iv_webview is reported. The
   * root must be a LinearLayout; otherwise the cast at the return throws ClassCastException, and
   * only after both lookups have passed.
   */
  @NonNull
  public static PostStyleTempleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_webview;
      ImageView ivWebview = ViewBindings.findChildViewById(rootView, id);
      if (ivWebview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PostStyleTempleBinding((LinearLayout) rootView, ivWebview, tvTitle);
    }
    // id holds whichever lookup failed when control arrives here, so the thrown message names that
    // one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
