/*
 * Links the fragment's recyclerView field to the R.id.recyclerView view found in a given root
 * view, and clears that field on unbind. Unbind can run only once: a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.circle;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class DangZhiBuChildFragment_ViewBinding implements Unbinder {
  public DangZhiBuChildFragment target;

  @UiThread
  public DangZhiBuChildFragment_ViewBinding(DangZhiBuChildFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangZhiBuChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
