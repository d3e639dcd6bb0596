/*
 * Binds the activity_set_pay_password layout to one object whose final fields hold its views.
 * inflate creates the tree and passes the root to bind. bind first casts the root into
 * rootContainer, then looks up 14 child ids in order and builds the binding from them. Callers
 * then use the fields and getRoot. Any missing id stops the binding with NullPointerException
 * naming that id.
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

/**
 * Each instance wraps one inflated tree, and nothing in it changes after construction.
 */
public final class ActivitySetPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a separate child: bind fills this with the same LinearLayout object as rootView, so both
   * fields point at the top of the tree.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPicCode;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivPicCode;

  @NonNull
  public final LinearLayout llChangePic;

  @NonNull
  public final LinearLayout llPicCode;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the references unchecked. The non-null promise on the fields holds only for instances
   * made by bind.
   */
  public ActivitySetPayPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull RelativeLayout btnBack,
      @NonNull Button btnCode, @NonNull Button btnNext, @NonNull EditText etPasswordAgain,
      @NonNull EditText etPasswordNew, @NonNull EditText etPicCode,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivPicCode,
      @NonNull LinearLayout llChangePic, @NonNull LinearLayout llPicCode,
      @NonNull TextView paiParticipateTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvChangeMobile, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.btnBack = btnBack;
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordNew = etPasswordNew;
    this.etPicCode = etPicCode;
    this.etVerifyCode = etVerifyCode;
    this.ivPicCode = ivPicCode;
    this.llChangePic = llChangePic;
    this.llPicCode = llPicCode;
    this.paiParticipateTitle = paiParticipateTitle;
    this.toolbar = toolbar;
    this.tvChangeMobile = tvChangeMobile;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params alone, and attachToRoot is false. The root is added
    // to the parent below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_set_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works in a fixed order: it casts the root, then looks up each child id and breaks out at the
   * first one not found. A binding is returned only when every view exists.
   */
  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root is cast before any lookup and before id is first assigned. A root that is not a
      // LinearLayout fails here at once with ClassCastException, and none of the ids is ever
      // checked.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // From here on, id is reassigned before each lookup, so after a break it names the exact
      // view that was not found.
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_code;
      Button btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_pic_code;
      EditText etPicCode = ViewBindings.findChildViewById(rootView, id);
      if (etPicCode == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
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

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object, since both come from casting the
      // single root view.
      return new ActivitySetPayPasswordBinding((LinearLayout) rootView, rootContainer, btnBack,
          btnCode, btnNext, etPasswordAgain, etPasswordNew, etPicCode, etVerifyCode, ivPicCode,
          llChangePic, llPicCode, paiParticipateTitle, toolbar, tvChangeMobile, tvTips);
    }
    // Reports the first missing view by resource name. For example, if btn_code is absent,
    // btn_back was found, id holds R.id.btn_code, and the message ends with
    // "<package>:id/btn_code". The lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
