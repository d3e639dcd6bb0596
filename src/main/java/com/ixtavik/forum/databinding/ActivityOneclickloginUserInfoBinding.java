/*
 * Binds the activity_oneclicklogin_user_info layout to typed fields. It has a RelativeLayout root
 * and twelve looked-up children, among them the app's own VariableStateButton and
 * ClearableEditText types. Both inflate overloads inflate without attaching, add the root to
 * parent only when asked, and pass it to bind. bind searches the twelve ids in declaration order
 * and throws a NullPointerException with the resource name of the first one not found, so a
 * returned binding holds no null view. A view with a matching id but the wrong class fails with
 * ClassCastException instead.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;

public final class ActivityOneclickloginUserInfoBinding implements ViewBinding {
  /**
   * The outermost view. bind fills it by casting the root, and it is the only field not found
   * through an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final VariableStateButton btnNextOneclickUserinfo;

  @NonNull
  public final ClearableEditText etUsernameOneclickUserinfo;

  @NonNull
  public final ImageView iconRegistBaomiOneclickUserinfo;

  @NonNull
  public final ImageView iconRegistFemaleOneclickUserinfo;

  @NonNull
  public final ImageView iconRegistMaleOneclickUserinfo;

  @NonNull
  public final RelativeLayout rlFinishOneclickUserinfo;

  @NonNull
  public final TextView tvBaomiLabelOneclickUserinfo;

  @NonNull
  public final TextView tvFemaleLabelOneclickUserinfo;

  @NonNull
  public final TextView tvMaleLabelOneclickUserinfo;

  @NonNull
  public final TextView tvPhoneOneclickUserinfo;

  @NonNull
  public final TextView tvUsernameOneclickUserinfo;

  /**
   * Typed only as View, so bind accepts any view class with this id, and callers must cast to
   * reach widget-specific methods.
   */
  @NonNull
  public final View vUsernameDividerOneclickUserinfo;

  public ActivityOneclickloginUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull VariableStateButton btnNextOneclickUserinfo,
      @NonNull ClearableEditText etUsernameOneclickUserinfo,
      @NonNull ImageView iconRegistBaomiOneclickUserinfo,
      @NonNull ImageView iconRegistFemaleOneclickUserinfo,
      @NonNull ImageView iconRegistMaleOneclickUserinfo,
      @NonNull RelativeLayout rlFinishOneclickUserinfo,
      @NonNull TextView tvBaomiLabelOneclickUserinfo,
      @NonNull TextView tvFemaleLabelOneclickUserinfo,
      @NonNull TextView tvMaleLabelOneclickUserinfo, @NonNull TextView tvPhoneOneclickUserinfo,
      @NonNull TextView tvUsernameOneclickUserinfo, @NonNull View vUsernameDividerOneclickUserinfo) {
    this.rootView = rootView;
    this.btnNextOneclickUserinfo = btnNextOneclickUserinfo;
    this.etUsernameOneclickUserinfo = etUsernameOneclickUserinfo;
    this.iconRegistBaomiOneclickUserinfo = iconRegistBaomiOneclickUserinfo;
    this.iconRegistFemaleOneclickUserinfo = iconRegistFemaleOneclickUserinfo;
    this.iconRegistMaleOneclickUserinfo = iconRegistMaleOneclickUserinfo;
    this.rlFinishOneclickUserinfo = rlFinishOneclickUserinfo;
    this.tvBaomiLabelOneclickUserinfo = tvBaomiLabelOneclickUserinfo;
    this.tvFemaleLabelOneclickUserinfo = tvFemaleLabelOneclickUserinfo;
    this.tvMaleLabelOneclickUserinfo = tvMaleLabelOneclickUserinfo;
    this.tvPhoneOneclickUserinfo = tvPhoneOneclickUserinfo;
    this.tvUsernameOneclickUserinfo = tvUsernameOneclickUserinfo;
    this.vUsernameDividerOneclickUserinfo = vUsernameDividerOneclickUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneclickloginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneclickloginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. attachToRoot stays false so the attach can be done,
    // or skipped, explicitly below.
    View root = inflater.inflate(R.layout.activity_oneclicklogin_user_info, parent, false);
    // With attachToParent true, parent must not be null. The attach happens before bind, so a bind
    // failure still leaves root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneclickloginUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run strictly in this order, and the first null one ends the search. For
      // example, if the first two views exist but icon_regist_baomi_oneclick_userinfo does not,
      // the break leaves that id in id, and the message names it.
      id = R.id.btn_next_oneclick_userinfo;
      // findChildViewById is generic, so its result is cast when assigned. A view with this id
      // that is not a VariableStateButton throws ClassCastException here instead of breaking out
      // as missing.
      VariableStateButton btnNextOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.et_username_oneclick_userinfo;
      // The same assignment cast applies. Any view class other than ClearableEditText or a
      // subclass of it fails here with ClassCastException.
      ClearableEditText etUsernameOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (etUsernameOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.icon_regist_baomi_oneclick_userinfo;
      ImageView iconRegistBaomiOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistBaomiOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.icon_regist_female_oneclick_userinfo;
      ImageView iconRegistFemaleOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistFemaleOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.icon_regist_male_oneclick_userinfo;
      ImageView iconRegistMaleOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (iconRegistMaleOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.rl_finish_oneclick_userinfo;
      RelativeLayout rlFinishOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_baomi_label_oneclick_userinfo;
      TextView tvBaomiLabelOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaomiLabelOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_female_label_oneclick_userinfo;
      TextView tvFemaleLabelOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFemaleLabelOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_male_label_oneclick_userinfo;
      TextView tvMaleLabelOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMaleLabelOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_phone_oneclick_userinfo;
      TextView tvPhoneOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOneclickUserinfo == null) {
        break missingId;
      }

      id = R.id.tv_username_oneclick_userinfo;
      TextView tvUsernameOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameOneclickUserinfo == null) {
        break missingId;
      }

      // This is the last lookup, and because the target type is View, it cannot fail on class,
      // only on absence.
      id = R.id.v_username_divider_oneclick_userinfo;
      View vUsernameDividerOneclickUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (vUsernameDividerOneclickUserinfo == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type, and it runs after all
      // twelve lookups. A root of another type throws ClassCastException here.
      return new ActivityOneclickloginUserInfoBinding((RelativeLayout) rootView,
          btnNextOneclickUserinfo, etUsernameOneclickUserinfo, iconRegistBaomiOneclickUserinfo,
          iconRegistFemaleOneclickUserinfo, iconRegistMaleOneclickUserinfo, rlFinishOneclickUserinfo,
          tvBaomiLabelOneclickUserinfo, tvFemaleLabelOneclickUserinfo, tvMaleLabelOneclickUserinfo,
          tvPhoneOneclickUserinfo, tvUsernameOneclickUserinfo, vUsernameDividerOneclickUserinfo);
    }
    // getResourceName turns the int left in id into a name ending in id/ plus the entry, such as
    // id/tv_phone_oneclick_userinfo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
