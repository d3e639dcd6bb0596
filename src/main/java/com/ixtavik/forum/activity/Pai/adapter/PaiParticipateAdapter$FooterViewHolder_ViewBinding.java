/*
 * Connects a footer view holder of the participant list to its views. The constructor looks up the
 * progress bar, the three status texts and the container by id and stores them in the holder's
 * fields, and unbind clears those fields again.
 */
package com.ixtavik.forum.activity.Pai.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PaiParticipateAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public PaiParticipateAdapter.FooterViewHolder target;

  @UiThread
  public PaiParticipateAdapter$FooterViewHolder_ViewBinding(PaiParticipateAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with an
    // exception naming the field, rather than later as a null field.
    target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiParticipateAdapter.FooterViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing. The target reference is dropped
    // before the fields, so this check holds from then on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proFooter = null;
    target.tvFooterNomore = null;
    target.tvFooterAgain = null;
    target.llFooter = null;
    target.tvFooterLoadMore = null;
  }
}
