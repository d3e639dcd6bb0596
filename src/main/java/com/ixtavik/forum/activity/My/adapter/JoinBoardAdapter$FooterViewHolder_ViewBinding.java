/*
 * Connects a JoinBoardAdapter.FooterViewHolder to its four footer views: the no-more text, the
 * retry text, the progress bar and the load-more text. Each is found by id and cast to its
 * expected type. unbind clears the fields and the target, and a second call throws because the
 * target is already null.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class JoinBoardAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public JoinBoardAdapter.FooterViewHolder target;

  @UiThread
  public JoinBoardAdapter$FooterViewHolder_ViewBinding(JoinBoardAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    target.tv_footer_nomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tv_footer_nomore'", TextView.class);
    target.tv_footer_again = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tv_footer_again'", TextView.class);
    target.pro_footer = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'pro_footer'", ProgressBar.class);
    // The field tv_footer_more is bound from the tv_footer_loadmore id, so the field name and the
    // id name differ here.
    target.tv_footer_more = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tv_footer_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinBoardAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_footer_nomore = null;
    target.tv_footer_again = null;
    target.pro_footer = null;
    target.tv_footer_more = null;
  }
}
