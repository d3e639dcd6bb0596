/*
 * Binds the three view fields of PersonWorksModuleAdapter.HeaderViewHolder to views in the
 * inflated row, and nulls them again in unbind(). It is the class that ButterKnife.bind finds and
 * runs from the holder's constructor.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;

public class PersonWorksModuleAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public PersonWorksModuleAdapter.HeaderViewHolder target;

  @UiThread
  public PersonWorksModuleAdapter$HeaderViewHolder_ViewBinding(
      PersonWorksModuleAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view found is not of the given
    // type.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView_item_above_picture, "field 'topView'", ClassicModuleTopView.class);
    target.otherRv = Utils.findRequiredViewAsType(source, R.id.rv_item_above_picture, "field 'otherRv'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWorksModuleAdapter.HeaderViewHolder target = this.target;
    // Calling unbind() a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.otherRv = null;
    target.rv = null;
  }
}
