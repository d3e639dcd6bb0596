/*
 * Binds the views of the phone-verification registration layout to typed, non-null fields so
 * callers reach them without casting. Either inflate overload inflates the layout and passes the
 * resulting root to bind. bind looks up every required child by id in a fixed order and constructs
 * the binding only once all of them are found. The first id that finds nothing stops the lookup
 * and raises a NullPointerException naming that id, so a binding never holds a null view. All
 * fields are final and set once by the constructor, so a binding stays tied to the view tree it
 * was built from.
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

public final class ActivityRegistIdentifyPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the supplied view to
   * RelativeLayout, so a root of any other type throws ClassCastException when that cast runs.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VariableStateButton btnNext;

  @NonNull
  public final View countryDivider;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etCheckSms;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView iconCheck;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ImageView ivSelectPrivacyLogin;

  @NonNull
  public final LinearLayout linearName;

  /**
   * Holds the same object as rootView: bind fills it by casting the root rather than by looking up
   * a child id.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TextView tvBindAccount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvDesPrivacy;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as VariableStateButton, as are tvService and btnNext; bind assigns the looked-up view to
   * this declared type, so a matching view of an incompatible type throws ClassCastException.
   */
  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final VariableStateButton tvService;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vCheckDivider;

  @NonNull
  public final View vPhoneDivider;

  @NonNull
  public final View vSmsDivider;

  /**
   * Filled from the view with id warningview; its lookup runs after all others, so it is reported
   * only when every earlier view was found.
   */
  @NonNull
  public final WarningView warningView;

  /**
   * Stores the views exactly as given, with no null or existence checks; bind is the path that
   * verifies each one exists, and it passes the root twice, as rootView and as rlContent.
   */
  public ActivityRegistIdentifyPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull VariableStateButton btnNext, @NonNull View countryDivider,
      @NonNull EditText etCheck, @NonNull EditText etCheckSms, @NonNull EditText etPhone,
      @NonNull TextView iconCheck, @NonNull ImageView imvCheck,
      @NonNull ImageView ivSelectPrivacyLogin, @NonNull LinearLayout linearName,
      @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlCountry,
      @NonNull RelativeLayout rlFinish, @NonNull TextView tvBindAccount,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryName, @NonNull TextView tvDesPrivacy,
      @NonNull TextView tvGetMessage, @NonNull TextView tvPhone,
      @NonNull VariableStateButton tvPrivacy, @NonNull VariableStateButton tvService,
      @NonNull TextView tvSmsCode, @NonNull TextView tvTip, @NonNull View vCheckDivider,
      @NonNull View vPhoneDivider, @NonNull View vSmsDivider,
      @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.countryDivider = countryDivider;
    this.etCheck = etCheck;
    this.etCheckSms = etCheckSms;
    this.etPhone = etPhone;
    this.iconCheck = iconCheck;
    this.imvCheck = imvCheck;
    this.ivSelectPrivacyLogin = ivSelectPrivacyLogin;
    this.linearName = linearName;
    this.rlContent = rlContent;
    this.rlCheck = rlCheck;
    this.rlCountry = rlCountry;
    this.rlFinish = rlFinish;
    this.tvBindAccount = tvBindAccount;
    this.tvCountry = tvCountry;
    this.tvCountryName = tvCountryName;
    this.tvDesPrivacy = tvDesPrivacy;
    this.tvGetMessage = tvGetMessage;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvSmsCode = tvSmsCode;
    this.tvTip = tvTip;
    this.vCheckDivider = vCheckDivider;
    this.vPhoneDivider = vPhoneDivider;
    this.vSmsDivider = vSmsDivider;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout, narrowing ViewBinding's View return type so callers can
    // use it as a layout directly.
    return rootView;
  }

  @NonNull
  public static ActivityRegistIdentifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistIdentifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which is what bind needs,
    // while a non-null parent still supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_regist_identify_phone, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistIdentifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw with id still holding the id that was not found; lookups run in
    // field order, so with both btn_next and et_phone absent the message names btn_next.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches; the generic result is cast to the declared type on assignment.
      VariableStateButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.country_divider;
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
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

      id = R.id.icon_check;
      TextView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.imv_check;
      ImageView imvCheck = ViewBindings.findChildViewById(rootView, id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.iv_select_privacy_login;
      ImageView ivSelectPrivacyLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPrivacyLogin == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      // No lookup here: the content container is the root itself, so only the cast is needed, and
      // id is left unchanged because this step never breaks out of the block.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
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

      id = R.id.tv_bind_account;
      TextView tvBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAccount == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tv_des_privacy;
      TextView tvDesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_get_message;
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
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

      id = R.id.tv_service;
      VariableStateButton tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_check_divider;
      View vCheckDivider = ViewBindings.findChildViewById(rootView, id);
      if (vCheckDivider == null) {
        break missingId;
      }

      id = R.id.v_phone_divider;
      View vPhoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneDivider == null) {
        break missingId;
      }

      id = R.id.v_sms_divider;
      View vSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (vSmsDivider == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningview = ViewBindings.findChildViewById(rootView, id);
      if (warningview == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is passed twice, once as rootView
      // and once as rlContent.
      return new ActivityRegistIdentifyPhoneBinding((RelativeLayout) rootView, btnNext,
          countryDivider, etCheck, etCheckSms, etPhone, iconCheck, imvCheck, ivSelectPrivacyLogin,
          linearName, rlContent, rlCheck, rlCountry, rlFinish, tvBindAccount, tvCountry,
          tvCountryName, tvDesPrivacy, tvGetMessage, tvPhone, tvPrivacy, tvService, tvSmsCode,
          tvTip, vCheckDivider, vPhoneDivider, vSmsDivider, warningview);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name and throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without et_check, for example, yields this prefix followed by the full resource
    // name of et_check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
