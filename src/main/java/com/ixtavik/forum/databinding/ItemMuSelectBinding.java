/*
 * Binds the item_mu_select layout, a RelativeLayout root holding an ImageView and a TextView.
 * Besides rootView, the container field also points to the root, so the two fields name one
 * object. bind looks up the two children and throws with the missing id's name if either is
 * absent.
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

public final class ItemMuSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView. It is set from the root in bind, not looked up by id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvContent;

  public ItemMuSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout container, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.container = container;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMuSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMuSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the root matching layout parameters while still
    // returning the root itself.
    View root = inflater.inflate(R.layout.item_mu_select, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMuSelectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break out. A root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemMuSelectBinding((RelativeLayout) rootView, ivSelect, container, tvContent);
    }
    // id names either iv_select or tv_content, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
