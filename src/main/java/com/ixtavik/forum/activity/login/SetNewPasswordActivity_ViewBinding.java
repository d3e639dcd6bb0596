/*
 * Connects the views in SetNewPasswordActivity's layout to that activity's fields. A constructor
 * looks up each view by id and assigns it, and unbind sets every field back to null. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set, or each required lookup throws. unbind may run only once, because target is null
 * afterwards.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

public class SetNewPasswordActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. It becomes null after unbind, and that is how a
     * repeated unbind is detected.
     */
    public SetNewPasswordActivity target;

    @UiThread
    public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity setNewPasswordActivity) {
        this(setNewPasswordActivity, setNewPasswordActivity.getWindow().getDecorView());
    }

    @UiThread
    public SetNewPasswordActivity_ViewBinding(SetNewPasswordActivity setNewPasswordActivity, View view) {
        this.target = setNewPasswordActivity;
        // findRequiredViewAsType throws if the id is not in the view tree or the view is not of
        // the given class. The quoted text names the field in that error.
        setNewPasswordActivity.rlFinish = Utils.findRequiredViewAsType(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        setNewPasswordActivity.tvPassword = Utils.findRequiredViewAsType(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
        setNewPasswordActivity.etPassword = Utils.findRequiredViewAsType(view, R.id.et_password, "field 'etPassword'", EditText.class);
        setNewPasswordActivity.etConfirmPassword = Utils.findRequiredViewAsType(view, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
        setNewPasswordActivity.tvConfirmPassword = Utils.findRequiredViewAsType(view, R.id.tv_confirm_password, "field 'tvConfirmPassword'", TextView.class);
        setNewPasswordActivity.btnSetPassword = Utils.findRequiredViewAsType(view, R.id.btn_set_password, "field 'btnSetPassword'", VariableStateButton.class);
        // The two dividers are stored as plain View, so no class check is made on them.
        setNewPasswordActivity.dividerPassword = Utils.findRequiredView(view, R.id.divider_password, "field 'dividerPassword'");
        setNewPasswordActivity.dividerConfirmPassword = Utils.findRequiredView(view, R.id.divider_confirm_password, "field 'dividerConfirmPassword'");
        setNewPasswordActivity.warningview = Utils.findRequiredViewAsType(view, R.id.warningview, "field 'warningview'", WarningView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SetNewPasswordActivity setNewPasswordActivity = this.target;
        if (setNewPasswordActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a second call fails at the null check above
        // instead of clearing fields that are already null.
        this.target = null;
        // Every field the constructor set is nulled here. A field added to the constructor needs a
        // matching line, or the activity keeps that view reference after unbind.
        setNewPasswordActivity.rlFinish = null;
        setNewPasswordActivity.tvPassword = null;
        setNewPasswordActivity.etPassword = null;
        setNewPasswordActivity.etConfirmPassword = null;
        setNewPasswordActivity.tvConfirmPassword = null;
        setNewPasswordActivity.btnSetPassword = null;
        setNewPasswordActivity.dividerPassword = null;
        setNewPasswordActivity.dividerConfirmPassword = null;
        setNewPasswordActivity.warningview = null;
    }
}
