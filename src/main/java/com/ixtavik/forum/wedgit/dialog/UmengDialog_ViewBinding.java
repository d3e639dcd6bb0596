/*
 * Fills UmengDialog's title, content and two button fields from a root view, and unbind sets them
 * to null. The one-argument constructor uses the dialog's window decor view, so setContentView
 * must already have run. The two-argument form is the one ButterKnife.bind(this, root) reaches.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class UmengDialog_ViewBinding implements Unbinder {
  public UmengDialog target;

  @UiThread
  public UmengDialog_ViewBinding(UmengDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UmengDialog_ViewBinding(UmengDialog target, View source) {
    // Each lookup throws if the id is missing under source or the view is not the stated type.
    this.target = target;

    target.dialog_title = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialog_title'", TextView.class);
    target.dialog_content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialog_content'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UmengDialog target = this.target;
    // Clearing target first makes unbind work only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_title = null;
    target.dialog_content = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
