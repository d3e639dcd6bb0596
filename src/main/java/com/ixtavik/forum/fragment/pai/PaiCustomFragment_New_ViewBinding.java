/*
 * Binds the fragment's recyclerView field to the required view with that id in the given root, and
 * clears it in unbind.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiCustomFragment_New_ViewBinding implements Unbinder {
  public PaiCustomFragment_New target;

  @UiThread
  public PaiCustomFragment_New_ViewBinding(PaiCustomFragment_New target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiCustomFragment_New target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
