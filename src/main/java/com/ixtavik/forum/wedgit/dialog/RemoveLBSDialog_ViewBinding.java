/*
 * Fills and clears RemoveLBSDialog's confirm-button field. The one-argument form looks under the
 * window decor view; the two-argument form, which ButterKnife.bind(this, root) reaches, looks
 * under the given root.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class RemoveLBSDialog_ViewBinding implements Unbinder {
  public RemoveLBSDialog target;

  @UiThread
  public RemoveLBSDialog_ViewBinding(RemoveLBSDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemoveLBSDialog_ViewBinding(RemoveLBSDialog target, View source) {
    this.target = target;

    // Throws if btn_sure is missing under source or is not a Button.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveLBSDialog target = this.target;
    // Clearing target first makes unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
  }
}
