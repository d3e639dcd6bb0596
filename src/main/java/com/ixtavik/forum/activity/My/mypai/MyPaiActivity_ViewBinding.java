/*
 * Finds the four views that MyPaiActivity marks with @BindView and stores them in its fields, then
 * nulls them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails at bind time if an id is missing or the view has another type, not
 * later when the field is used.
 */
package com.ixtavik.forum.activity.My.mypai;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public class MyPaiActivity_ViewBinding implements Unbinder {
  public MyPaiActivity target;

  @UiThread
  public MyPaiActivity_ViewBinding(MyPaiActivity target) {
    // The decor view is the root of the whole window, so views set by setContentView are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPaiActivity_ViewBinding(MyPaiActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPaiActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding keeps no reference to the activity afterwards.
    this.target = null;

    target.rl_finish = null;
    target.mTabLayout = null;
    target.viewpager = null;
    target.tvTitle = null;
  }
}
