/*
 * Wires ThirdLoginBindPhoneActivity's layout to its fields and to its click handling. The
 * two-argument constructor finds each view by id and stores it in the activity. For each of the
 * seven clickable views it attaches a listener that forwards to the activity's single
 * onClick(View). Those seven views are also kept in this binding's own fields, so unbind can later
 * detach their listeners and null out the activity's view fields. unbind may run only once; a
 * second call throws because target is already null.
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

public class ThirdLoginBindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Each of these seven fields holds a view that has a forwarding click listener. They are kept
     * only so unbind can remove those listeners, and all are set in the constructor.
     */
    public View countryNameView;
    public View getMessageView;
    public View nextView;
    public View bindAccountView;
    public View serviceView;
    public View privacyIconView;
    public View privacyView;
    /**
     * The bound activity. It is null once unbind has run, and a later unbind call checks this.
     */
    public ThirdLoginBindPhoneActivity target;

    @UiThread
    public ThirdLoginBindPhoneActivity_ViewBinding(ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the first required lookup throws.
        this(thirdLoginBindPhoneActivity, thirdLoginBindPhoneActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a wrong view class throws here. The quoted text
     * names the field and/or method in the error message.
     */
    @UiThread
    public ThirdLoginBindPhoneActivity_ViewBinding(final ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity, View view) {
        this.target = thirdLoginBindPhoneActivity;
        // A clickable view is looked up once as a plain View and then cast for the activity field.
        // The same object is used both as the field and as the holder of the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_country_name, "field 'tvCountryName' and method 'onClick'");
        thirdLoginBindPhoneActivity.tvCountryName = Utils.castView(findRequiredView, R.id.tv_country_name, "field 'tvCountryName'", TextView.class);
        this.countryNameView = findRequiredView;
        // DebouncingOnClickListener drops clicks that arrive right after another, so fast repeated taps
        // on any bound view call onClick only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                // Passes the tapped view along, so one onClick method serves all seven bound views
                // and can tell them apart by the View it receives.
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
        // BindRequestCallback and DialogConfirmListener later read and clear etPhone, etCheck and
        // etChecksms through the activity.
        thirdLoginBindPhoneActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", EditText.class);
        thirdLoginBindPhoneActivity.etCheck = Utils.findRequiredViewAsType(view, R.id.et_check, "field 'etCheck'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_get_message, "field 'tvGetMessage' and method 'onClick'");
        thirdLoginBindPhoneActivity.tvGetMessage = Utils.castView(findRequiredView2, R.id.tv_get_message, "field 'tvGetMessage'", TextView.class);
        this.getMessageView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
        // rl_check and imv_check get no listener from this binding; only the seven views given one
        // here are clickable through it.
        thirdLoginBindPhoneActivity.rl_check = Utils.findRequiredViewAsType(view, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
        thirdLoginBindPhoneActivity.imv_check = Utils.findRequiredViewAsType(view, R.id.imv_check, "field 'imv_check'", ImageView.class);
        thirdLoginBindPhoneActivity.etChecksms = Utils.findRequiredViewAsType(view, R.id.et_check_sms, "field 'etChecksms'", EditText.class);
        thirdLoginBindPhoneActivity.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext' and method 'onClick'");
        thirdLoginBindPhoneActivity.btnNext = Utils.castView(findRequiredView3, R.id.btn_next, "field 'btnNext'", VariableStateButton.class);
        this.nextView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tv_bind_account, "field 'tvBindAccount' and method 'onClick'");
        thirdLoginBindPhoneActivity.tvBindAccount = Utils.castView(findRequiredView4, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
        this.bindAccountView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
        thirdLoginBindPhoneActivity.rlFinish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        thirdLoginBindPhoneActivity.rlCountry = Utils.findRequiredViewAsType(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        // countryDivider and the three v_*_divider views are stored as plain View, with no class
        // check.
        thirdLoginBindPhoneActivity.countryDivider = Utils.findRequiredView(view, R.id.country_divider, "field 'countryDivider'");
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tv_service, "field 'tvService' and method 'onClick'");
        thirdLoginBindPhoneActivity.tvService = Utils.castView(findRequiredView5, R.id.tv_service, "field 'tvService'", TextView.class);
        this.serviceView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
        // The id name differs from the field name; the error message uses the field name
        // warningView.
        thirdLoginBindPhoneActivity.warningView = Utils.findRequiredViewAsType(view, R.id.warningview, "field 'warningView'", WarningView.class);
        thirdLoginBindPhoneActivity.v_phone_divider = Utils.findRequiredView(view, R.id.v_phone_divider, "field 'v_phone_divider'");
        thirdLoginBindPhoneActivity.v_check_divider = Utils.findRequiredView(view, R.id.v_check_divider, "field 'v_check_divider'");
        thirdLoginBindPhoneActivity.v_sms_divider = Utils.findRequiredView(view, R.id.v_sms_divider, "field 'v_sms_divider'");
        thirdLoginBindPhoneActivity.tvSmsCode = Utils.findRequiredViewAsType(view, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
        thirdLoginBindPhoneActivity.tv_tip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        // The layout id is iv_select_privacy_login, while the field and the error message use
        // iv_privacy.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.iv_select_privacy_login, "field 'iv_privacy' and method 'onClick'");
        thirdLoginBindPhoneActivity.iv_privacy = Utils.castView(findRequiredView6, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
        this.privacyIconView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
        // tv_privacy is bound only for its click and has no activity field. So its error text
        // names only the method, and unbind has no field to clear for it.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tv_privacy, "method 'onClick'");
        this.privacyView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                thirdLoginBindPhoneActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is read into a local first, so the fields can still be cleared after this.target
        // is set to null below.
        ThirdLoginBindPhoneActivity thirdLoginBindPhoneActivity = this.target;
        if (thirdLoginBindPhoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a repeated unbind fail at the check above.
        this.target = null;
        thirdLoginBindPhoneActivity.tvCountryName = null;
        thirdLoginBindPhoneActivity.etPhone = null;
        thirdLoginBindPhoneActivity.etCheck = null;
        thirdLoginBindPhoneActivity.tvGetMessage = null;
        thirdLoginBindPhoneActivity.rl_check = null;
        thirdLoginBindPhoneActivity.imv_check = null;
        thirdLoginBindPhoneActivity.etChecksms = null;
        thirdLoginBindPhoneActivity.tvPhone = null;
        thirdLoginBindPhoneActivity.btnNext = null;
        thirdLoginBindPhoneActivity.tvBindAccount = null;
        thirdLoginBindPhoneActivity.rlFinish = null;
        thirdLoginBindPhoneActivity.rlCountry = null;
        thirdLoginBindPhoneActivity.countryDivider = null;
        thirdLoginBindPhoneActivity.tvService = null;
        thirdLoginBindPhoneActivity.warningView = null;
        thirdLoginBindPhoneActivity.v_phone_divider = null;
        thirdLoginBindPhoneActivity.v_check_divider = null;
        thirdLoginBindPhoneActivity.v_sms_divider = null;
        thirdLoginBindPhoneActivity.tvSmsCode = null;
        thirdLoginBindPhoneActivity.tv_tip = null;
        thirdLoginBindPhoneActivity.iv_privacy = null;
        // Each stored clickable view has its listener removed before the reference is dropped.
        // After unbind, taps on these views no longer reach the activity's onClick.
        this.countryNameView.setOnClickListener(null);
        this.countryNameView = null;
        this.getMessageView.setOnClickListener(null);
        this.getMessageView = null;
        this.nextView.setOnClickListener(null);
        this.nextView = null;
        this.bindAccountView.setOnClickListener(null);
        this.bindAccountView = null;
        this.serviceView.setOnClickListener(null);
        this.serviceView = null;
        this.privacyIconView.setOnClickListener(null);
        this.privacyIconView = null;
        this.privacyView.setOnClickListener(null);
        this.privacyView = null;
    }
}
