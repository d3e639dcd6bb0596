/*
 * Binds the views of the third-party-login profile screen to the activity's fields, and sends
 * clicks on five of them to the activity's single onClick handler. The constructor looks up each
 * view by id under the given root and stores it on the target. It also keeps its own reference to
 * every view that gets a listener, so that unbind can detach those listeners later. unbind clears
 * the target's fields and those references, and it can succeed only once per binding instance.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.ClearableEditText;

public class ThirdLoginFillUserInfoActivity_ViewBinding implements Unbinder {
    public ThirdLoginFillUserInfoActivity target;

    /**
     * These fields are kept only for unbind. Each holds a view that has a click listener, so the
     * listener can still be removed after the target's field has been nulled. rlFinishView has no
     * matching field on the activity at all.
     */
    public View btnNextView;
    public View tvBindAccountView;
    public View tvServiceView;
    public View ivPrivacyView;
    public View rlFinishView;

    @UiThread
    public ThirdLoginFillUserInfoActivity_ViewBinding(ThirdLoginFillUserInfoActivity target) {
        // The window's decor view is the root here, so this constructor must run after
        // setContentView, and every id below must exist somewhere in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdLoginFillUserInfoActivity_ViewBinding(final ThirdLoginFillUserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, quoting the field description, if the
        // id is absent or the view has a different type. A layout change therefore fails here
        // rather than as a later null.
        target.mUsernameEditText = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEditText'", ClearableEditText.class);
        target.icon_regist_male = Utils.findRequiredViewAsType(source, R.id.icon_regist_male, "field 'icon_regist_male'", ImageView.class);
        target.icon_regist_female = Utils.findRequiredViewAsType(source, R.id.icon_regist_female, "field 'icon_regist_female'", ImageView.class);
        target.tv_female_label = Utils.findRequiredViewAsType(source, R.id.tv_female_label, "field 'tv_female_label'", TextView.class);
        target.tv_male_label = Utils.findRequiredViewAsType(source, R.id.tv_male_label, "field 'tv_male_label'", TextView.class);
        target.icon_regist_baomi = Utils.findRequiredViewAsType(source, R.id.icon_regist_baomi, "field 'icon_regist_baomi'", ImageView.class);
        target.tv_baomi_label = Utils.findRequiredViewAsType(source, R.id.tv_baomi_label, "field 'tv_baomi_label'", TextView.class);
        // A view that also gets a handler is found once and reused for both the field cast and the
        // listener. Its description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onClick'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", VariableStateButton.class);
        btnNextView = view;
        // The debouncing listener ignores further clicks until its shared enabled flag is reset on
        // the main thread, which guards against double taps. Every listener in this constructor
        // forwards to the same target.onClick, so that method must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_account, "field 'tvBindAccount' and method 'onClick'");
        target.tvBindAccount = Utils.castView(view, R.id.tv_bind_account, "field 'tvBindAccount'", TextView.class);
        tvBindAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
        target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
        tvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.v_username_divider = Utils.findRequiredView(source, R.id.v_username_divider, "field 'v_username_divider'");
        view = Utils.findRequiredView(source, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy' and method 'onClick'");
        target.iv_isselect_privacy = Utils.castView(view, R.id.iv_privacy_userinfo, "field 'iv_isselect_privacy'", ImageView.class);
        ivPrivacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rl_finish is bound for its click only and gets no activity field, so this binding's
        // reference is the only handle for removing its listener.
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
        rlFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading this.target and then nulling it before any other work makes a second unbind call
        // hit the exception below instead of running again.
        ThirdLoginFillUserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling these fields drops the activity's references into the view hierarchy.
        target.mUsernameEditText = null;
        target.icon_regist_male = null;
        target.icon_regist_female = null;
        target.tv_female_label = null;
        target.tv_male_label = null;
        target.icon_regist_baomi = null;
        target.tv_baomi_label = null;
        target.btn_next = null;
        target.tvBindAccount = null;
        target.llService = null;
        target.tvService = null;
        target.v_username_divider = null;
        target.iv_isselect_privacy = null;

        // Listeners are removed through the binding's own references because the target's fields
        // are already null at this point, and rl_finish never had one.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        tvBindAccountView.setOnClickListener(null);
        tvBindAccountView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        ivPrivacyView.setOnClickListener(null);
        ivPrivacyView = null;
        rlFinishView.setOnClickListener(null);
        rlFinishView = null;
    }
}
