/*
 * Binds RegistFillCodeActivity's five view fields by id and wires its commit button, timer text
 * and close area to the activity's onClick through debouncing listeners. The three clickable views
 * are also kept in fields so unbind can remove their listeners after clearing the target's fields;
 * the close area gets no field in the activity, only a listener.
 */
package com.ixtavik.forum.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

public class RegistFillCodeActivity_ViewBinding implements Unbinder {
  public RegistFillCodeActivity target;

  /**
   * Held only so unbind can detach the listener; the activity's own field is cleared separately.
   */
  public View viewTvTime;

  public View viewRegistCommit;

  public View viewRlFinish;

  @UiThread
  public RegistFillCodeActivity_ViewBinding(RegistFillCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistFillCodeActivity_ViewBinding(final RegistFillCodeActivity target, View source) {
    this.target = target;

    View view;
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    // The description string is what the exception names if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    viewTvTime = view;
    // ButterKnife's debouncing listener drops clicks repeated in quick succession, then forwards
    // the view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_commit, "field 'regist_commit' and method 'onClick'");
    target.regist_commit = Utils.castView(view, R.id.regist_commit, "field 'regist_commit'", VariableStateButton.class);
    viewRegistCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mWarningView = Utils.findRequiredViewAsType(source, R.id.warningview, "field 'mWarningView'", WarningView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // rl_finish has no field in the activity, only the click handler, so it is kept here alone.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    viewRlFinish = view;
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
    RegistFillCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sms_code = null;
    target.tv_time = null;
    target.regist_commit = null;
    target.mWarningView = null;
    target.tv_phone = null;

    // Listeners are removed after the fields are nulled; the kept view references are the only way
    // left to reach them.
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewRegistCommit.setOnClickListener(null);
    viewRegistCommit = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
  }
}
