/*
 * Binds the item_pai_detail_video_pile_num layout, whose root is a single TextView with no child
 * views to look up. inflate builds that view and bind wraps it, so the binding only exposes the
 * root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ItemPaiDetailVideoPileNumBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  public ItemPaiDetailVideoPileNumBinding(@NonNull TextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaiDetailVideoPileNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiDetailVideoPileNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pai_detail_video_pile_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiDetailVideoPileNumBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is the only thing that stops a null root
    // from producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    return new ItemPaiDetailVideoPileNumBinding((TextView) rootView);
  }
}
