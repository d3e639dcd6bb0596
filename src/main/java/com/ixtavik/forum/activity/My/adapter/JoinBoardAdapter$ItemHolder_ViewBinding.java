/*
 * Connects a JoinBoardAdapter.ItemHolder to the icon, title, description and collect button views
 * of a joined board row. Each view is found by id, and a missing id fails with the quoted field
 * name. unbind nulls those fields and refuses a second call.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public class JoinBoardAdapter$ItemHolder_ViewBinding implements Unbinder {
  public JoinBoardAdapter.ItemHolder target;

  @UiThread
  public JoinBoardAdapter$ItemHolder_ViewBinding(JoinBoardAdapter.ItemHolder target, View source) {
    this.target = target;

    // The icon is typed as RImageView, so the view with this id must be of that class or the typed
    // lookup fails.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_item_join_board, "field 'iv'", RImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_item_join_board, "field 'titleTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_item_join_board, "field 'desTv'", TextView.class);
    target.bt = Utils.findRequiredViewAsType(source, R.id.bt_item_join_board, "field 'bt'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinBoardAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.titleTv = null;
    target.desTv = null;
    target.bt = null;
  }
}
