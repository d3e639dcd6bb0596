/*
 * Binds an ApplyAddGroupActivity to its layout by finding each required view by id under a root
 * view and storing it in the activity's fields. It wires the back and commit buttons to the
 * activity's single onClick handler. unbind later undoes both steps. The two button views are also
 * kept in this object's own fields, so unbind can still detach their listeners after it has
 * cleared the activity's references.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public class ApplyAddGroupActivity_ViewBinding implements Unbinder {
  public ApplyAddGroupActivity target;

  public View btnBackView;

  public View btnCommitView;

  @UiThread
  public ApplyAddGroupActivity_ViewBinding(ApplyAddGroupActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAddGroupActivity_ViewBinding(final ApplyAddGroupActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is found once and then cast separately, so the same object can be stored, cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", RelativeLayout.class);
    btnBackView = view;
    // Both buttons call the same target.onClick, so the activity has to tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", VariableStateButton.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAddGroupActivity target = this.target;
    // The target field works as the bound flag, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_tips = null;
    target.toolbar = null;
    target.btn_back = null;
    target.btn_commit = null;
    target.et_reason = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
