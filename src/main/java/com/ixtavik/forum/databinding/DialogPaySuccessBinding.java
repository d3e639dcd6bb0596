/*
 * Wraps the dialog_pay_success layout and exposes only its RelativeLayout root, with no child view
 * references. inflate builds the tree, and bind just checks the root and casts it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;

public final class DialogPaySuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogPaySuccessBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaySuccessBinding bind(@NonNull View rootView) {
    // No id lookup runs here, so this explicit check and the cast below are the only failure
    // points. A null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout fails here with a ClassCastException.
    return new DialogPaySuccessBinding((RelativeLayout) rootView);
  }
}
