/*
 * Fills RankLowDialog's two buttons and its description text from a root view, and clears them on
 * unbind. The one-argument constructor uses the dialog's window decor view as the root, so the
 * content view must already be set; a second unbind throws.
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

public class RankLowDialog_ViewBinding implements Unbinder {
  public RankLowDialog target;

  @UiThread
  public RankLowDialog_ViewBinding(RankLowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankLowDialog_ViewBinding(RankLowDialog target, View source) {
    // Each lookup throws if the id is missing under source or the view is not the stated type.
    this.target = target;

    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", Button.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", Button.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankLowDialog target = this.target;
    // Clearing target first makes unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_left = null;
    target.btn_right = null;
    target.tv_des = null;
  }
}
