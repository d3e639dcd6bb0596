/*
 * Wires a gift-ranking row holder to its views. The constructor finds each of eight child views by
 * id under the row's root view and stores it in the holder's fields, and unbind later sets them to
 * null. The constructor must run before the holder's fields are read, and unbind may run only
 * once.
 */
package com.ixtavik.forum.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GiftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
   */
  public GiftListAdapter.ViewHolder target;

  @UiThread
  public GiftListAdapter$ViewHolder_ViewBinding(GiftListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class, so a broken layout fails when the holder is created rather than when a row
    // is drawn.
    target.iv_icon_num = Utils.findRequiredViewAsType(source, R.id.iv_icon_num, "field 'iv_icon_num'", ImageView.class);
    target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_money_num = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tv_money_num'", TextView.class);
    target.tv_gold_num = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tv_gold_num'", TextView.class);
    target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon_num = null;
    target.tv_text_num = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_value = null;
    target.tv_money_num = null;
    target.tv_gold_num = null;
    target.imv_vip = null;
  }
}
