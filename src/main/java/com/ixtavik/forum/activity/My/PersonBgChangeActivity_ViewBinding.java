/*
 * Assigns PersonBgChangeActivity's five bound view fields from a root view and clears them again
 * on unbind. The one-argument constructor uses the activity window's decor view as that root, so
 * it must run after the content view is set. Each lookup requires its id to be present with the
 * stated type. unbind works once; a second call throws IllegalStateException because target is
 * already null.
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
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class PersonBgChangeActivity_ViewBinding implements Unbinder {
  public PersonBgChangeActivity target;

  @UiThread
  public PersonBgChangeActivity_ViewBinding(PersonBgChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonBgChangeActivity_ViewBinding(PersonBgChangeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.rl_change = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rl_change'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonBgChangeActivity target = this.target;
    // The null target marks bindings as already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.rl_finish = null;
    target.rl_change = null;
    target.tv_title = null;
    target.toolbar = null;
  }
}
