/*
 * Butter Knife binding for LoginFragment. It looks up twenty-one view fields, and attaches click
 * listeners that forward to target.onClick for the service, privacy, privacy-checkbox and finish
 * views. unbind nulls the fields and detaches those four listeners. The constructor must run on
 * the UI thread, and unbind may be called only once.
 */
package com.ixtavik.forum.fragment;

import android.view.View;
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
import com.ixtavik.forum.wedgit.ClearableEditText;
import com.ixtavik.forum.wedgit.WarningView;

public class LoginFragment_ViewBinding implements Unbinder {
    public LoginFragment target;

    /**
     * These four hold the views that received click listeners, so unbind can detach the listeners
     * even after the fragment's fields are nulled. rl_finish has no fragment field, so
     * finishClickView is its only reference.
     */
    public View tvServiceClickView;
    public View tvPrivacyClickView;
    public View ivPrivacyClickView;
    public View finishClickView;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a click listener.
        View view;
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", VariableStateButton.class);
        target.btnQq = Utils.findRequiredViewAsType(source, R.id.btn_qq, "field 'btnQq'", ImageView.class);
        target.btnWeibo = Utils.findRequiredViewAsType(source, R.id.btn_weibo, "field 'btnWeibo'", ImageView.class);
        target.btnWeixin = Utils.findRequiredViewAsType(source, R.id.btn_weixin, "field 'btnWeixin'", ImageView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.username, "field 'etUserName'", ClearableEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'etPassword'", ClearableEditText.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.regist, "field 'tvRegister'", TextView.class);
        target.tvForget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'tvForget'", TextView.class);
        target.rlThirdloginTip = Utils.findRequiredViewAsType(source, R.id.con, "field 'rlThirdloginTip'", RelativeLayout.class);
        target.llThird = Utils.findRequiredViewAsType(source, R.id.ll_third, "field 'llThird'", LinearLayout.class);
        target.linearName = Utils.findRequiredViewAsType(source, R.id.linear_name, "field 'linearName'", LinearLayout.class);
        target.imageDropdown = Utils.findRequiredViewAsType(source, R.id.image_dropdown, "field 'imageDropdown'", ImageView.class);
        target.rlDrop = Utils.findRequiredViewAsType(source, R.id.rl_drop, "field 'rlDrop'", RelativeLayout.class);
        target.tvSmsLogin = Utils.findRequiredViewAsType(source, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
        target.warningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningView'", WarningView.class);
        target.llInputPassword = Utils.findRequiredViewAsType(source, R.id.ll_input_password, "field 'llInputPassword'", LinearLayout.class);
        // Views with a click handler are found untyped first. The plain View is kept for the
        // listener, and castView produces the typed field, throwing if the view is not a
        // VariableStateButton.
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", VariableStateButton.class);
        tvServiceClickView = view;
        // DebouncingOnClickListener filters rapid repeat taps, then calls doClick, which hands the
        // view to the fragment's single onClick. The fragment tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", VariableStateButton.class);
        tvPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvDescPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_des_privacy, "field 'tvDescPrivacy'", TextView.class);
        // The layout id here is iv_select_privacy_login, which is different from the id the WeChat
        // fragment uses for its own checkbox.
        view = Utils.findRequiredView(source, R.id.iv_select_privacy_login, "field 'iv_privacy' and method 'onClick'");
        target.iv_privacy = Utils.castView(view, R.id.iv_select_privacy_login, "field 'iv_privacy'", ImageView.class);
        ivPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
        // rl_finish is bound for its click only; no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        finishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * A second call throws, because this.target is cleared before the fields are reset.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each bound field lets the fragment drop its destroyed view hierarchy.
        target.btnLogin = null;
        target.btnQq = null;
        target.btnWeibo = null;
        target.btnWeixin = null;
        target.etUserName = null;
        target.etPassword = null;
        target.tvRegister = null;
        target.tvForget = null;
        target.rlThirdloginTip = null;
        target.llThird = null;
        target.linearName = null;
        target.imageDropdown = null;
        target.rlDrop = null;
        target.tvSmsLogin = null;
        target.warningView = null;
        target.llInputPassword = null;
        target.tvService = null;
        target.tvPrivacy = null;
        target.tvDescPrivacy = null;
        target.iv_privacy = null;
        target.givBg = null;

        // The listeners are removed through the stored click views, because those views are not
        // reachable through target any more. Each reference is cleared after its listener is
        // removed.
        tvServiceClickView.setOnClickListener(null);
        tvServiceClickView = null;
        tvPrivacyClickView.setOnClickListener(null);
        tvPrivacyClickView = null;
        ivPrivacyClickView.setOnClickListener(null);
        ivPrivacyClickView = null;
        finishClickView.setOnClickListener(null);
        finishClickView = null;
    }
}
