/*
 * Holds typed references to the views of the activity_sms_login layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child by id in a fixed order and creates an instance only when all
 * of them are found. The first id that cannot be found stops the lookup and is reported by
 * resource name in a NullPointerException. All fields are final, so each keeps the same view for
 * the lifetime of the binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivitySmsLoginBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, returned by getRoot; bind sets it by casting the view it
   * was given.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VariableStateButton btnLogin;

  @NonNull
  public final EditText etCheck;

  @NonNull
  public final EditText etCheckSms;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView givBg;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlCheckSms;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Same object as rootView: bind passes the one cast view for both parameters, so either name
   * reaches the layout's top-level FrameLayout.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvRegistLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WarningView warningView;

  /**
   * Stores the given views without checking them; NonNull annotations are not enforced at run
   * time, so a caller that skips bind must supply real views itself.
   */
  public ActivitySmsLoginBinding(@NonNull FrameLayout rootView,
      @NonNull VariableStateButton btnLogin, @NonNull EditText etCheck,
      @NonNull EditText etCheckSms, @NonNull EditText etPhone, @NonNull ImageView givBg,
      @NonNull ImageView imvCheck, @NonNull LinearLayout llPhone,
      @NonNull RelativeLayout rlCheck, @NonNull RelativeLayout rlCheckSms,
      @NonNull RelativeLayout rlCountry, @NonNull RelativeLayout rlFinish,
      @NonNull FrameLayout root, @NonNull TextView tvCountry, @NonNull TextView tvForget,
      @NonNull TextView tvGetMessage, @NonNull TextView tvPasswordLogin,
      @NonNull TextView tvPhone, @NonNull TextView tvRegist, @NonNull TextView tvRegistLogin,
      @NonNull TextView tvTitle, @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCheck = etCheck;
    this.etCheckSms = etCheckSms;
    this.etPhone = etPhone;
    this.givBg = givBg;
    this.imvCheck = imvCheck;
    this.llPhone = llPhone;
    this.rlCheck = rlCheck;
    this.rlCheckSms = rlCheckSms;
    this.rlCountry = rlCountry;
    this.rlFinish = rlFinish;
    this.root = root;
    this.tvCountry = tvCountry;
    this.tvForget = tvForget;
    this.tvGetMessage = tvGetMessage;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvPhone = tvPhone;
    this.tvRegist = tvRegist;
    this.tvRegistLogin = tvRegistLogin;
    this.tvTitle = tvTitle;
    this.warningView = warningView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached; the
   * caller attaches it, for example with Activity.setContentView.
   */
  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asked to attach.
    // parent still lets the inflater build layout params that fit it. Attaching is done below, so
    // bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_sms_login, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, its id is stored in id. If the lookup returns null, the break leaves
    // this block with that id still set for the message at the end. When several views are absent,
    // the lookup order decides which one is reported.
    missingId: {
      id = R.id.btn_login;
      // The view type is inferred from the variable. If a view with this id exists but has an
      // incompatible class, this assignment throws ClassCastException instead of reaching the null
      // check.
      VariableStateButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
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

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.rl_check_sms;
      RelativeLayout rlCheckSms = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckSms == null) {
        break missingId;
      }

      id = R.id.rl_country;
      RelativeLayout rlCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlCountry == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. Because this cast comes after
      // the rl_finish check, a tree that lacks one of the earlier ids reports that id first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_get_message;
      TextView tvGetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_regist_login;
      TextView tvRegistLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistLogin == null) {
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

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new ActivitySmsLoginBinding((FrameLayout) rootView, btnLogin, etCheck, etCheckSms,
          etPhone, givBg, imvCheck, llPhone, rlCheck, rlCheckSms, rlCountry, rlFinish, root,
          tvCountry, tvForget, tvGetMessage, tvPasswordLogin, tvPhone, tvRegist, tvRegistLogin,
          tvTitle, warningView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a missing tv_title appears in the message as a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
