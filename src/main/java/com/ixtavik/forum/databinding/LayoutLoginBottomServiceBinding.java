/*
 * Binds the privacy and terms row of layout_login_bottom_service: a selection icon, a description
 * text and two VariableStateButtons, under a LinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves four IDs in order and either builds the binding
 * or throws, naming the first ID it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class LayoutLoginBottomServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from iv_select_privacy_login; the binding itself keeps no selection state, only this
   * reference.
   */
  @NonNull
  public final ImageView ivSelectPrivacyLogin;

  @NonNull
  public final TextView tvDesPrivacy;

  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final VariableStateButton tvService;

  public LayoutLoginBottomServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectPrivacyLogin, @NonNull TextView tvDesPrivacy,
      @NonNull VariableStateButton tvPrivacy, @NonNull VariableStateButton tvService) {
    this.rootView = rootView;
    this.ivSelectPrivacyLogin = ivSelectPrivacyLogin;
    this.tvDesPrivacy = tvDesPrivacy;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginBottomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginBottomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot so the root, not the parent, reaches bind; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_login_bottom_service, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginBottomServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first ID whose lookup returned null, because each step assigns id
    // before searching.
    missingId: {
      id = R.id.iv_select_privacy_login;
      ImageView ivSelectPrivacyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrivacyLogin == null) {
        break missingId;
      }

      id = R.id.tv_des_privacy;
      TextView tvDesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      VariableStateButton tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      VariableStateButton tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutLoginBottomServiceBinding((LinearLayout) rootView, ivSelectPrivacyLogin,
          tvDesPrivacy, tvPrivacy, tvService);
    }
    // Turns the failing ID into its resource name, for example package:id/tv_service, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
