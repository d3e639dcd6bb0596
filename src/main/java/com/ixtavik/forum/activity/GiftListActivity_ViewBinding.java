/*
 * ButterKnife view binding for the gift list screen. The constructor looks up each annotated view
 * by id under the given root view, the window's decor view by default, and assigns it to the
 * matching activity field. findRequiredViewAsType fails if a view is missing or has another type,
 * and the quoted field name appears in that error. unbind clears the same fields and can run only
 * once.
 */
package com.ixtavik.forum.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class GiftListActivity_ViewBinding implements Unbinder {
  public GiftListActivity target;

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target) {
    // The decor view is the whole window, so ids anywhere in the activity layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftListActivity_ViewBinding(GiftListActivity target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rv_gift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rv_gift'", RecyclerView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_go_support = Utils.findRequiredViewAsType(source, R.id.ll_go_support, "field 'll_go_support'", LinearLayout.class);
    target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
    target.tv_nologin_text = Utils.findRequiredViewAsType(source, R.id.tv_nologin_text, "field 'tv_nologin_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first is what makes a repeated unbind detectable.
    this.target = null;

    target.rv_content = null;
    target.rv_gift = null;
    target.rl_finish = null;
    target.srf_refresh = null;
    target.tv_num = null;
    target.img_head = null;
    target.tv_name = null;
    target.tv_content = null;
    target.ll_go_support = null;
    target.imv_vip = null;
    target.tv_nologin_text = null;
  }
}
