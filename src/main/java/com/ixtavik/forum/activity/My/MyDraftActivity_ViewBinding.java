/*
 * Binds MyDraftActivity's views and clicks from a root view. Each required view is looked up and
 * cast into its field, and rl_finish and tv_clean get debouncing listeners that forward to the
 * activity's onClick. unbind clears all of it once.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public class MyDraftActivity_ViewBinding implements Unbinder {
  public MyDraftActivity target;

  /**
   * Kept so unbind can remove the listener.
   */
  public View rlFinishView;

  public View tvCleanView;

  @UiThread
  public MyDraftActivity_ViewBinding(MyDraftActivity target) {
    // Uses the window's decor view as the root, so it only works after the activity has called
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDraftActivity_ViewBinding(final MyDraftActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw, with this text naming the field and method.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishView = view;
    // Debouncing drops a rapid repeat click, so finish is not triggered twice by one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clean, "field 'tv_clean' and method 'onClick'");
    target.tv_clean = Utils.castView(view, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    tvCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.view_page = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'view_page'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDraftActivity target = this.target;
    // Clearing target first makes any second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_finish = null;
    target.tv_clean = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.view_page = null;

    // Detaches the listeners so the views no longer hold the activity.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
  }
}
