/*
 * Wires a gift-record row holder to its seven child views. The constructor finds each one by id
 * under the row's root view and stores it in the holder, and unbind clears the stored references.
 * Calling unbind twice is an error.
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

public class GiftReceivedAndSendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run, which is how a repeated unbind is detected.
   */
  public GiftReceivedAndSendAdapter.ViewHolder target;

  @UiThread
  public GiftReceivedAndSendAdapter$ViewHolder_ViewBinding(GiftReceivedAndSendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when an id is missing from the row layout or names a view of another class, so a
    // broken layout fails as soon as the holder is created.
    target.tv_give = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tv_give'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_from = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tv_from'", TextView.class);
    target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftReceivedAndSendAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_give = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_from = null;
    target.imv_vip = null;
    target.tv_num = null;
  }
}
