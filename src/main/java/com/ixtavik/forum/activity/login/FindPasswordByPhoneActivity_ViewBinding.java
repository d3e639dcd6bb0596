/*
 * Copies the find-password screen's views into the activity's fields by resource id, and clears
 * those fields again in unbind. The one-argument constructor looks in the window's decor view,
 * while the two-argument one can search any root view. Every lookup is required, so a layout that
 * lacks an id, or has a view of another class under that id, makes construction throw an exception
 * that names the field. unbind may run once per binding; a second call throws because the target
 * has already been cleared.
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
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

/**
 * Binds the find-password screen's @BindView fields (ButterKnife.bind in init); its clicks are set
 * in the activity itself.
 */
public class FindPasswordByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public FindPasswordByPhoneActivity target;

  @UiThread
  public FindPasswordByPhoneActivity_ViewBinding(FindPasswordByPhoneActivity target) {
    // The decor view spans the whole window, so views from the content set in init can be found
    // here once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordByPhoneActivity_ViewBinding(FindPasswordByPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error. No assignment depends on another, so
    // their order is free.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
    target.dividerPhone = Utils.findRequiredViewAsType(source, R.id.divider_phone, "field 'dividerPhone'", View.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    target.dividerCountry = Utils.findRequiredViewAsType(source, R.id.divider_country, "field 'dividerCountry'", View.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.dividerPicCode = Utils.findRequiredViewAsType(source, R.id.divider_pic_code, "field 'dividerPicCode'", View.class);
    target.etCheck = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'etCheck'", EditText.class);
    target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imvCheck'", ImageView.class);
    target.iconCheck = Utils.findRequiredViewAsType(source, R.id.icon_check, "field 'iconCheck'", TextView.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
    target.etCheckSms = Utils.findRequiredViewAsType(source, R.id.et_check_sms, "field 'etCheckSms'", EditText.class);
    target.tvGetMessage = Utils.findRequiredViewAsType(source, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
    // The view under btn_next_step must be a VariableStateButton, or the cast check fails here.
    target.btnNextStep = Utils.findRequiredViewAsType(source, R.id.btn_next_step, "field 'btnNextStep'", VariableStateButton.class);
    target.dividerSmsCode = Utils.findRequiredViewAsType(source, R.id.divider_sms_code, "field 'dividerSmsCode'", View.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    // The resource id is spelled warningview, not warning_view; a layout rename must keep this
    // spelling.
    target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are; a null here means unbind
    // already ran.
    FindPasswordByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views. No listeners were set by
    // this class, so nothing else needs detaching.
    target.rlFinish = null;
    target.tvTitle = null;
    target.linearName = null;
    target.dividerPhone = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvCountryName = null;
    target.tvHint = null;
    target.rlCountry = null;
    target.dividerCountry = null;
    target.rlCheck = null;
    target.dividerPicCode = null;
    target.etCheck = null;
    target.imvCheck = null;
    target.iconCheck = null;
    target.tvSmsCode = null;
    target.etCheckSms = null;
    target.tvGetMessage = null;
    target.btnNextStep = null;
    target.dividerSmsCode = null;
    target.tvCountry = null;
    target.warningView = null;
  }
}
