/*
 * Butter Knife binding for LoginWxFragment. It looks up six view fields and sends clicks on the
 * privacy text, privacy checkbox and finish area to target.onClick through debouncing listeners.
 * unbind nulls the fields and detaches those three listeners. It may run only once.
 */
package com.ixtavik.forum.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public class LoginWxFragment_ViewBinding implements Unbinder {
    public LoginWxFragment target;

    /**
     * These keep the views that have click listeners, so unbind can detach them. rl_finish has no
     * fragment field, so finishClickView is its only reference.
     */
    public View tvPrivacyClickView;
    public View ivPrivacyClickView;
    public View finishClickView;

    @UiThread
    public LoginWxFragment_ViewBinding(final LoginWxFragment target, View source) {
        this.target = target;

        View view;
        // The login button, more-options link and service text are bound as fields only. Their
        // click listeners are set by the fragment's initData.
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", VariableStateButton.class);
        target.tvLoginMore = Utils.findRequiredViewAsType(source, R.id.tv_login_more, "field 'tvLoginMore'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        // Found untyped first so the same View serves both the cast field and the listener;
        // castView throws if it is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onClick'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        tvPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.givBg = Utils.findRequiredViewAsType(source, R.id.giv_bg, "field 'givBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_select_privacy_loginwx, "field 'iv_privacy' and method 'onClick'");
        target.iv_privacy = Utils.castView(view, R.id.iv_select_privacy_loginwx, "field 'iv_privacy'", ImageView.class);
        ivPrivacyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_finish is bound for its click only, which the fragment's onClick treats as going
        // back.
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
     * Clearing this.target first makes any second call throw "Bindings already cleared."
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginWxFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnLogin = null;
        target.tvLoginMore = null;
        target.tvService = null;
        target.tvPrivacy = null;
        target.givBg = null;
        target.iv_privacy = null;

        // Listeners are detached through the stored views, because the fragment fields were just
        // nulled.
        tvPrivacyClickView.setOnClickListener(null);
        tvPrivacyClickView = null;
        ivPrivacyClickView.setOnClickListener(null);
        ivPrivacyClickView = null;
        finishClickView.setOnClickListener(null);
        finishClickView = null;
    }
}
