/*
 * Binds the four child views of one image-grid row into the fields of AddImageAdapter.ViewHolder
 * and clears them again. The constructor looks up each view by id in the row's root view, and
 * unbind sets the same fields back to null.
 */
package com.ixtavik.forum.newforum.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public class AddImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddImageAdapter.ViewHolder target;

  @UiThread
  public AddImageAdapter$ViewHolder_ViewBinding(AddImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a bad layout fails here at bind time rather than later.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", RImageView.class);
    target.imv_play = Utils.findRequiredViewAsType(source, R.id.imv_play, "field 'imv_play'", ImageView.class);
    target.pgb_holder = Utils.findRequiredViewAsType(source, R.id.pgb_holder, "field 'pgb_holder'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddImageAdapter.ViewHolder target = this.target;
    // Because target is set to null after the first call, unbind works once per binding and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.add_image = null;
    target.imv_play = null;
    target.pgb_holder = null;
  }
}
