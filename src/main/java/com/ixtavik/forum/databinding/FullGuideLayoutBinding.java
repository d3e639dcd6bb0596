/*
 * Wraps the full_guide_layout view tree so callers reach its RelativeLayout root and four id'd
 * children through typed final fields instead of repeated lookups. Either inflate overload builds
 * the tree and hands it to bind, which finds each child, casts the root and constructs the object.
 * bind also accepts a tree inflated elsewhere. The constructor sets each field once and nothing
 * reassigns it.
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

public final class FullGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView guideline;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTip;

  public FullGuideLayoutBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView guideline,
      @NonNull ImageView ivKnow, @NonNull RelativeLayout rlContent, @NonNull TextView tvTip) {
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.ivKnow = ivKnow;
    this.rlContent = rlContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FullGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into params for any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand below, so the parent only supplies
    // layout params here. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.full_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first miss, so with both iv_know and tv_tip
    // absent only iv_know is reported, e.g. "Missing required view with ID:
    // com.ixtavik.forum:id/iv_know".
    missingId: {
      id = R.id.guideline;
      ImageView guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the layout's root is not a RelativeLayout.
      return new FullGuideLayoutBinding((RelativeLayout) rootView, guideline, ivKnow, rlContent,
          tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
