/*
 * Copies the subscribe screen's toolbar, title, tab strip, pager and close icon from the layout
 * into PaiSubscribeActivity fields by id, and nulls them again on unbind. The one-argument
 * constructor searches the window's decor view, so the activity's content view must already be set
 * when it runs.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public class PaiSubscribeActivity_ViewBinding implements Unbinder {
  public PaiSubscribeActivity target;

  @UiThread
  public PaiSubscribeActivity_ViewBinding(PaiSubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiSubscribeActivity_ViewBinding(PaiSubscribeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the expected type, and the quoted
    // field name appears in that error.
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subscribe_tabLayout = Utils.findRequiredViewAsType(source, R.id.subscribe_tabLayout, "field 'subscribe_tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.iv_finish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiSubscribeActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of running again.
    // Afterwards the activity holds no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.tvTitle = null;
    target.subscribe_tabLayout = null;
    target.viewpager = null;
    target.iv_finish = null;
  }
}
