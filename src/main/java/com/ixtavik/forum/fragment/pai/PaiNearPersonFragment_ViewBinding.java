package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

/**
 * View binding for PaiNearPersonFragment: binds recyclerView from nearby_recyclerView and clears
 * it on unbind.
 */
public class PaiNearPersonFragment_ViewBinding implements Unbinder {
  public PaiNearPersonFragment target;

  @UiThread
  public PaiNearPersonFragment_ViewBinding(PaiNearPersonFragment target, View source) {
    this.target = target;

    // Throws if nearby_recyclerView is missing from the layout or has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.nearby_recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiNearPersonFragment target = this.target;
    // Guards against a double unbind; target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
