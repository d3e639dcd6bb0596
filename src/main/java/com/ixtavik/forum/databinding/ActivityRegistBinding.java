/*
 * Gives typed access to the views of the activity_regist layout, whose root is a FrameLayout, so
 * callers read fields instead of searching the view tree. Both inflate overloads build
 * R.layout.activity_regist and pass its root to bind. bind looks up sixteen ids under that root in
 * a fixed order and stops at the first one that is absent. If all are found, bind calls the
 * constructor, which only stores the references; otherwise it throws a NullPointerException naming
 * the absent id. rootView and rootFrame are the same object, the root itself.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

public final class ActivityRegistBinding implements ViewBinding {
  /**
   * Same instance as rootFrame; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText checkEdit;

  @NonNull
  public final EditText nationalPhoneEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView privacySelectImage;

  /**
   * bind assigns whatever view carries R.id.next to this type, so the layout must use
   * VariableStateButton or a subclass there; otherwise bind fails with ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final VariableStateButton nextButton;

  /**
   * Not found by id: bind casts the root itself, so when built through bind this always equals
   * rootView.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout nationalPhoneLayout;

  @NonNull
  public final RelativeLayout selectCountryLayout;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WarningView warningView;

  public ActivityRegistBinding(@NonNull FrameLayout rootView, @NonNull EditText checkEdit,
      @NonNull EditText nationalPhoneEdit, @NonNull EditText phoneEdit,
      @NonNull ImageView bgImage, @NonNull ImageView checkImage,
      @NonNull ImageView privacySelectImage, @NonNull VariableStateButton nextButton,
      @NonNull FrameLayout rootFrame, @NonNull RelativeLayout checkLayout,
      @NonNull RelativeLayout finishLayout, @NonNull RelativeLayout nationalPhoneLayout,
      @NonNull RelativeLayout selectCountryLayout, @NonNull TextView countryText,
      @NonNull TextView countryCodeText, @NonNull TextView tipText, @NonNull TextView titleText,
      @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.checkEdit = checkEdit;
    this.nationalPhoneEdit = nationalPhoneEdit;
    this.phoneEdit = phoneEdit;
    this.bgImage = bgImage;
    this.checkImage = checkImage;
    this.privacySelectImage = privacySelectImage;
    this.nextButton = nextButton;
    this.rootFrame = rootFrame;
    this.checkLayout = checkLayout;
    this.finishLayout = finishLayout;
    this.nationalPhoneLayout = nationalPhoneLayout;
    this.selectCountryLayout = selectCountryLayout;
    this.countryText = countryText;
    this.countryCodeText = countryCodeText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent, and bind searches the right tree; parent is still passed so
    // the inflater can derive layout params from it.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it still names the absent view for the
    // message below.
    int id;
    // Any break skips the return and lands on the error path, so only the first absent id in this
    // order is reported: if tv_tip and warningview were both missing, the fourteen earlier lookups
    // succeed, id is R.id.tv_tip at the break, and warningview is never checked.
    missingId: {
      id = R.id.et_check;
      EditText checkEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkEdit == null) {
        break missingId;
      }

      id = R.id.et_national_phone;
      EditText nationalPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (nationalPhoneEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.giv_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.imv_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.iv_isselect_privacy_register;
      ImageView privacySelectImage = ViewBindings.findChildViewById(rootView, id);
      if (privacySelectImage == null) {
        break missingId;
      }

      id = R.id.next;
      VariableStateButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Taken by cast, not lookup; a root that is not a FrameLayout throws ClassCastException
      // here, after the first seven lookups have succeeded.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.rl_check;
      RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rl_national_phone;
      RelativeLayout nationalPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (nationalPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_country;
      RelativeLayout selectCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryLayout == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      return new ActivityRegistBinding((FrameLayout) rootView, checkEdit, nationalPhoneEdit,
          phoneEdit, bgImage, checkImage, privacySelectImage, nextButton, rootFrame, checkLayout,
          finishLayout, nationalPhoneLayout, selectCountryLayout, countryText, countryCodeText,
          tipText, titleText, warningView);
    }
    // getResourceName gives the full package:type/entry name of the id; it throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
