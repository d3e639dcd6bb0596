/*
 * Holds typed references to the views of the activity_sms_login_nobg layout, whose top-level view
 * is a LinearLayout. Besides the views of the sms login layout, it binds tv_privacy, tv_service,
 * iv_select_privacy_login and tv_des_privacy, plus three views typed only as View. The inflate
 * overloads build the tree and hand it to bind. bind resolves each required child by id in a fixed
 * order and creates an instance only if none is missing; otherwise it names the first missing id
 * in a NullPointerException. Every field is final and set once, in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

public final class ActivitySmsLoginNobgBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree, returned by getRoot and set in bind by casting
   * the view passed in.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnLogin;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etCheckSms;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView givBg;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ImageView ivSelectPrivacyLogin;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlCheckSms;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the single cast root for both
   * parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDesPrivacy;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as VariableStateButton, so bind succeeds only if the tv_privacy view in the layout is
   * of that class or a subclass.
   */
  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistLogin;

  /**
   * Same rule as tvPrivacy: the tv_service view must be a VariableStateButton, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final VariableStateButton tvService;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so bind accepts any view class under v_edit_codeIv; code that needs
   * more than View methods has to cast.
   */
  @NonNull
  public final View vEditCodeIv;

  @NonNull
  public final View vEditCodeSms;

  @NonNull
  public final View vEditNum;

  @NonNull
  public final WarningView warningView;

  /**
   * Takes the views as given and does no lookup or null check of its own; only bind guarantees
   * that every field refers to a view found in the layout.
   */
  public ActivitySmsLoginNobgBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnLogin, @NonNull EditText etCheck,
      @NonNull EditText etCheckSms, @NonNull EditText etPhone, @NonNull ImageView givBg,
      @NonNull ImageView imvCheck, @NonNull ImageView ivSelectPrivacyLogin,
      @NonNull LinearLayout llPhone, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlCheckSms, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlFinish, @NonNull LinearLayout root, @NonNull TextView tvCountry,
      @NonNull TextView tvDesPrivacy, @NonNull TextView tvForget, @NonNull TextView tvGetMessage,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvPhone,
      @NonNull VariableStateButton tvPrivacy, @NonNull TextView tvRegist,
      @NonNull TextView tvRegistLogin, @NonNull VariableStateButton tvService,
      @NonNull TextView tvTitle, @NonNull View vEditCodeIv, @NonNull View vEditCodeSms,
      @NonNull View vEditNum, @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCheck = etCheck;
    this.etCheckSms = etCheckSms;
    this.etPhone = etPhone;
    this.givBg = givBg;
    this.imvCheck = imvCheck;
    this.ivSelectPrivacyLogin = ivSelectPrivacyLogin;
    this.llPhone = llPhone;
    this.rlCheck = rlCheck;
    this.rlCheckSms = rlCheckSms;
    this.rlCountry = rlCountry;
    this.rlFinish = rlFinish;
    this.root = root;
    this.tvCountry = tvCountry;
    this.tvDesPrivacy = tvDesPrivacy;
    this.tvForget = tvForget;
    this.tvGetMessage = tvGetMessage;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvRegist = tvRegist;
    this.tvRegistLogin = tvRegistLogin;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.vEditCodeIv = vEditCodeIv;
    this.vEditCodeSms = vEditCodeSms;
    this.vEditNum = vEditNum;
    this.warningView = warningView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. The root therefore has no container
   * layout params until a caller places it somewhere.
   */
  @NonNull
  public static ActivitySmsLoginNobgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent is still passed so it can produce
    // matching layout params. With attaching on, the inflater would return the parent rather than
    // the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_sms_login_nobg, parent, false);
    // parent is Nullable but must be non-null here: with attachToParent true and a null parent,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginNobgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that a break out of this block leaves it holding the id
    // that failed. Lookups run in a fixed order, so with several views absent only the first in
    // that order is reported.
    missingId: {
      id = R.id.btn_login;
      VariableStateButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_check;
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.et_check_sms;
      EditText etCheckSms = ViewBindings.findChildViewById(rootView, id);
      if (etCheckSms == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.giv_bg;
      ImageView givBg = ViewBindings.findChildViewById(rootView, id);
      if (givBg == null) {
        break missingId;
      }

      id = R.id.imv_check;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.iv_select_privacy_login;
      // Looked up like the others: a null result breaks out with iv_select_privacy_login as the
      // reported id, and a view of a different class fails with ClassCastException at this
      // assignment.
      ImageView ivSelectPrivacyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrivacyLogin == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_check_sms;
      RelativeLayout rlCheckSms = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckSms == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout. It runs after the rl_finish
      // lookup, so an earlier missing id is reported before any cast problem.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_des_privacy;
      TextView tvDesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_get_message;
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      VariableStateButton tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_regist_login;
      TextView tvRegistLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistLogin == null) {
        break missingId;
      }

      id = R.id.tv_service;
      VariableStateButton tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_edit_codeIv;
      // Because the target type is plain View, this lookup can fail only when the id is absent,
      // never because of the view's class; the same holds for the next two lookups.
      View vEditCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (vEditCodeIv == null) {
        break missingId;
      }

      id = R.id.v_edit_codeSms;
      View vEditCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (vEditCodeSms == null) {
        break missingId;
      }

      id = R.id.v_edit_num;
      View vEditNum = ViewBindings.findChildViewById(rootView, id);
      if (vEditNum == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Runs only if all lookups succeeded, so every argument, and thus every field of the result,
      // is non-null.
      return new ActivitySmsLoginNobgBinding((LinearLayout) rootView, btnLogin, etCheck, etCheckSms,
          etPhone, givBg, imvCheck, ivSelectPrivacyLogin, llPhone, rlCheck, rlCheckSms, rlCountry,
          rlFinish, root, tvCountry, tvDesPrivacy, tvForget, tvGetMessage, tvPasswordLogin, tvPhone,
          tvPrivacy, tvRegist, tvRegistLogin, tvService, tvTitle, vEditCodeIv, vEditCodeSms,
          vEditNum, warningView);
    }
    // Only a break reaches this point. getResourceName turns the failed id into its full resource
    // name, so a missing v_edit_num is reported with a name ending in id/v_edit_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
