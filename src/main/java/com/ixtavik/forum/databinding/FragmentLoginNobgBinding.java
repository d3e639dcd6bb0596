/*
 * Builds one object that holds typed, final references to the root of the fragment_login_nobg
 * layout and to twenty-eight required descendants. It follows the same inflate-then-bind path as
 * FragmentLoginBinding: either inflate overload inflates R.layout.fragment_login_nobg and passes
 * the root to bind. bind looks up each id in a fixed order, casts it, and passes the full set to
 * the constructor. Unlike FragmentLoginBinding, the root must be a ConstraintLayout, and eight
 * more views are required: three TextViews, an ImageView, two VariableStateButtons and two plain
 * Views. A missing id makes bind throw, so no bound instance has a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.wedgit.WarningView;

/**
 * Every field is final and is assigned once in the constructor, so the references stay tied to the
 * tree that bind was given.
 */
public final class FragmentLoginNobgBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every other field is found among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VariableStateButton btnLogin;

  @NonNull
  public final ImageView btnQq;

  @NonNull
  public final ImageView btnWeibo;

  @NonNull
  public final ImageView btnWeixin;

  @NonNull
  public final RelativeLayout con;

  @NonNull
  public final TextView forget;

  @NonNull
  public final ImageView givBg;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView iconPassword;

  @NonNull
  public final TextView iconUsername;

  @NonNull
  public final ImageView imageDropdown;

  @NonNull
  public final ImageView ivSelectPrivacyLogin;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout llInputPassword;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final ClearableEditText password;

  @NonNull
  public final TextView regist;

  @NonNull
  public final RelativeLayout rlDrop;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvDesPrivacy;

  /**
   * bind casts this id to VariableStateButton, so the layout element must be that class or a
   * subclass; a plain TextView there would fail the cast.
   */
  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final VariableStateButton tvService;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final ClearableEditText username;

  /**
   * Kept as a plain View, so bind performs no cast and any view class under this id is accepted.
   * Callers reach only View methods unless they cast it themselves.
   */
  @NonNull
  public final View vEditPwd;

  @NonNull
  public final View vEditUsername;

  @NonNull
  public final WarningView warningview;

  /**
   * Assigns the twenty-nine arguments in order with no checks. bind is the path that ensures each
   * one is non-null and correctly typed.
   */
  public FragmentLoginNobgBinding(@NonNull ConstraintLayout rootView,
      @NonNull VariableStateButton btnLogin, @NonNull ImageView btnQq, @NonNull ImageView btnWeibo,
      @NonNull ImageView btnWeixin, @NonNull RelativeLayout con, @NonNull TextView forget,
      @NonNull ImageView givBg, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull TextView iconPassword, @NonNull TextView iconUsername,
      @NonNull ImageView imageDropdown, @NonNull ImageView ivSelectPrivacyLogin,
      @NonNull LinearLayout linearName, @NonNull LinearLayout llInputPassword,
      @NonNull LinearLayout llThird, @NonNull ClearableEditText password, @NonNull TextView regist,
      @NonNull RelativeLayout rlDrop, @NonNull RelativeLayout rlFinish,
      @NonNull TextView tvDesPrivacy, @NonNull VariableStateButton tvPrivacy,
      @NonNull VariableStateButton tvService, @NonNull TextView tvSmsLogin,
      @NonNull ClearableEditText username, @NonNull View vEditPwd, @NonNull View vEditUsername,
      @NonNull WarningView warningview) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnQq = btnQq;
    this.btnWeibo = btnWeibo;
    this.btnWeixin = btnWeixin;
    this.con = con;
    this.forget = forget;
    this.givBg = givBg;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.iconPassword = iconPassword;
    this.iconUsername = iconUsername;
    this.imageDropdown = imageDropdown;
    this.ivSelectPrivacyLogin = ivSelectPrivacyLogin;
    this.linearName = linearName;
    this.llInputPassword = llInputPassword;
    this.llThird = llThird;
    this.password = password;
    this.regist = regist;
    this.rlDrop = rlDrop;
    this.rlFinish = rlFinish;
    this.tvDesPrivacy = tvDesPrivacy;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvSmsLogin = tvSmsLogin;
    this.username = username;
    this.vEditPwd = vEditPwd;
    this.vEditUsername = vEditUsername;
    this.warningview = warningview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNobgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching the root; parent serves only to build the root's layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_login_nobg, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws even though the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Stops at the first missing view in declaration order, so only one id is ever reported. A view
   * of the wrong class under a listed id makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static FragmentLoginNobgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_login;
      VariableStateButton btnLogin = (VariableStateButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_login is found but btn_qq is missing, id now holds R.id.btn_qq, the break
      // skips the remaining twenty-six lookups, and the exception names btn_qq.
      id = R.id.btn_qq;
      ImageView btnQq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_weibo;
      ImageView btnWeibo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWeibo == null) {
        break missingId;
      }

      id = R.id.btn_weixin;
      ImageView btnWeixin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnWeixin == null) {
        break missingId;
      }

      id = R.id.con;
      RelativeLayout con = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (con == null) {
        break missingId;
      }

      id = R.id.forget;
      TextView forget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forget == null) {
        break missingId;
      }

      id = R.id.giv_bg;
      ImageView givBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (givBg == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // This and the next lookup are among the eight checks that FragmentLoginBinding does not
      // make. A fragment_login_nobg layout that lacks either id fails to bind.
      id = R.id.icon_password;
      TextView iconPassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.icon_username;
      TextView iconUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iconUsername == null) {
        break missingId;
      }

      id = R.id.image_dropdown;
      ImageView imageDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDropdown == null) {
        break missingId;
      }

      id = R.id.iv_select_privacy_login;
      ImageView ivSelectPrivacyLogin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrivacyLogin == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.ll_input_password;
      LinearLayout llInputPassword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInputPassword == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.password;
      ClearableEditText password = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.regist;
      TextView regist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regist == null) {
        break missingId;
      }

      id = R.id.rl_drop;
      RelativeLayout rlDrop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDrop == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Both the text view here and the two VariableStateButton lookups after it are required, so
      // removing any of them from the layout makes bind throw.
      id = R.id.tv_des_privacy;
      TextView tvDesPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      VariableStateButton tvPrivacy = (VariableStateButton) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      VariableStateButton tvService = (VariableStateButton) ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sms_login;
      TextView tvSmsLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSmsLogin == null) {
        break missingId;
      }

      id = R.id.username;
      ClearableEditText username = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // There is no cast here, so any view type under v_edit_pwd passes; only its absence stops
      // the bind.
      id = R.id.v_edit_pwd;
      View vEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (vEditPwd == null) {
        break missingId;
      }

      id = R.id.v_edit_username;
      View vEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (vEditUsername == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningview = (WarningView) ViewBindings.findChildViewById(rootView, id);
      if (warningview == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentLoginNobgBinding((ConstraintLayout) rootView, btnLogin, btnQq, btnWeibo,
          btnWeixin, con, forget, givBg, guideline2, guideline3, iconPassword, iconUsername,
          imageDropdown, ivSelectPrivacyLogin, linearName, llInputPassword, llThird, password,
          regist, rlDrop, rlFinish, tvDesPrivacy, tvPrivacy, tvService, tvSmsLogin, username,
          vEditPwd, vEditUsername, warningview);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form like
    // id/v_edit_pwd rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a resource exception, so callers that
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
