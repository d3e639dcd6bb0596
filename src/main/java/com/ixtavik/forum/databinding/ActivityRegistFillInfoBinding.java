/*
 * Gives typed access to the views of the activity_regist_fill_info layout, whose root is a
 * LinearLayout. The inflate overloads build R.layout.activity_regist_fill_info and pass the root
 * to bind, which looks up twenty-nine ids under it in the order written and stops at the first
 * absent one. When all are present, bind passes them with the root to the constructor, which
 * stores the thirty-one references. Otherwise bind throws a NullPointerException naming the absent
 * id. rootView and rootContainer are both the root itself, and the binding holds no other state.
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

public final class ActivityRegistFillInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton nextButton;

  @NonNull
  public final EditText checkEdit;

  /**
   * Declared as TextView, as is usernameIcon; bind's generic lookup casts to this type, so the
   * layout must place a TextView or subclass at icon_password, or bind throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final TextView passwordIcon;

  @NonNull
  public final ImageView baomiIcon;

  @NonNull
  public final ImageView femaleIcon;

  @NonNull
  public final ImageView maleIcon;

  @NonNull
  public final TextView usernameIcon;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView privacySelectImage;

  @NonNull
  public final LinearLayout sexLayout;

  /**
   * Bound from ll_tiaokuan, an id that differs from the field name. Likewise passwordLayout comes
   * from password_con, passwordEdit from password and usernameEdit from username, so search the
   * layout by these ids.
   */
  @NonNull
  public final LinearLayout termsLayout;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RelativeLayout passwordLayout;

  /**
   * Same instance as rootView when built by bind, which takes it from a cast of the root rather
   * than from an id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final RelativeLayout usernameLayout;

  @NonNull
  public final TextView baomiLabel;

  @NonNull
  public final TextView checkMsgText;

  @NonNull
  public final TextView privacyDescText;

  @NonNull
  public final TextView femaleLabel;

  @NonNull
  public final TextView maleLabel;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText usernameEdit;

  /**
   * The four dividers are plain Views, so any widget class at their ids satisfies the lookup.
   */
  @NonNull
  public final View checkDivider;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final View sexDivider;

  @NonNull
  public final View usernameDivider;

  /**
   * Looked up by the warningview id that the other registration bindings also use; each binding
   * searches only its own root, so every layout needs its own view with that id.
   */
  @NonNull
  public final WarningView warningView;

  /**
   * Many adjacent parameters share a type, among them runs of the ten TextViews, so swapping two
   * compiles silently. bind passes them in field order with rootContainer fifteenth, and no
   * argument is checked.
   */
  public ActivityRegistFillInfoBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton nextButton, @NonNull EditText checkEdit,
      @NonNull TextView passwordIcon, @NonNull ImageView baomiIcon, @NonNull ImageView femaleIcon,
      @NonNull ImageView maleIcon, @NonNull TextView usernameIcon, @NonNull ImageView checkImage,
      @NonNull ImageView privacySelectImage, @NonNull LinearLayout sexLayout,
      @NonNull LinearLayout termsLayout, @NonNull EditText passwordEdit,
      @NonNull RelativeLayout passwordLayout, @NonNull LinearLayout rootContainer,
      @NonNull RelativeLayout checkLayout, @NonNull RelativeLayout usernameLayout,
      @NonNull TextView baomiLabel, @NonNull TextView checkMsgText,
      @NonNull TextView privacyDescText, @NonNull TextView femaleLabel, @NonNull TextView maleLabel,
      @NonNull TextView privacyText, @NonNull TextView serviceText, @NonNull TextView titleText,
      @NonNull EditText usernameEdit, @NonNull View checkDivider, @NonNull View passwordDivider,
      @NonNull View sexDivider, @NonNull View usernameDivider, @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.checkEdit = checkEdit;
    this.passwordIcon = passwordIcon;
    this.baomiIcon = baomiIcon;
    this.femaleIcon = femaleIcon;
    this.maleIcon = maleIcon;
    this.usernameIcon = usernameIcon;
    this.checkImage = checkImage;
    this.privacySelectImage = privacySelectImage;
    this.sexLayout = sexLayout;
    this.termsLayout = termsLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.rootContainer = rootContainer;
    this.checkLayout = checkLayout;
    this.usernameLayout = usernameLayout;
    this.baomiLabel = baomiLabel;
    this.checkMsgText = checkMsgText;
    this.privacyDescText = privacyDescText;
    this.femaleLabel = femaleLabel;
    this.maleLabel = maleLabel;
    this.privacyText = privacyText;
    this.serviceText = serviceText;
    this.titleText = titleText;
    this.usernameEdit = usernameEdit;
    this.checkDivider = checkDivider;
    this.passwordDivider = passwordDivider;
    this.sexDivider = sexDivider;
    this.usernameDivider = usernameDivider;
    this.warningView = warningView;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistFillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistFillInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root, which bind needs;
    // passing parent still lets the inflater derive layout params from it.
    View root = inflater.inflate(R.layout.activity_regist_fill_info, parent, false);
    // Manual attach for the attachToParent case; parent must then be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistFillInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the absent view.
    int id;
    // Any failed lookup breaks past the return to the error path. For example, if only tv_service
    // is absent, the twenty-one lookups before it succeed, the break leaves id at R.id.tv_service,
    // and the message names it; tv_title and the ids after it are never checked.
    missingId: {
      id = R.id.btn_next;
      VariableStateButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // et_check is also an id in the activity_regist layout; the shared R.id constant resolves to
      // whichever view holds it under this binding's root.
      id = R.id.et_check;
      EditText checkEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkEdit == null) {
        break missingId;
      }

      id = R.id.icon_password;
      TextView passwordIcon = ViewBindings.findChildViewById(rootView, id);
      if (passwordIcon == null) {
        break missingId;
      }

      id = R.id.icon_regist_baomi_userinfo;
      ImageView baomiIcon = ViewBindings.findChildViewById(rootView, id);
      if (baomiIcon == null) {
        break missingId;
      }

      id = R.id.icon_regist_female;
      ImageView femaleIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleIcon == null) {
        break missingId;
      }

      id = R.id.icon_regist_male;
      ImageView maleIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleIcon == null) {
        break missingId;
      }

      id = R.id.icon_username;
      TextView usernameIcon = ViewBindings.findChildViewById(rootView, id);
      if (usernameIcon == null) {
        break missingId;
      }

      id = R.id.imv_check;
      ImageView checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.iv_select_privacy_register;
      ImageView privacySelectImage = ViewBindings.findChildViewById(rootView, id);
      if (privacySelectImage == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.ll_tiaokuan;
      LinearLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_con;
      RelativeLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // Taken by cast after thirteen lookups; a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.rl_check;
      RelativeLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.rl_username;
      RelativeLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.tv_baomi_label_userinfo;
      TextView baomiLabel = ViewBindings.findChildViewById(rootView, id);
      if (baomiLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_msg;
      TextView checkMsgText = ViewBindings.findChildViewById(rootView, id);
      if (checkMsgText == null) {
        break missingId;
      }

      id = R.id.tv_des_privacy_register;
      TextView privacyDescText = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescText == null) {
        break missingId;
      }

      id = R.id.tv_female_label;
      TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
      if (femaleLabel == null) {
        break missingId;
      }

      id = R.id.tv_male_label;
      TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
      if (maleLabel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.username;
      EditText usernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdit == null) {
        break missingId;
      }

      id = R.id.v_check_divider;
      View checkDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkDivider == null) {
        break missingId;
      }

      id = R.id.v_password_divider;
      View passwordDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.v_sex_divider;
      View sexDivider = ViewBindings.findChildViewById(rootView, id);
      if (sexDivider == null) {
        break missingId;
      }

      id = R.id.v_username_divider;
      View usernameDivider = ViewBindings.findChildViewById(rootView, id);
      if (usernameDivider == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Argument order must match the constructor's; rootView and rootContainer both receive the
      // root.
      return new ActivityRegistFillInfoBinding((LinearLayout) rootView, nextButton, checkEdit,
          passwordIcon, baomiIcon, femaleIcon, maleIcon, usernameIcon, checkImage,
          privacySelectImage, sexLayout, termsLayout, passwordEdit, passwordLayout, rootContainer,
          checkLayout, usernameLayout, baomiLabel, checkMsgText, privacyDescText, femaleLabel,
          maleLabel, privacyText, serviceText, titleText, usernameEdit, checkDivider, passwordDivider,
          sexDivider, usernameDivider, warningView);
    }
    // getResourceName gives the full package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
