/*
 * Binds the views of the activity_set_account layout to typed fields: rows for binding a phone,
 * QQ, Weibo and WeChat, password and payment rows, address and authentication rows, divider lines
 * and their text labels. A caller gets an instance from inflate, which builds the layout,
 * optionally adds it to a parent and passes the root to bind, or calls bind directly on an
 * inflated view. bind first casts the root, then looks up 28 children by id in a fixed order. It
 * calls the constructor only if every one was found; otherwise it throws a NullPointerException
 * naming the first missing id. After construction the fields only hold these references, and
 * getRoot returns the root LinearLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivitySetAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a child found by id: bind fills it by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout ROOT;

  /**
   * Although its name suggests a button, bind requests it as a RelativeLayout. A layout change to
   * another type must be matched here.
   */
  @NonNull
  public final RelativeLayout btnBack;

  /**
   * lineAuth, lineQq and lineWeibo are kept as plain View, so bind places no type requirement on
   * these lines beyond being found by id.
   */
  @NonNull
  public final View lineAuth;

  @NonNull
  public final View lineQq;

  @NonNull
  public final View lineWeibo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBindMobile;

  @NonNull
  public final LinearLayout llBindQq;

  @NonNull
  public final LinearLayout llBindWeibo;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llCompanyAuth;

  @NonNull
  public final LinearLayout llCompanyAuthCenter;

  @NonNull
  public final LinearLayout llFindPay;

  @NonNull
  public final LinearLayout llManageAddress;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPersonAuthCenter;

  @NonNull
  public final LinearLayout llSettingPay;

  @NonNull
  public final TextView paiParticipateTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindMobile;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWeibo;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvChangeMobile;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSettingPay;

  /**
   * Takes the two root references first, then the children in the same order bind looks them up.
   * It assigns them without checks, so only instances made by bind are certain to have every view
   * present.
   */
  public ActivitySetAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ROOT,
      @NonNull RelativeLayout btnBack, @NonNull View lineAuth, @NonNull View lineQq,
      @NonNull View lineWeibo, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBindMobile, @NonNull LinearLayout llBindQq,
      @NonNull LinearLayout llBindWeibo, @NonNull LinearLayout llBindWx,
      @NonNull LinearLayout llChangePassword, @NonNull LinearLayout llCompanyAuth,
      @NonNull LinearLayout llCompanyAuthCenter, @NonNull LinearLayout llFindPay,
      @NonNull LinearLayout llManageAddress, @NonNull LinearLayout llPay,
      @NonNull LinearLayout llPersonAuthCenter, @NonNull LinearLayout llSettingPay,
      @NonNull TextView paiParticipateTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvBindMobile, @NonNull TextView tvBindPhone, @NonNull TextView tvBindQq,
      @NonNull TextView tvBindWeibo, @NonNull TextView tvBindWx,
      @NonNull TextView tvChangeMobile, @NonNull TextView tvMobile, @NonNull TextView tvSettingPay) {
    this.rootView = rootView;
    this.ROOT = ROOT;
    this.btnBack = btnBack;
    this.lineAuth = lineAuth;
    this.lineQq = lineQq;
    this.lineWeibo = lineWeibo;
    this.llAddress = llAddress;
    this.llAuth = llAuth;
    this.llBindMobile = llBindMobile;
    this.llBindQq = llBindQq;
    this.llBindWeibo = llBindWeibo;
    this.llBindWx = llBindWx;
    this.llChangePassword = llChangePassword;
    this.llCompanyAuth = llCompanyAuth;
    this.llCompanyAuthCenter = llCompanyAuthCenter;
    this.llFindPay = llFindPay;
    this.llManageAddress = llManageAddress;
    this.llPay = llPay;
    this.llPersonAuthCenter = llPersonAuthCenter;
    this.llSettingPay = llSettingPay;
    this.paiParticipateTitle = paiParticipateTitle;
    this.toolbar = toolbar;
    this.tvBindMobile = tvBindMobile;
    this.tvBindPhone = tvBindPhone;
    this.tvBindQq = tvBindQq;
    this.tvBindWeibo = tvBindWeibo;
    this.tvBindWx = tvBindWx;
    this.tvChangeMobile = tvChangeMobile;
    this.tvMobile = tvMobile;
    this.tvSettingPay = tvSettingPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The parent only supplies
    // layout params, and the next step attaches on request, so bind always receives this layout's
    // root. Passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout ROOT = (LinearLayout) rootView;

      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The three divider lookups use View as the target type, so only their presence is checked,
      // not their class.
      id = R.id.line_auth;
      View lineAuth = ViewBindings.findChildViewById(rootView, id);
      if (lineAuth == null) {
        break missingId;
      }

      id = R.id.line_qq;
      View lineQq = ViewBindings.findChildViewById(rootView, id);
      if (lineQq == null) {
        break missingId;
      }

      id = R.id.line_weibo;
      View lineWeibo = ViewBindings.findChildViewById(rootView, id);
      if (lineWeibo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      // The lookup order sets which id is reported. For example, if both ll_bind_mobile and
      // tv_mobile are missing, the error names ll_bind_mobile, because it is checked first and the
      // block is left at once.
      id = R.id.ll_bind_mobile;
      LinearLayout llBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (llBindMobile == null) {
        break missingId;
      }

      id = R.id.ll_bind_qq;
      LinearLayout llBindQq = ViewBindings.findChildViewById(rootView, id);
      if (llBindQq == null) {
        break missingId;
      }

      id = R.id.ll_bind_weibo;
      LinearLayout llBindWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llBindWeibo == null) {
        break missingId;
      }

      id = R.id.ll_bind_wx;
      LinearLayout llBindWx = ViewBindings.findChildViewById(rootView, id);
      if (llBindWx == null) {
        break missingId;
      }

      id = R.id.ll_change_password;
      LinearLayout llChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (llChangePassword == null) {
        break missingId;
      }

      id = R.id.ll_company_auth;
      LinearLayout llCompanyAuth = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAuth == null) {
        break missingId;
      }

      id = R.id.ll_company_auth_center;
      LinearLayout llCompanyAuthCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAuthCenter == null) {
        break missingId;
      }

      id = R.id.ll_find_pay;
      LinearLayout llFindPay = ViewBindings.findChildViewById(rootView, id);
      if (llFindPay == null) {
        break missingId;
      }

      id = R.id.ll_manage_address;
      LinearLayout llManageAddress = ViewBindings.findChildViewById(rootView, id);
      if (llManageAddress == null) {
        break missingId;
      }

      // Each lookup asks for the type of its field, so a view found under this id must be usable
      // as a LinearLayout.
      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_person_auth_center;
      LinearLayout llPersonAuthCenter = ViewBindings.findChildViewById(rootView, id);
      if (llPersonAuthCenter == null) {
        break missingId;
      }

      id = R.id.ll_setting_pay;
      LinearLayout llSettingPay = ViewBindings.findChildViewById(rootView, id);
      if (llSettingPay == null) {
        break missingId;
      }

      id = R.id.pai_participate_title;
      TextView paiParticipateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paiParticipateTitle == null) {
        break missingId;
      }

      // The Toolbar is checked after all the LinearLayout rows and pai_participate_title. When
      // several views are absent, an error about it means every earlier id was found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The remaining eight lookups are the text labels, each requested as a TextView.
      id = R.id.tv_bind_mobile;
      TextView tvBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvBindMobile == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tv_bind_weibo;
      TextView tvBindWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeibo == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_change_mobile;
      TextView tvChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_setting_pay;
      TextView tvSettingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPay == null) {
        break missingId;
      }

      // This is reached only when all 28 lookups succeeded. The arguments follow the constructor
      // order, with the root passed twice, as rootView and as ROOT.
      return new ActivitySetAccountBinding((LinearLayout) rootView, ROOT, btnBack, lineAuth, lineQq,
          lineWeibo, llAddress, llAuth, llBindMobile, llBindQq, llBindWeibo, llBindWx,
          llChangePassword, llCompanyAuth, llCompanyAuthCenter, llFindPay, llManageAddress, llPay,
          llPersonAuthCenter, llSettingPay, paiParticipateTitle, toolbar, tvBindMobile, tvBindPhone,
          tvBindQq, tvBindWeibo, tvBindWx, tvChangeMobile, tvMobile, tvSettingPay);
    }
    // id holds the id of the lookup that broke out of the block. getResourceName turns it into its
    // resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
