/*
 * Attaches the three views of MySentGiftFragment by id and releases them again. The constructor
 * looks up rv_content, rv_gift and srf_refresh in the given root view and assigns them to the
 * fragment's fields. unbind sets those fields to null and drops the target, so a second call
 * throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MySentGiftFragment_ViewBinding implements Unbinder {
  public MySentGiftFragment target;

  @UiThread
  public MySentGiftFragment_ViewBinding(MySentGiftFragment target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rv_gift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv_gift'", RecyclerView.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySentGiftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.rv_gift = null;
    target.srf_refresh = null;
  }
}
