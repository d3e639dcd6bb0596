/*
 * Wraps the inflated fragment_login_wx layout and keeps direct references to its root FrameLayout
 * and twelve child views, so callers read fields instead of searching the tree. A caller either
 * uses inflate, which inflates the layout and passes its root to bind, or calls bind on a view
 * tree it already inflated. bind looks up every child by id in a fixed order. If any child is
 * missing, it throws a NullPointerException naming the first missing id, so a returned binding
 * always has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

/**
 * Every field is final and set only by the constructor, and bind calls the constructor only after
 * all lookups succeed.
 */
public final class FragmentLoginWxBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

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

  public FragmentLoginWxBinding(@NonNull FrameLayout root, @NonNull VariableStateButton btnLogin,
      @NonNull ImageView givBg, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull ImageView ivImg,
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
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params from the XML get no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind must receive; parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_login_wx, parent, false);
    // Attaching is done by hand instead, so a true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginWxBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it still
    // names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // findChildViewById returns null when no view under rootView has this id. Each null jumps
      // straight to the error path and skips the later lookups, so if btn_login and tv_service
      // were both absent, the message would name btn_login because it is checked first.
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new FragmentLoginWxBinding((FrameLayout) rootView, btnLogin, givBg, guideline1,
          guideline2, guideline3, guideline4, ivImg, ivSelectPrivacyLoginwx, rlFinish, tvLoginMore,
          tvPrivacy, tvService);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
