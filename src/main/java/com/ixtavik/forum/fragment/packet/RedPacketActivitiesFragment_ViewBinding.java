/*
 * ButterKnife binding that looks up the recyclerView and swipeRefreshLayout views by id in the
 * inflated layout and stores them in the fragment's fields, failing if either is absent or has
 * another type.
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

public class RedPacketActivitiesFragment_ViewBinding implements Unbinder {
  private RedPacketActivitiesFragment target;

  @UiThread
  public RedPacketActivitiesFragment_ViewBinding(RedPacketActivitiesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketActivitiesFragment target = this.target;
    // Nulling target before the fields makes a repeated unbind throw; afterwards the fragment
    // keeps no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
