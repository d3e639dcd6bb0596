/*
 * Binds the layout_pai_hot_top layout, whose root is a single TextView with no children to look
 * up, so rootView and tvHotTop are the same view.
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

public final class LayoutPaiHotTopBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvHotTop;

  public LayoutPaiHotTopBinding(@NonNull TextView rootView, @NonNull TextView tvHotTop) {
    this.rootView = rootView;
    this.tvHotTop = tvHotTop;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaiHotTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaiHotTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pai_hot_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaiHotTopBinding bind(@NonNull View rootView) {
    // Needed because there is no lookup here that would fail first. Casting null succeeds, so
    // without this check the binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    TextView tvHotTop = (TextView) rootView;

    // Passes the one view twice, so getRoot and tvHotTop return the same object.
    return new LayoutPaiHotTopBinding(tvHotTop, tvHotTop);
  }
}
