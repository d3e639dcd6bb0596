/*
 * Assigns the hint dialog's checkbox and two buttons from a source view by id, and sets them back
 * to null on unbind. A missing id or a view of another type makes the lookup throw.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class NearbyHintDialog_ViewBinding implements Unbinder {
  public NearbyHintDialog target;

  @UiThread
  public NearbyHintDialog_ViewBinding(NearbyHintDialog target) {
    // Uses the dialog window's decor view as the source, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearbyHintDialog_ViewBinding(NearbyHintDialog target, View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyHintDialog target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.btnCancel = null;
    target.btnSure = null;
  }
}
