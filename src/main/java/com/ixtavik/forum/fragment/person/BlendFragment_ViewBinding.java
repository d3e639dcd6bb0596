/*
 * Sets BlendFragment's mRecyclerView from the view with id mRecyclerView under source, throwing if
 * that view is missing or is not a RecyclerView, and clears the field again on unbind.
 */
package com.ixtavik.forum.fragment.person;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class BlendFragment_ViewBinding implements Unbinder {
  public BlendFragment target;

  @UiThread
  public BlendFragment_ViewBinding(BlendFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlendFragment target = this.target;
    // target is nulled right after this check, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
