/*
 * Binds the fragment_login_wx_nobg layout, whose root is a ConstraintLayout, to fields for the
 * same twelve child ids as the FrameLayout-rooted login binding, looked up in the same order.
 * inflate produces the root view and passes it to bind. bind resolves each child and builds the
 * object only when all of them are present. Otherwise it throws a NullPointerException carrying
 * the missing id's resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

/**
 * Fields are final and assigned only in the constructor, so a binding points at the same views for
 * its whole lifetime, and holding it keeps those views reachable.
 */
public final class FragmentLoginWxNobgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final VariableStateButton btnLogin;

  @NonNull
  public final ImageView givBg;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSelectPrivacyLoginwx;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final VariableStateButton tvLoginMore;

  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final VariableStateButton tvService;

  public FragmentLoginWxNobgBinding(@NonNull ConstraintLayout root,
      @NonNull VariableStateButton btnLogin, @NonNull ImageView givBg,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView ivImg,
      @NonNull ImageView ivSelectPrivacyLoginwx, @NonNull RelativeLayout rlFinish,
      @NonNull VariableStateButton tvLoginMore, @NonNull VariableStateButton tvPrivacy,
      @NonNull VariableStateButton tvService) {
    this.root = root;
    this.btnLogin = btnLogin;
    this.givBg = givBg;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivImg = ivImg;
    this.ivSelectPrivacyLoginwx = ivSelectPrivacyLoginwx;
    this.rlFinish = rlFinish;
    this.tvLoginMore = tvLoginMore;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginWxNobgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, which suits callers that place the view
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWxNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs; the parent
    // argument only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login_wx_nobg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWxNobgBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break out of the labeled block it identifies the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // A null here means no view with this id exists under rootView; the labeled break skips the
      // remaining lookups and the constructor.
      VariableStateButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.giv_bg;
      ImageView givBg = ViewBindings.findChildViewById(rootView, id);
      if (givBg == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_select_privacy_loginwx;
      ImageView ivSelectPrivacyLoginwx = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrivacyLoginwx == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tv_login_more;
      VariableStateButton tvLoginMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginMore == null) {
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

      // Reached only after all twelve children were found; the cast needs the layout's root to be
      // a ConstraintLayout or a subclass, or it throws ClassCastException.
      return new FragmentLoginWxNobgBinding((ConstraintLayout) rootView, btnLogin, givBg, guideline1,
          guideline2, guideline3, guideline4, ivImg, ivSelectPrivacyLoginwx, rlFinish, tvLoginMore,
          tvPrivacy, tvService);
    }
    // The message uses the resource name rather than the integer, for example
    // package:id/tv_service if only that view were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
