/*
 * Wires the fragment's recyclerView and swipeRefreshLayout fields to views found by id in the
 * given root, and sets them back to null in unbind. Each lookup is required, so a layout missing
 * either id fails at construction with the quoted field name in the error.
 */
package com.ixtavik.forum.fragment.packet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class RedPacketShareFragment_ViewBinding implements Unbinder {
  public RedPacketShareFragment target;

  @UiThread
  public RedPacketShareFragment_ViewBinding(RedPacketShareFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketShareFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
