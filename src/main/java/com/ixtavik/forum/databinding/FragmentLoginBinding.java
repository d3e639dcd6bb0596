/*
 * Builds one object that holds typed, final references to the views of the fragment_login layout,
 * so callers can reach each view without looking it up themselves. Either inflate overload builds
 * the view tree from R.layout.fragment_login and passes its root to bind. bind finds twenty
 * required descendants by id, casts each one to its declared type, and hands them with the root to
 * the constructor. If any required id is absent, bind throws instead of returning a partly filled
 * object, so every field of a bound instance is non-null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.wedgit.WarningView;

/**
 * Holds the root and one reference per required view. Every field is final and is set only in the
 * constructor, so each reference stays tied to the tree it was built from.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * getRoot returns this view, and bind searches its descendants to fill every other field.
   */
  @NonNull
  public final FrameLayout rootView;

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
  public final ImageView imageDropdown;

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
  public final TextView tvSmsLogin;

  @NonNull
  public final ClearableEditText username;

  @NonNull
  public final WarningView warningview;

  /**
   * Stores each reference without any checks. Only bind guarantees that they are non-null and of
   * the right class, so a caller that constructs this directly takes on that duty.
   */
  public FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull VariableStateButton btnLogin,
      @NonNull ImageView btnQq, @NonNull ImageView btnWeibo, @NonNull ImageView btnWeixin,
      @NonNull RelativeLayout con, @NonNull TextView forget, @NonNull ImageView givBg,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull ImageView imageDropdown,
      @NonNull LinearLayout linearName, @NonNull LinearLayout llInputPassword,
      @NonNull LinearLayout llThird, @NonNull ClearableEditText password, @NonNull TextView regist,
      @NonNull RelativeLayout rlDrop, @NonNull RelativeLayout rlFinish,
      @NonNull TextView tvSmsLogin, @NonNull ClearableEditText username,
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
    this.imageDropdown = imageDropdown;
    this.linearName = linearName;
    this.llInputPassword = llInputPassword;
    this.llThird = llThird;
    this.password = password;
    this.regist = regist;
    this.rlDrop = rlDrop;
    this.rlFinish = rlFinish;
    this.tvSmsLogin = tvSmsLogin;
    this.username = username;
    this.warningview = warningview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that inflate can build layout params for the root, while false
    // stops inflate from attaching it. Attaching happens in the next step, and then the same root
    // goes to bind.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any attach, so a layout that lacks a required id throws here even
    // though its root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is missing, so only that
   * view is named even when several are absent. A view found under the right id but of another
   * class makes its cast throw ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_login;
      VariableStateButton btnLogin = (VariableStateButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Example: if btn_login is found but btn_qq is not, id has just been set to R.id.btn_qq. The
      // break skips every later lookup, and the exception then names btn_qq.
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

      id = R.id.image_dropdown;
      ImageView imageDropdown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDropdown == null) {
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

      id = R.id.warningview;
      WarningView warningview = (WarningView) ViewBindings.findChildViewById(rootView, id);
      if (warningview == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentLoginBinding((FrameLayout) rootView, btnLogin, btnQq, btnWeibo, btnWeixin,
          con, forget, givBg, guideline2, guideline3, imageDropdown, linearName, llInputPassword,
          llThird, password, regist, rlDrop, rlFinish, tvSmsLogin, username, warningview);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in a form like
    // id/btn_qq rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so any caller that handles a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
