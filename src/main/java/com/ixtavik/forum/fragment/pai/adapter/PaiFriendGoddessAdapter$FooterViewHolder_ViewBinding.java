/*
 * Connects the footer holder's five view fields to views found by id in an inflated footer layout,
 * and later clears them. The constructor remembers the holder and looks up each view as a required
 * view of its expected type. unbind then nulls the same five fields and forgets the holder, so it
 * can run only once per binding.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiFriendGoddessAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public PaiFriendGoddessAdapter.FooterViewHolder holder;

  @UiThread
  public PaiFriendGoddessAdapter$FooterViewHolder_ViewBinding(PaiFriendGoddessAdapter.FooterViewHolder target,
      View source) {
    this.holder = target;

    target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds the holder already null and throws instead of clearing again.
    PaiFriendGoddessAdapter.FooterViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.proFooter = null;
    holder.tvFooterNomore = null;
    holder.tvFooterAgain = null;
    holder.llFooter = null;
    holder.tvFooterLoadmore = null;
  }
}
