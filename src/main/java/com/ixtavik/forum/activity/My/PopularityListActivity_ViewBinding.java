/*
 * Connects PopularityListActivity's view fields to the views in its layout and clears them again
 * on unbind. The constructor looks up each field by id and checks its type, failing at once if one
 * is missing. unbind can run only once per binding, because a second call finds target already
 * cleared and throws.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public class PopularityListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses this field to detect a repeated call.
     */
    public PopularityListActivity target;

    @UiThread
    public PopularityListActivity_ViewBinding(PopularityListActivity target) {
        // The one-argument form searches the activity's decor view, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PopularityListActivity_ViewBinding(PopularityListActivity target, View source) {
        this.target = target;

        // If the id is missing or its view has another type, the lookup throws, and the quoted
        // field text names the broken field in the message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", PagerSlidingTabStrip.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
        target.rl_bottom_layout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rl_bottom_layout'", RelativeLayout.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.img_head = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'img_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_go_support = Utils.findRequiredViewAsType(source, R.id.ll_go_support, "field 'll_go_support'", LinearLayout.class);
        target.imv_vip = Utils.findRequiredViewAsType(source, R.id.imv_vip, "field 'imv_vip'", ImageView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_nologin_text = Utils.findRequiredViewAsType(source, R.id.tv_nologin_text, "field 'tv_nologin_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopularityListActivity target = this.target;
        // A second unbind gets here with target already null and fails instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // No click listeners were attached in this binding, so clearing the field references is
        // all that unbind has to do.
        target.tabLayout = null;
        target.vp_content = null;
        target.rl_finish = null;
        target.rl_bottom_layout = null;
        target.tv_num = null;
        target.img_head = null;
        target.tv_name = null;
        target.tv_content = null;
        target.ll_go_support = null;
        target.imv_vip = null;
        target.tv_right = null;
        target.tv_nologin_text = null;
    }
}
