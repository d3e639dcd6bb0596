/*
 * Binds the two views of a level item, a TextView and an ImageView, into a
 * PersonLevelAdapter.ItemViewHolder by resource id, and nulls them again on unbind. A layout
 * lacking either id or class throws during construction, and a second unbind throws
 * IllegalStateException.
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

public class PersonLevelAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PersonLevelAdapter.ItemViewHolder target;

  @UiThread
  public PersonLevelAdapter$ItemViewHolder_ViewBinding(PersonLevelAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_level_person, "field 'tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_level_person, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonLevelAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes the null check above reject a
    // repeated unbind.
    this.target = null;

    target.tv = null;
    target.iv = null;
  }
}
