/*
 * Fills BindAccountActivity's eight view fields by id from a view hierarchy, and clears them
 * again. The constructor looks up each id, with the typed lookup also checking the view's class.
 * unbind() nulls every field and throws if it is called a second time.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public class BindAccountActivity_ViewBinding implements Unbinder {
  public BindAccountActivity target;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing, and names the field in the message. The two
    // plain View fields need no type check.
    target.v_edit_username = Utils.findRequiredView(source, R.id.v_edit_username, "field 'v_edit_username'");
    target.v_edit_password = Utils.findRequiredView(source, R.id.v_edit_password, "field 'v_edit_password'");
    // findRequiredViewAsType also fails with a descriptive error when the view found is not of the
    // given class.
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'edit_username'", EditText.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", EditText.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", VariableStateButton.class);
    target.tv_forget = Utils.findRequiredViewAsType(source, R.id.tv_forget, "field 'tv_forget'", TextView.class);
    target.btn_finish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btn_finish'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail on the check above. The fields are then
    // cleared through the local copy.
    this.target = null;

    target.v_edit_username = null;
    target.v_edit_password = null;
    target.edit_username = null;
    target.edit_password = null;
    target.btn_login = null;
    target.tv_forget = null;
    target.btn_finish = null;
    target.toolbar = null;
  }
}
