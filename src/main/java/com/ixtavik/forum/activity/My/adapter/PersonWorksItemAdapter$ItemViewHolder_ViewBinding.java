/*
 * Binds the five view fields of PersonWorksItemAdapter.ItemViewHolder to views found by id in one
 * inflated row, and clears them again in unbind(). ButterKnife.bind, called in the holder's
 * constructor, finds this class by name and runs its constructor.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PersonWorksItemAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind() knows which holder to clear; it is null once unbind() has run.
   */
  public PersonWorksItemAdapter.ItemViewHolder target;

  @UiThread
  public PersonWorksItemAdapter$ItemViewHolder_ViewBinding(
      PersonWorksItemAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row; the quoted text names the field in that
    // error.
    target.space = Utils.findRequiredView(source, R.id.space_person_home, "field 'space'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_person_home, "field 'tvTitle'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.num_content_person_home, "field 'tvNum'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_content_person_home, "field 'iv'", ImageView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_pay_person_home, "field 'ivSub'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonWorksItemAdapter.ItemViewHolder target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.space = null;
    target.tvTitle = null;
    target.tvNum = null;
    target.iv = null;
    target.ivSub = null;
  }
}
