/*
 * Fills the five view fields of ChatNearbyAdapter.FooterViewHolder from its row view and clears
 * them again. The constructor looks up each view by id and checks its type. unbind nulls every
 * field and may be called only once per binding.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ChatNearbyAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public ChatNearbyAdapter.FooterViewHolder target;

  @UiThread
  public ChatNearbyAdapter$FooterViewHolder_ViewBinding(ChatNearbyAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type, and the quoted field name
    // appears in the error message.
    target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatNearbyAdapter.FooterViewHolder target = this.target;
    // target was nulled by the first call, so a second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the footer views alive.
    target.proFooter = null;
    target.tvFooterNomore = null;
    target.tvFooterAgain = null;
    target.llFooter = null;
    target.tvFooterLoadmore = null;
  }
}
