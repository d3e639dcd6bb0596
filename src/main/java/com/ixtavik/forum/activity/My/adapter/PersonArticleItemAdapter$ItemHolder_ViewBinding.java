/*
 * Looks up the five article-row views by resource id in the given root view and assigns them to a
 * PersonArticleItemAdapter.ItemHolder. The cover image is an RImageView and the other four views
 * are TextViews. unbind nulls the same five fields and can run only once, because the second call
 * finds target null and throws IllegalStateException.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public class PersonArticleItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  public PersonArticleItemAdapter.ItemHolder target;

  @UiThread
  public PersonArticleItemAdapter$ItemHolder_ViewBinding(PersonArticleItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup requires both the id and the view class to match the layout. Otherwise it throws
    // with the quoted field name, which makes a layout mismatch show up at bind time.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_item_article, "field 'titleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_item_article, "field 'priceTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_item_article, "field 'numTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_item_article, "field 'dateTv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_item_article, "field 'iv'", RImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonArticleItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind fail on the guard above.
    this.target = null;

    target.titleTv = null;
    target.priceTv = null;
    target.numTv = null;
    target.dateTv = null;
    target.iv = null;
  }
}
