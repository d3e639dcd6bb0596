/*
 * Binds toast_login, whose whole layout is a single TextView, so the binding's root and its
 * toastTitle field are the same object. bind null-checks the root, casts it and stores it twice.
 * The inflate overloads inflate the layout and pass its root to bind.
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

public final class ToastLoginBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView toastTitle;

  public ToastLoginBinding(@NonNull TextView rootView, @NonNull TextView toastTitle) {
    this.rootView = rootView;
    this.toastTitle = toastTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.toast_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLoginBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // The root is passed for both parameters, so setting text through toastTitle changes the root
    // view itself.
    return new ToastLoginBinding(textView, textView);
  }
}
