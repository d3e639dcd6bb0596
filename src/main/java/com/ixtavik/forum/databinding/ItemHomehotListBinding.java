/*
 * Binds the item_homehot_list layout, whose ConstraintLayout root holds an image and a title text.
 * bind looks up the image and the title by id and throws on the first one that is absent. It
 * constructs the binding with the root supplied twice, once as rootView and once as root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemHomehotListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHotlist;

  /**
   * Refers to the same object as rootView. bind fills it by casting the view it receives, not by
   * an id lookup, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvHotlistTitle;

  public ItemHomehotListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHotlist, @NonNull ConstraintLayout root,
      @NonNull TextView tvHotlistTitle) {
    this.rootView = rootView;
    this.imgHotlist = imgHotlist;
    this.root = root;
    this.tvHotlistTitle = tvHotlistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomehotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomehotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homehot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomehotListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_hotlist;
      ImageView imgHotlist = ViewBindings.findChildViewById(rootView, id);
      if (imgHotlist == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A view that is not a ConstraintLayout therefore
      // throws ClassCastException before tv_hotlist_title is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_hotlist_title;
      TextView tvHotlistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotlistTitle == null) {
        break missingId;
      }

      return new ItemHomehotListBinding((ConstraintLayout) rootView, imgHotlist, root,
          tvHotlistTitle);
    }
    // Only img_hotlist or tv_hotlist_title can reach here, since root needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
