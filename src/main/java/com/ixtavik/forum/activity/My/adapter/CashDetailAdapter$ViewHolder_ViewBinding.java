/*
 * Connects a CashDetailAdapter.ViewHolder to the number and time text views in its row layout.
 * Each view is found by id, and a missing id fails with the quoted field name. unbind clears both
 * fields and may be called only once.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class CashDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CashDetailAdapter.ViewHolder target;

  @UiThread
  public CashDetailAdapter$ViewHolder_ViewBinding(CashDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_time = null;
  }
}
