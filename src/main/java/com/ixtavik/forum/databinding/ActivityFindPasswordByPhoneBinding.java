/*
 * Binds the views of the activity_find_password_by_phone layout to typed final fields, so callers
 * reach each view without looking it up themselves. Either inflate overload creates the root view
 * and hands it to bind. bind looks up every required child by id and passes them to the
 * constructor only when all of them are present. If any id is absent from the layout, bind throws
 * instead of returning a partly filled binding. Instances hold nothing beyond the view references
 * set once at construction.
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

/**
 * Every field is final and assigned once in the constructor, so a binding always reflects the view
 * tree it was built from; a new tree needs a new binding.
 */
public final class ActivityFindPasswordByPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnNextStep;

  @NonNull
  public final View dividerCountry;

  @NonNull
  public final View dividerPhone;

  @NonNull
  public final View dividerPicCode;

  @NonNull
  public final View dividerSmsCode;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etCheckSms;

  @NonNull
  public final EditText etPhone;

  /**
   * rootContent is not a separate child: bind fills it with the root view itself, so it and
   * rootView refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootContent;

  @NonNull
  public final TextView iconCheck;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WarningView warningView;

  /**
   * The constructor only stores references and checks nothing. bind is the path that guarantees
   * each argument was found in the layout, so a direct caller must supply real views itself.
   */
  public ActivityFindPasswordByPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnNextStep, @NonNull View dividerCountry,
      @NonNull View dividerPhone, @NonNull View dividerPicCode, @NonNull View dividerSmsCode,
      @NonNull EditText etCheck, @NonNull EditText etCheckSms, @NonNull EditText etPhone,
      @NonNull LinearLayout rootContent, @NonNull TextView iconCheck, @NonNull ImageView imvCheck,
      @NonNull LinearLayout linearName, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlCountry, @NonNull TextView tvCountry,
      @NonNull TextView tvCountryName, @NonNull TextView tvGetMessage, @NonNull TextView tvHint,
      @NonNull TextView tvPhone, @NonNull TextView tvSmsCode, @NonNull TextView tvTitle,
      @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.dividerCountry = dividerCountry;
    this.dividerPhone = dividerPhone;
    this.dividerPicCode = dividerPicCode;
    this.dividerSmsCode = dividerSmsCode;
    this.etCheck = etCheck;
    this.etCheckSms = etCheckSms;
    this.etPhone = etPhone;
    this.rootContent = rootContent;
    this.iconCheck = iconCheck;
    this.imvCheck = imvCheck;
    this.linearName = linearName;
    this.rlCheck = rlCheck;
    this.rlCountry = rlCountry;
    this.tvCountry = tvCountry;
    this.tvCountryName = tvCountryName;
    this.tvGetMessage = tvGetMessage;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
    this.tvTitle = tvTitle;
    this.warningView = warningView;
  }

  /**
   * Returns the same object as rootContent, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. A non-null parent only lets the inflater build
    // matching layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_find_password_by_phone, parent, false);
    // Attaching needs a non-null parent: passing true with a null parent makes addView fail with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order inside a labeled block. Each lookup first
   * stores its id in id, so any break leaves id holding the first id that was not found.
   */
  @NonNull
  public static ActivityFindPasswordByPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if R.id.divider_phone is absent, the block breaks at the third lookup, the later
      // lookups never run, and the exception below names divider_phone.
      id = R.id.btn_next_step;
      VariableStateButton btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.divider_country;
      View dividerCountry = ViewBindings.findChildViewById(rootView, id);
      if (dividerCountry == null) {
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

      // No lookup happens here: the root itself serves as rootContent. A root that is not a
      // LinearLayout therefore fails with a ClassCastException rather than the missing-id error.
      LinearLayout rootContent = (LinearLayout) rootView;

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

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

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

      id = R.id.tv_get_message;
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.warningview;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so the constructor never receives null from
      // this path.
      return new ActivityFindPasswordByPhoneBinding((LinearLayout) rootView, btnNextStep,
          dividerCountry, dividerPhone, dividerPicCode, dividerSmsCode, etCheck, etCheckSms, etPhone,
          rootContent, iconCheck, imvCheck, linearName, rlCheck, rlCountry, tvCountry, tvCountryName,
          tvGetMessage, tvHint, tvPhone, tvSmsCode, tvTitle, warningView);
    }
    // Reached only after a break; converts the numeric id into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
