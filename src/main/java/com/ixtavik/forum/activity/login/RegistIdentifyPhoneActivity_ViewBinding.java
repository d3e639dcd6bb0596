/*
 * Binds RegistIdentifyPhoneActivity's view fields from a source view by id and sends taps on six
 * views (country selector, next button, service and privacy links, privacy checkbox and close
 * area) to the activity's onClick through debouncing listeners. Each of those six views is stored
 * here so unbind can detach its listener; the close area and privacy link have no field in the
 * activity. unbind nulls the target and every bound field first, then the listeners, and a second
 * call throws.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class RegistIdentifyPhoneActivity_ViewBinding implements Unbinder {
  public RegistIdentifyPhoneActivity target;

  /**
   * The six views below exist only so unbind can clear their listeners, whether or not the
   * activity holds them too.
   */
  public View viewRlSelectCountry;

  public View viewNext;

  public View viewTvService;

  public View viewIvIsselectPrivacy;

  public View viewRlFinish;

  public View viewTvPrivacy;

  @UiThread
  public RegistIdentifyPhoneActivity_ViewBinding(RegistIdentifyPhoneActivity target) {
    // Defaults the search root to the window's decor view, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistIdentifyPhoneActivity_ViewBinding(final RegistIdentifyPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // The field name differs from its id: et_national_phone fills mPhoneEditText, while et_phone
    // below fills etPhone.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_national_phone, "field 'mPhoneEditText'", EditText.class);
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.imv_check = Utils.findRequiredViewAsType(source, R.id.imv_check, "field 'imv_check'", ImageView.class);
    target.et_check = Utils.findRequiredViewAsType(source, R.id.et_check, "field 'et_check'", EditText.class);
    // Clickable views are found with findRequiredView and then cast, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.rl_select_country, "field 'rl_select_country' and method 'onClick'");
    target.rl_select_country = Utils.castView(view, R.id.rl_select_country, "field 'rl_select_country'", RelativeLayout.class);
    viewRlSelectCountry = view;
    // Every listener here forwards to the same onClick, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_country_code = Utils.findRequiredViewAsType(source, R.id.tv_country_code, "field 'tv_country_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", VariableStateButton.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_national_phone = Utils.findRequiredViewAsType(source, R.id.rl_national_phone, "field 'rl_national_phone'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tv_service' and method 'onClick'");
    target.tv_service = Utils.castView(view, R.id.tv_service, "field 'tv_service'", TextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields such as tvTitle, givBg and tv_tip are only looked up; a missing id would throw
    // during binding like any other.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
    target.tv_des_privacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tv_des_privacy'", TextView.class);
    // The layout id carries a _register suffix that the field name lacks; renaming the id in the
    // layout breaks this lookup at runtime.
    view = Utils.findRequiredView(source, R.id.iv_isselect_privacy_register, "field 'iv_isselect_privacy' and method 'onClick'");
    target.iv_isselect_privacy = Utils.castView(view, R.id.iv_isselect_privacy_register, "field 'iv_isselect_privacy'", ImageView.class);
    viewIvIsselectPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    // rl_finish and tv_privacy only get listeners; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    RegistIdentifyPhoneActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seventeen bound fields are nulled, including those whose views keep a listener until the
    // lines below.
    target.mPhoneEditText = null;
    target.mWarningView = null;
    target.rl_check = null;
    target.imv_check = null;
    target.et_check = null;
    target.rl_select_country = null;
    target.tv_country = null;
    target.tv_country_code = null;
    target.next = null;
    target.rl_national_phone = null;
    target.etPhone = null;
    target.tv_service = null;
    target.tvTitle = null;
    target.givBg = null;
    target.tv_des_privacy = null;
    target.iv_isselect_privacy = null;
    target.tv_tip = null;

    // Each stored view loses its listener, so a tap after unbinding no longer reaches the
    // activity.
    viewRlSelectCountry.setOnClickListener(null);
    viewRlSelectCountry = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewIvIsselectPrivacy.setOnClickListener(null);
    viewIvIsselectPrivacy = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
  }
}
