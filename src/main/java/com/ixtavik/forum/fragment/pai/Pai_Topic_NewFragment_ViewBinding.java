/*
 * Binds the layout's recyclerView to the fragment's qfPullRefreshRecycleView field and clears it
 * on unbind. A second unbind throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class Pai_Topic_NewFragment_ViewBinding implements Unbinder {
  public Pai_Topic_NewFragment target;

  @UiThread
  public Pai_Topic_NewFragment_ViewBinding(Pai_Topic_NewFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a QfPullRefreshRecycleView.
    target.qfPullRefreshRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'qfPullRefreshRecycleView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pai_Topic_NewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.qfPullRefreshRecycleView = null;
  }
}
