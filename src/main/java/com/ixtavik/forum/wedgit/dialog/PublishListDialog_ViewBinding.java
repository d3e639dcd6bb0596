/*
 * Sets PublishListDialog's annotated view fields by looking up each id under a given root view,
 * and unbind sets them back to null. ButterKnife.bind(this, root) in the dialog's onCreateView
 * creates this object, and the dialog's onDestroyView calls unbind. The binding holds its target
 * until then, and a second unbind throws IllegalStateException.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PublishListDialog_ViewBinding implements Unbinder {
  public PublishListDialog target;

  @UiThread
  public PublishListDialog_ViewBinding(PublishListDialog target, View source) {
    this.target = target;

    target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", FrameLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'relBg'", RelativeLayout.class);
    target.mRcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'mRcList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishListDialog target = this.target;
    // Clearing target before nulling the fields makes unbind work only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment stops referencing the views of its destroyed layout.
    target.rlClose = null;
    target.rlTop = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvDate = null;
    target.iv_close = null;
    target.relBg = null;
    target.mRcList = null;
  }
}
