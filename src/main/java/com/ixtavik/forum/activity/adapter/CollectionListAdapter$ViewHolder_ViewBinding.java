/*
 * Binds the five row views of CollectionListAdapter.ViewHolder into the holder's fields when the
 * holder calls ButterKnife.bind, and nulls them again in unbind.
 */
package com.ixtavik.forum.activity.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

/**
 * CollectionListAdapter 的 ViewHolder 视图绑定
 */
public class CollectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CollectionListAdapter.ViewHolder target;

  @UiThread
  public CollectionListAdapter$ViewHolder_ViewBinding(CollectionListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.all_container = Utils.findRequiredViewAsType(source, R.id.all_container, "field 'all_container'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvReadNum = Utils.findRequiredViewAsType(source, R.id.tv_read_num, "field 'tvReadNum'", TextView.class);
    // The divider is fetched without a type check because the holder field is a plain View, so any
    // view carrying that id is accepted.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    CollectionListAdapter.ViewHolder target = this.target;
    // unbind works only once per binding; after the first call the target is null and every later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all_container = null;
    target.tvTitle = null;
    target.tvUsername = null;
    target.tvReadNum = null;
    target.divider = null;
  }
}
