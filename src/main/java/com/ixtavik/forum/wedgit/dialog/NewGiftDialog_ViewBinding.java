/*
 * Binds NewGiftDialog's four view fields by id from the inflated root and clears them again. The
 * constructor throws through findRequiredViewAsType when a view is missing or has another type.
 * unbind sets every field to null.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class NewGiftDialog_ViewBinding implements Unbinder {
  private NewGiftDialog target;

  @UiThread
  public NewGiftDialog_ViewBinding(NewGiftDialog target, View source) {
    this.target = target;

    target.btnLoginGet = Utils.findRequiredViewAsType(source, R.id.btn_login_get, "field 'btnLoginGet'", Button.class);
    target.imv_close = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imv_close'", ImageView.class);
    target.tv_gold_num = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tv_gold_num'", TextView.class);
    target.tv_gold_name = Utils.findRequiredViewAsType(source, R.id.tv_gold_name, "field 'tv_gold_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGiftDialog target = this.target;
    // The target field doubles as the bound flag: null means unbind has already run, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLoginGet = null;
    target.imv_close = null;
    target.tv_gold_num = null;
    target.tv_gold_name = null;
  }
}
