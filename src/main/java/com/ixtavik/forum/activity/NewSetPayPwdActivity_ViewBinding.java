/*
 * Looks up each view of NewSetPayPwdActivity by id under a root view and stores it in the matching
 * activity field, then clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as the root. Every lookup is required, so a layout missing one of
 * these ids, or holding a view of another type at that id, makes construction fail with an
 * exception.
 */
package com.ixtavik.forum.activity;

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

public class NewSetPayPwdActivity_ViewBinding implements Unbinder {
  public NewSetPayPwdActivity target;

  @UiThread
  public NewSetPayPwdActivity_ViewBinding(NewSetPayPwdActivity target) {
    // Delegates to the two-argument constructor and searches the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSetPayPwdActivity_ViewBinding(NewSetPayPwdActivity target, View source) {
    this.target = target;

    // Each lookup carries the field name in its message, so a failed lookup reports which field
    // did not match.
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    target.etPasswordPay = Utils.findRequiredViewAsType(source, R.id.et_password_pay, "field 'etPasswordPay'", EditText.class);
    target.etConfirmPasswordPay = Utils.findRequiredViewAsType(source, R.id.et_confirm_password_pay, "field 'etConfirmPasswordPay'", EditText.class);
    target.tvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_password, "field 'tvConfirmPassword'", TextView.class);
    target.btnSetPassword = Utils.findRequiredViewAsType(source, R.id.btn_set_password, "field 'btnSetPassword'", VariableStateButton.class);
    // The two dividers are bound as plain View, so no type check applies to them.
    target.dividerPassword = Utils.findRequiredView(source, R.id.divider_password, "field 'dividerPassword'");
    target.dividerConfirmPassword = Utils.findRequiredView(source, R.id.divider_confirm_password, "field 'dividerConfirmPassword'");
    target.warningview = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'warningview'", WarningView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSetPayPwdActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; each field set in the
    // constructor needs a matching line here.
    target.rlFinish = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.etPasswordPay = null;
    target.etConfirmPasswordPay = null;
    target.tvConfirmPassword = null;
    target.btnSetPassword = null;
    target.dividerPassword = null;
    target.dividerConfirmPassword = null;
    target.warningview = null;
    target.title = null;
    target.des = null;
  }
}
