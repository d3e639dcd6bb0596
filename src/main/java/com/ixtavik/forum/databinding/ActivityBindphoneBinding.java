/*
 * Gives typed handles on the views of the activity_bindphone layout: its buttons, three EditText
 * inputs, an ImageView, dividers, LinearLayout rows, labels and a Toolbar. inflate builds the tree
 * and hands the root to bind. bind casts the root to LinearLayout, then resolves twenty-three ids
 * in a fixed order and either builds an instance or throws, naming the first missing id. The same
 * root object fills both rootView and rootContainer, and every field is final and set once in the
 * constructor.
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

public final class ActivityBindphoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Never a separate view: bind assigns it the cast root, so it equals rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final VariableStateButton btnBind;

  @NonNull
  public final RelativeLayout btnFinish;

  /**
   * A plain Button, while btnBind is a VariableStateButton; the typed lookup in bind enforces each
   * class.
   */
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
  public final EditText editCheck;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editSmsCode;

  @NonNull
  public final ImageView imgCheck;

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
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvNational;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Twenty-five arguments, many sharing a type: five are View, four rows are LinearLayout and six
   * are TextView. Swapping dividerPhone and dividerPicCode would compile yet bind each field to
   * the other's view, so the order must match the call in bind.
   */
  public ActivityBindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull VariableStateButton btnBind,
      @NonNull RelativeLayout btnFinish, @NonNull Button btnSendSms,
      @NonNull View dividerNational, @NonNull View dividerPhone, @NonNull View dividerPicCode,
      @NonNull View dividerSmsCode, @NonNull EditText editCheck, @NonNull EditText editPhone,
      @NonNull EditText editSmsCode, @NonNull ImageView imgCheck, @NonNull View line,
      @NonNull LinearLayout llChangePic, @NonNull LinearLayout llManager,
      @NonNull LinearLayout llNational, @NonNull LinearLayout llPicCode, @NonNull Toolbar toolbar,
      @NonNull TextView tvManager, @NonNull TextView tvNational, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.btnBind = btnBind;
    this.btnFinish = btnFinish;
    this.btnSendSms = btnSendSms;
    this.dividerNational = dividerNational;
    this.dividerPhone = dividerPhone;
    this.dividerPicCode = dividerPicCode;
    this.dividerSmsCode = dividerSmsCode;
    this.editCheck = editCheck;
    this.editPhone = editPhone;
    this.editSmsCode = editSmsCode;
    this.imgCheck = imgCheck;
    this.line = line;
    this.llChangePic = llChangePic;
    this.llManager = llManager;
    this.llNational = llNational;
    this.llPicCode = llPicCode;
    this.toolbar = toolbar;
    this.tvManager = tvManager;
    this.tvNational = tvNational;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Narrowed to LinearLayout, the class that bind casts the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value the inflated root instead of parent; parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_bindphone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Failed lookups break out of this block to the throw, leaving id set to the failing id.
    missingId: {
      // Cast before any lookup, so a root of another class throws ClassCastException at once.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.btn_bind;
      // Typed lookup: a view with id btn_bind that is not a VariableStateButton throws
      // ClassCastException instead of breaking out.
      VariableStateButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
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

      id = R.id.edit_check;
      EditText editCheck = ViewBindings.findChildViewById(rootView, id);
      if (editCheck == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      EditText editSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.line;
      // Ids are app-wide constants; line, like toolbar and btn_finish, is looked up only below
      // this root, so other layouts using the same name do not interfere.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      // Last lookup; passing it means all twenty-three views were found.
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Positional call into the constructor; its argument order must track the field order.
      return new ActivityBindphoneBinding((LinearLayout) rootView, rootContainer, btnBind,
          btnFinish, btnSendSms, dividerNational, dividerPhone, dividerPicCode, dividerSmsCode,
          editCheck, editPhone, editSmsCode, imgCheck, line, llChangePic, llManager, llNational,
          llPicCode, toolbar, tvManager, tvNational, tvPhoneTitle, tvTip, tvTitle, tvVerifyCode);
    }
    // id is the first missing one in lookup order: with both edit_phone and tv_tip absent, the
    // message ends in id/edit_phone, and later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name from getResourceName, in
    // package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
