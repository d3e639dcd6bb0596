/*
 * Binds the popwindow_hot_with_choose layout, a LinearLayout root holding two TextViews, to typed
 * fields. Callers normally go through inflate, which hands the tree to bind. bind requires both
 * tv_first and tv_second and throws if either is missing.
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

public final class PopwindowHotWithChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  public PopwindowHotWithChooseBinding(@NonNull LinearLayout root, @NonNull TextView tvFirst,
      @NonNull TextView tvSecond) {
    this.root = root;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowHotWithChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowHotWithChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added here, not by the inflater. With attachToParent true and a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.popwindow_hot_with_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowHotWithChooseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. Each null breaks to the code after
    // the block, so reaching the return means both views exist.
    missingId: {
      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new PopwindowHotWithChooseBinding((LinearLayout) rootView, tvFirst, tvSecond);
    }
    // If tv_first is absent, the error names tv_first even when tv_second is also absent, because
    // the first failed check breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
