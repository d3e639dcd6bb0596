/*
 * Gives typed field access to the views of the layout R.layout.activity_verify_bind_phone, so
 * callers do not have to look each one up by id. Both inflate overloads inflate that layout, add
 * it to a parent if asked, and pass the result to bind. bind looks up every required child by id
 * and builds the binding only when all of them are found. A missing child stops construction with
 * a NullPointerException that names its id. The fields are final and are set once by the
 * constructor, and root and rootContainer refer to the same top-level LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.FullLineTextView;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the top view through
 * getRoot, whatever layout sits behind it.
 */
public final class ActivityVerifyBindPhoneBinding implements ViewBinding {
  /**
   * Holds the top-level view that bind received; getRoot returns this object and no other.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * bind fills this from rootView too, so it is the same LinearLayout as root rather than a child
   * of it.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * The view under btn_next must be a VariableStateButton or a subclass of it, because the generic
   * result of findChildViewById is cast at the assignment in bind and a mismatch throws
   * ClassCastException there.
   */
  @NonNull
  public final VariableStateButton btnNext;

  @NonNull
  public final Button btnSendSms;

  @NonNull
  public final View dividerNational;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPicCode;

  @NonNull
  public final View dividerSmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llChangePic;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final LinearLayout llNational;

  @NonNull
  public final LinearLayout llPicCode;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final Toolbar toolbar;

  /**
   * As with btnNext, the tv_input_phone_hint view must be a FullLineTextView, or the cast in bind
   * fails.
   */
  @NonNull
  public final FullLineTextView tvInputPhoneHint;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTitle;

  public ActivityVerifyBindPhoneBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout btnBack,
      @NonNull VariableStateButton btnNext, @NonNull Button btnSendSms,
      @NonNull View dividerNational, @NonNull View dividerPhone, @NonNull View dividerPicCode,
      @NonNull View dividerSmsCode, @NonNull EditText etPhone, @NonNull EditText etPicCode,
      @NonNull EditText etSmsCode, @NonNull ImageView ivPicCode, @NonNull View line,
      @NonNull LinearLayout llChangePic, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llNational, @NonNull LinearLayout llPicCode,
      @NonNull LinearLayout llSmsCode, @NonNull Toolbar toolbar,
      @NonNull FullLineTextView tvInputPhoneHint, @NonNull TextView tvManager,
      @NonNull TextView tvNational, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvSmsCode, @NonNull TextView tvTitle) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSendSms = btnSendSms;
    this.dividerNational = dividerNational;
    this.dividerPhone = dividerPhone;
    this.dividerPicCode = dividerPicCode;
    this.dividerSmsCode = dividerSmsCode;
    this.etPhone = etPhone;
    this.etPicCode = etPicCode;
    this.etSmsCode = etSmsCode;
    this.ivPicCode = ivPicCode;
    this.line = line;
    this.llChangePic = llChangePic;
    this.llManager = llManager;
    this.llNational = llNational;
    this.llPicCode = llPicCode;
    this.llSmsCode = llSmsCode;
    this.toolbar = toolbar;
    this.tvInputPhoneHint = tvInputPhoneHint;
    this.tvManager = tvManager;
    this.tvNational = tvNational;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSmsCode = tvSmsCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityVerifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent over lets the inflater build layout params for it, while attachToRoot false
    // leaves adding to the branch below, so the view joins parent at most once.
    View root = inflater.inflate(R.layout.activity_verify_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the view
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds these ids, not only one from inflate; a root that is not a
   * LinearLayout throws ClassCastException at the first cast, before any lookup.
   */
  @NonNull
  public static ActivityVerifyBindPhoneBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both btn_back and tv_title
    // are absent, only btn_back is reported.
    missingId: {
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.btn_back;
      // findChildViewById searches the views beneath rootView and returns null when the id is
      // absent; that null is what each check below tests.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      VariableStateButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      Button btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.divider_national;
      View dividerNational = ViewBindings.findChildViewById(rootView, id);
      if (dividerNational == null) {
        break missingId;
      }

      id = R.id.divider_phone;
      View dividerPhone = ViewBindings.findChildViewById(rootView, id);
      if (dividerPhone == null) {
        break missingId;
      }

      id = R.id.divider_pic_code;
      View dividerPicCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerPicCode == null) {
        break missingId;
      }

      id = R.id.divider_sms_code;
      View dividerSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerSmsCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pic_code;
      EditText etPicCode = ViewBindings.findChildViewById(rootView, id);
      if (etPicCode == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.iv_pic_code;
      ImageView ivPicCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_change_pic;
      LinearLayout llChangePic = ViewBindings.findChildViewById(rootView, id);
      if (llChangePic == null) {
        break missingId;
      }

      id = R.id.ll_manager;
      LinearLayout llManager = ViewBindings.findChildViewById(rootView, id);
      if (llManager == null) {
        break missingId;
      }

      id = R.id.ll_national;
      LinearLayout llNational = ViewBindings.findChildViewById(rootView, id);
      if (llNational == null) {
        break missingId;
      }

      id = R.id.ll_pic_code;
      LinearLayout llPicCode = ViewBindings.findChildViewById(rootView, id);
      if (llPicCode == null) {
        break missingId;
      }

      id = R.id.ll_sms_code;
      LinearLayout llSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (llSmsCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input_phone_hint;
      FullLineTextView tvInputPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_national;
      TextView tvNational = ViewBindings.findChildViewById(rootView, id);
      if (tvNational == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as root and, through rootContainer, as the second argument, so the
      // two fields end up holding one view.
      return new ActivityVerifyBindPhoneBinding((LinearLayout) rootView, rootContainer, btnBack,
          btnNext, btnSendSms, dividerNational, dividerPhone, dividerPicCode, dividerSmsCode,
          etPhone, etPicCode, etSmsCode, ivPicCode, line, llChangePic, llManager, llNational,
          llPicCode, llSmsCode, toolbar, tvInputPhoneHint, tvManager, tvNational, tvPhone,
          tvPhoneTitle, tvSmsCode, tvTitle);
    }
    // getResourceName returns a package:type/entry name, so a missing et_sms_code gives a message
    // ending in :id/et_sms_code rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
