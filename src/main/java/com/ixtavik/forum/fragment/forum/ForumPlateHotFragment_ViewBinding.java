/*
 * Binds ForumPlateHotFragment's rv_content field to the R.id.rv_content view inside the source
 * view, and clears that field again on unbind.
 */
package com.ixtavik.forum.fragment.forum;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class ForumPlateHotFragment_ViewBinding implements Unbinder {
  public ForumPlateHotFragment target;

  @UiThread
  public ForumPlateHotFragment_ViewBinding(ForumPlateHotFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, naming the field
    // in its message.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForumPlateHotFragment target = this.target;
    // A second unbind throws because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
  }
}
