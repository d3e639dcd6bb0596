/*
 * Connects the footer holder's five view fields to views inside its inflated layout, and later
 * releases them. The constructor looks up every view under the given root and stores it on the
 * holder. unbind undoes this and can run only once.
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

public class MessageLikeAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  public MessageLikeAdapter.FooterViewHolder target;

  @UiThread
  public MessageLikeAdapter$FooterViewHolder_ViewBinding(MessageLikeAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting this field name if the id is absent under source or
    // the view has another type, so the footer layout must contain all five ids.
    target.proFooter = Utils.findRequiredViewAsType(source, R.id.pro_footer, "field 'proFooter'", ProgressBar.class);
    target.tvFooterNomore = Utils.findRequiredViewAsType(source, R.id.tv_footer_nomore, "field 'tvFooterNomore'", TextView.class);
    target.tvFooterAgain = Utils.findRequiredViewAsType(source, R.id.tv_footer_again, "field 'tvFooterAgain'", TextView.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.tvFooterLoadmore = Utils.findRequiredViewAsType(source, R.id.tv_footer_loadmore, "field 'tvFooterLoadmore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLikeAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind throw rather than silently
    // repeat.
    this.target = null;

    target.proFooter = null;
    target.tvFooterNomore = null;
    target.tvFooterAgain = null;
    target.llFooter = null;
    target.tvFooterLoadmore = null;
  }
}
