/*
 * Binds the fragment's pull-refresh list field to the required recyclerView view in the given
 * root, and clears it in unbind. A missing id fails at construction, and a second unbind throws
 * IllegalStateException.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class PaiActiveFragment_ViewBinding implements Unbinder {
  public PaiActiveFragment target;

  @UiThread
  public PaiActiveFragment_ViewBinding(PaiActiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
