/*
 * Copies the SMS login screen's views into the activity's fields and attaches click listeners to
 * three of them, each forwarding to the activity's onClick. Those three views are also kept in
 * this object's own fields, because unbind has to remove their listeners after clearing the
 * activity's fields. Every lookup is required, so a missing id or a view of the wrong class makes
 * construction throw with the field or method named. unbind may run once; a second call throws.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

/**
 * Binds the SMS login screen's @BindView fields (ButterKnife.bind in init); the privacy tick, the
 * service terms and the privacy policy send clicks to onClick (@OnClick). The other views get
 * their listeners in bindListeners.
 */
public class LoginSmsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null so a second unbind can be detected.
   */
  public LoginSmsActivity target;

  /**
   * Held only so unbind can take the click listener off this view.
   */
  public View viewIvSelectPrivacyLogin;

  public View viewTvService;

  public View viewTvPrivacy;

  @UiThread
  public LoginSmsActivity_ViewBinding(LoginSmsActivity target) {
    // The decor view covers the whole window, so it must be called after the activity's content
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSmsActivity_ViewBinding(final LoginSmsActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, since those are looked up as plain View first.
    View view;
    target.tv_password_login = Utils.findRequiredViewAsType(source, R.id.tv_password_login, "field 'tv_password_login'", TextView.class);
    target.registTv = Utils.findRequiredViewAsType(source, R.id.tv_regist_login, "field 'registTv'", TextView.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", VariableStateButton.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    target.et_check_sms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'et_check_sms'", EditText.class);
    target.tv_get_message = Utils.findRequiredViewAsType(source, R.id.tv_get_message, "field 'tv_get_message'", TextView.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.rl_country = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rl_country'", RelativeLayout.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlCheckSms = Utils.findRequiredViewAsType(source, R.id.rl_check_sms, "field 'rlCheckSms'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tvDescPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tvDescPrivacy'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    // Looked up once as a plain View because it is needed both for the iv_privacy field (after
    // castView checks it is an ImageView) and as the holder of a click listener; the text names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_select_privacy_login, "field 'iv_privacy' and method 'onClick'");
    target.iv_privacy = Utils.castView(view, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
    viewIvSelectPrivacyLogin = view;
    // ButterKnife's debouncing listener drops clicks that follow too quickly and calls doClick for
    // the rest.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, so the activity must tell them apart by the
        // id of v.
        target.onClick(v);
      }
    });
    // tv_service has no field in the activity; it is bound only to get its click listener.
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern for tv_privacy: no field, listener only.
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSmsActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated call throws before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first; the three listener views are held here, so they can
    // still be reached after this.
    target.tv_password_login = null;
    target.registTv = null;
    target.warningView = null;
    target.btn_login = null;
    target.et_phone = null;
    target.givBg = null;
    target.et_check_sms = null;
    target.tv_get_message = null;
    target.tv_regist = null;
    target.tv_forget = null;
    target.rl_country = null;
    target.tv_country = null;
    target.rl_finish = null;
    target.tvTitle = null;
    target.rlCheckSms = null;
    target.tv_phone = null;
    target.tvDescPrivacy = null;
    target.llPhone = null;
    target.rl_check = null;
    target.et_check = null;
    target.imv_check = null;
    target.iv_privacy = null;

    // Removing each listener drops the anonymous class that captured the activity, then the held
    // view reference is cleared too.
    viewIvSelectPrivacyLogin.setOnClickListener(null);
    viewIvSelectPrivacyLogin = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
