/*
 * Binds view_header_placeholder, a layout made of one plain View, so rootView and
 * viewHeaderPlaceholder refer to that same View. inflate creates the view and passes it to bind,
 * which only rejects null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class ViewHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View viewHeaderPlaceholder;

  public ViewHeaderPlaceholderBinding(@NonNull View rootView,
      @NonNull View viewHeaderPlaceholder) {
    this.rootView = rootView;
    this.viewHeaderPlaceholder = viewHeaderPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderPlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because both fields are typed View, so any root view is accepted and
    // stored twice.
    return new ViewHeaderPlaceholderBinding(rootView, rootView);
  }
}
