/*
 * Finds the five views that NewGiftGetDialog declares, by id, and clears them in unbind. A missing
 * view or one of the wrong type makes the constructor throw from findRequiredViewAsType.
 */
package com.ixtavik.forum.wedgit.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class NewGiftGetDialog_ViewBinding implements Unbinder {
  private NewGiftGetDialog target;

  @UiThread
  public NewGiftGetDialog_ViewBinding(NewGiftGetDialog target, View source) {
    this.target = target;

    // Ids such as imv_close and btn_login_get also appear in NewGiftDialog's bindings, but here
    // they are looked up only inside source, the root that is passed in.
    target.imvClose = Utils.findRequiredViewAsType(source, R.id.imv_close, "field 'imvClose'", ImageView.class);
    target.imvGift = Utils.findRequiredViewAsType(source, R.id.imv_gift, "field 'imvGift'", ImageView.class);
    target.txGoldNum = Utils.findRequiredViewAsType(source, R.id.tx_gold_num, "field 'txGoldNum'", TextView.class);
    // The view with id btn_login_get is typed as a Button and stored in imvEnterShop.
    target.imvEnterShop = Utils.findRequiredViewAsType(source, R.id.btn_login_get, "field 'imvEnterShop'", Button.class);
    target.llGold = Utils.findRequiredViewAsType(source, R.id.ll_gold, "field 'llGold'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGiftGetDialog target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvClose = null;
    target.imvGift = null;
    target.txGoldNum = null;
    target.imvEnterShop = null;
    target.llGold = null;
  }
}
