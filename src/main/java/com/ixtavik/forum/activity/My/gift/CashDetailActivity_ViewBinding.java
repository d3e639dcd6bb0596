/*
 * Binds the five view fields of the cash detail screen from a source view and nulls them on
 * unbind.
 */
package com.ixtavik.forum.activity.My.gift;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
  public CashDetailActivity target;

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target) {
    // Looks the views up from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message, so a layout that drops one of these ids fails at bind time.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.srf_refresh = Utils.findRequiredViewAsType(source, R.id.srf_refresh, "field 'srf_refresh'", SwipeRefreshLayout.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw above.
    this.target = null;

    target.rv_content = null;
    target.rl_finish = null;
    target.srf_refresh = null;
    target.tv_total_num = null;
    target.tv_unit = null;
  }
}
