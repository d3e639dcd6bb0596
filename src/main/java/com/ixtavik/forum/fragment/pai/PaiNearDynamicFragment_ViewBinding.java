/*
 * Binds the fragment's pull-refresh list field from the inflated layout and clears it on unbind.
 * Butterknife's findRequiredViewAsType throws if the view is missing or of another type. A second
 * unbind throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class PaiNearDynamicFragment_ViewBinding implements Unbinder {
  public PaiNearDynamicFragment target;

  @UiThread
  public PaiNearDynamicFragment_ViewBinding(PaiNearDynamicFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiNearDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any repeated unbind fails the null check above.
    this.target = null;

    target.recyclerView = null;
  }
}
