/*
 * Gives typed, non-null access to the views of a registration layout whose root is a LinearLayout.
 * inflate inflates the layout and passes its root to bind. bind resolves each required child id in
 * turn and builds the binding only after every lookup succeeds. If any id resolves to nothing,
 * bind throws a NullPointerException carrying that id's resource name instead of returning a
 * partial binding. All references are final and fixed at construction.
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

public final class ActivityRegistNobgBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of another
   * type throws ClassCastException when that cast runs.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etNationalPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView givBg;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ImageView ivIsselectPrivacyRegister;

  @NonNull
  public final View lineEditCode;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Comes from the view with id next, not btn_next; bind passes its local variable next here.
   */
  @NonNull
  public final VariableStateButton btnNext;

  /**
   * Same object as rootView: bind hands over the root cast to LinearLayout for this parameter
   * rather than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlNationalPhone;

  @NonNull
  public final RelativeLayout rlSelectCountry;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDesPrivacy;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final VariableStateButton tvPrivacy;

  @NonNull
  public final VariableStateButton tvService;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEditCode;

  @NonNull
  public final View vEditNnum;

  @NonNull
  public final View vEditNum;

  @NonNull
  public final WarningView warningView;

  /**
   * Assigns each argument as is, with no null or existence checks; bind supplies values only after
   * it has found them all, and passes the root both as rootView and as container.
   */
  public ActivityRegistNobgBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheck,
      @NonNull EditText etNationalPhone, @NonNull EditText etPhone, @NonNull ImageView givBg,
      @NonNull ImageView imvCheck, @NonNull ImageView ivIsselectPrivacyRegister,
      @NonNull View lineEditCode, @NonNull LinearLayout llPhone,
      @NonNull VariableStateButton btnNext, @NonNull LinearLayout container,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlFinish,
      @NonNull RelativeLayout rlNationalPhone, @NonNull RelativeLayout rlSelectCountry,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryCode, @NonNull TextView tvDesPrivacy,
      @NonNull TextView tvPhone, @NonNull VariableStateButton tvPrivacy,
      @NonNull VariableStateButton tvService, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View vEditCode, @NonNull View vEditNnum, @NonNull View vEditNum,
      @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.etCheck = etCheck;
    this.etNationalPhone = etNationalPhone;
    this.etPhone = etPhone;
    this.givBg = givBg;
    this.imvCheck = imvCheck;
    this.ivIsselectPrivacyRegister = ivIsselectPrivacyRegister;
    this.lineEditCode = lineEditCode;
    this.llPhone = llPhone;
    this.btnNext = btnNext;
    this.container = container;
    this.rlCheck = rlCheck;
    this.rlFinish = rlFinish;
    this.rlNationalPhone = rlNationalPhone;
    this.rlSelectCountry = rlSelectCountry;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvDesPrivacy = tvDesPrivacy;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.vEditCode = vEditCode;
    this.vEditNnum = vEditNnum;
    this.vEditNum = vEditNum;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows getRoot to LinearLayout, the type bind enforced when it cast the root.
    return rootView;
  }

  @NonNull
  public static ActivityRegistNobgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistNobgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs; a non-null
    // parent still shapes its layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_regist_nobg, parent, false);
    // parent must be non-null when attachToParent is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistNobgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return and lands on the throw below, with id set
    // to the lookup that failed; lookups run in the listed order, so only the first missing view
    // is reported, e.g. with et_phone and tv_title both absent the message names et_phone.
    missingId: {
      id = R.id.et_check;
      // Searches under rootView for the id and gives null when nothing matches; the result is cast
      // to EditText on assignment, so a matching view of an incompatible type throws
      // ClassCastException rather than breaking out.
      EditText etCheck = ViewBindings.findChildViewById(rootView, id);
      if (etCheck == null) {
        break missingId;
      }

      id = R.id.et_national_phone;
      EditText etNationalPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNationalPhone == null) {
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

      id = R.id.iv_isselect_privacy_register;
      ImageView ivIsselectPrivacyRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivIsselectPrivacyRegister == null) {
        break missingId;
      }

      id = R.id.line_edit_code;
      View lineEditCode = ViewBindings.findChildViewById(rootView, id);
      if (lineEditCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.next;
      // Looked up under id next and later stored in the btnNext field.
      VariableStateButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // Takes the root itself as the container; there is no lookup and no break here, so id is
      // untouched.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_national_phone;
      RelativeLayout rlNationalPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlNationalPhone == null) {
        break missingId;
      }

      id = R.id.rl_select_country;
      RelativeLayout rlSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_des_privacy;
      TextView tvDesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDesPrivacy == null) {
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

      id = R.id.v_edit_code;
      View vEditCode = ViewBindings.findChildViewById(rootView, id);
      if (vEditCode == null) {
        break missingId;
      }

      id = R.id.v_edit_nnum;
      View vEditNnum = ViewBindings.findChildViewById(rootView, id);
      if (vEditNnum == null) {
        break missingId;
      }

      id = R.id.v_edit_num;
      View vEditNum = ViewBindings.findChildViewById(rootView, id);
      if (vEditNum == null) {
        break missingId;
      }

      id = R.id.warningview;
      // Last lookup; a layout missing only warningview reaches the throw with id equal to
      // R.id.warningview.
      WarningView warningview = ViewBindings.findChildViewById(rootView, id);
      if (warningview == null) {
        break missingId;
      }

      // Argument order follows the constructor: the next button lands in btnNext, and rlContent,
      // which is the root, lands in container.
      return new ActivityRegistNobgBinding((LinearLayout) rootView, etCheck, etNationalPhone,
          etPhone, givBg, imvCheck, ivIsselectPrivacyRegister, lineEditCode, llPhone, next,
          rlContent, rlCheck, rlFinish, rlNationalPhone, rlSelectCountry, tvCountry, tvCountryCode,
          tvDesPrivacy, tvPhone, tvPrivacy, tvService, tvTip, tvTitle, vEditCode, vEditNnum,
          vEditNum, warningview);
    }
    // Reached only through a break; getResourceName expands the id into a package:type/entry name
    // and throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, so a missing tv_tip is reported by its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
