/*
 * Binds the toolbar, tab strip, pager, title text and tab divider of AuthApplyListActivity into
 * its fields by id, throwing if a view is missing or has the wrong class. unbind nulls them again
 * and may run only once. None of these views gets a click listener, so there are no listeners to
 * clear.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public class AuthApplyListActivity_ViewBinding implements Unbinder {
  public AuthApplyListActivity target;

  @UiThread
  public AuthApplyListActivity_ViewBinding(AuthApplyListActivity target) {
    // Searches from the window's decor view, so every view in the content set by setContentView
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthApplyListActivity_ViewBinding(AuthApplyListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.pai_participate_title = Utils.findRequiredViewAsType(source, R.id.pai_participate_title, "field 'pai_participate_title'", TextView.class);
    // Kept as plain View with no class check, since it is only shown or hidden.
    target.divider_tab = Utils.findRequiredView(source, R.id.divider_tab, "field 'divider_tab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthApplyListActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.pai_participate_title = null;
    target.divider_tab = null;
  }
}
