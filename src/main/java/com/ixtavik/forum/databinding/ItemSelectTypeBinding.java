/*
 * Binds item_select_type, a LinearLayout root with one text child. bind exposes the root twice, as
 * rootView and as itemLayout, and finds tv_content below it. inflate feeds the inflated tree into
 * bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemSelectTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tvContent;

  public ItemSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the inflater returns this layout's root;
    // attaching happens afterwards only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view doubles as the item layout
      LinearLayout itemLayout = (LinearLayout) rootView;

      // The cast above runs before id is set, so a root that is not a LinearLayout fails with
      // ClassCastException rather than reaching the missing-view path; id is assigned before the
      // only possible break.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Passes the same view as both the root and itemLayout.
      return new ItemSelectTypeBinding((LinearLayout) rootView, itemLayout, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
