/*
 * Wraps the login_toolbar layout, whose root RelativeLayout is the only view exposed. bind does no
 * child lookups: it only checks the root for null, casts it, and stores the same object as both
 * rootView and rootContainer.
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

public final class LoginToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootContainer;

  public LoginToolbarBinding(@NonNull RelativeLayout rootView,
                             @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginToolbarBinding bind(@NonNull View rootView) {
    // Here the only failures are a null root, which throws NullPointerException with the message
    // rootView, and a failed cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RelativeLayout throws ClassCastException here.
    RelativeLayout rootContainer = (RelativeLayout) rootView;

    // The single root object fills both fields.
    return new LoginToolbarBinding(rootContainer, rootContainer);
  }
}
