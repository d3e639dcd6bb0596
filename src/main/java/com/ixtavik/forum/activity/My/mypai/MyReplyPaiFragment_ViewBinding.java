/*
 * Finds the swipe-refresh layout and the list for MyReplyPaiFragment under the given root and
 * stores them in its fields; unbind sets them back to null. A missing id or a view of the wrong
 * type makes findRequiredViewAsType fail while binding rather than later.
 */
package com.ixtavik.forum.activity.My.mypai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MyReplyPaiFragment_ViewBinding implements Unbinder {
  public MyReplyPaiFragment target;

  @UiThread
  public MyReplyPaiFragment_ViewBinding(MyReplyPaiFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReplyPaiFragment target = this.target;
    // A repeated unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the binding keeps no reference to the fragment
    // afterwards.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
