/*
 * Binds the views of R.layout.activity_verify_set_pay_pwd to final fields, so callers work with
 * typed references instead of id lookups. The inflate overloads inflate the layout, optionally add
 * it to a parent, then delegate to bind. bind resolves every child in a fixed order and returns a
 * binding only when all are present; otherwise it throws a NullPointerException carrying the
 * resource name of the first missing id. root and rootContainer hold the same top-level
 * LinearLayout.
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

/**
 * getRoot from ViewBinding exposes the top-level LinearLayout; every other field is a view found
 * beneath it.
 */
public final class ActivityVerifySetPayPwdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Not a separate container: bind assigns it the same rootView object that becomes root.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final VariableStateButton btnNext;

  @NonNull
  public final View dividerPicCode;

  @NonNull
  public final View dividerSmsCode;

  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final EditText etSmsCode;

  /**
   * Filled from R.id.get_code, not an id spelled like the field, so a search for btn_get_code in
   * the layout finds nothing.
   */
  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final LinearLayout llChangePic;

  @NonNull
  public final LinearLayout llPicCode;

  @NonNull
  public final LinearLayout llSmsCode;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Performs no null checks; bind is where presence of each view is verified before this runs.
   */
  public ActivityVerifySetPayPwdBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout btnBack,
      @NonNull VariableStateButton btnNext, @NonNull View dividerPicCode,
      @NonNull View dividerSmsCode, @NonNull EditText etPicCode, @NonNull EditText etSmsCode,
      @NonNull Button btnGetCode, @NonNull ImageView ivPicCode,
      @NonNull LinearLayout llChangePic, @NonNull LinearLayout llPicCode,
      @NonNull LinearLayout llSmsCode, @NonNull Toolbar toolbar,
      @NonNull TextView tvChangeMobile, @NonNull TextView tvSmsCode, @NonNull TextView tvTips) {
    this.root = root;
    this.rootContainer = rootContainer;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.dividerPicCode = dividerPicCode;
    this.dividerSmsCode = dividerSmsCode;
    this.etPicCode = etPicCode;
    this.etSmsCode = etSmsCode;
    this.btnGetCode = btnGetCode;
    this.ivPicCode = ivPicCode;
    this.llChangePic = llChangePic;
    this.llPicCode = llPicCode;
    this.llSmsCode = llSmsCode;
    this.toolbar = toolbar;
    this.tvChangeMobile = tvChangeMobile;
    this.tvSmsCode = tvSmsCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVerifySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static ActivityVerifySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so layout params come from parent while the add
    // happens once, in the branch below.
    View root = inflater.inflate(R.layout.activity_verify_set_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; otherwise the cast below throws ClassCastException before any
   * child is searched.
   */
  @NonNull
  public static ActivityVerifySetPayPwdBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the id that failed;
    // falling through to the return skips the throw.
    missingId: {
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      VariableStateButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // Because lookups stop at the first null, a missing get_code hides any later missing ids
      // such as tv_tips from the message.
      id = R.id.get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.iv_pic_code;
      ImageView ivPicCode = ViewBindings.findChildViewById(rootView, id);
      if (ivPicCode == null) {
        break missingId;
      }

      id = R.id.ll_change_pic;
      LinearLayout llChangePic = ViewBindings.findChildViewById(rootView, id);
      if (llChangePic == null) {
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

      id = R.id.tv_change_mobile;
      TextView tvChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_sms_code;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView fills both root and rootContainer, so the two fields hold one view.
      return new ActivityVerifySetPayPwdBinding((LinearLayout) rootView, rootContainer, btnBack,
          btnNext, dividerPicCode, dividerSmsCode, etPicCode, etSmsCode, btnGetCode, ivPicCode,
          llChangePic, llPicCode, llSmsCode, toolbar, tvChangeMobile, tvSmsCode, tvTips);
    }
    // The name comes back as package:id/entry, for example ending in :id/get_code, which is easier
    // to trace than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
