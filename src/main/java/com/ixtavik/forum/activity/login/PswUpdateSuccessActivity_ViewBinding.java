/*
 * Fills PswUpdateSuccessActivity's two view fields from a source view by id; unbind later clears
 * them and drops the target so the same binding cannot be cleared twice.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public class PswUpdateSuccessActivity_ViewBinding implements Unbinder {
  public PswUpdateSuccessActivity target;

  @UiThread
  public PswUpdateSuccessActivity_ViewBinding(PswUpdateSuccessActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PswUpdateSuccessActivity_ViewBinding(PswUpdateSuccessActivity target, View source) {
    this.target = target;

    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", VariableStateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PswUpdateSuccessActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFinish = null;
    target.btnConfirm = null;
  }
}
