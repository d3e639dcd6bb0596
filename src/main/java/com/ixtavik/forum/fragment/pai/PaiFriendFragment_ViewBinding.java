/*
 * Binds the fragment's three annotated views from the inflated root and clears them on unbind. The
 * constructor resolves each id to its required type and stores it on the target. unbind nulls the
 * target first, so a second unbind throws IllegalStateException.
 */
package com.ixtavik.forum.fragment.pai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public class PaiFriendFragment_ViewBinding implements Unbinder {

    public PaiFriendFragment target;

    @UiThread
    public PaiFriendFragment_ViewBinding(PaiFriendFragment target, View source) {
        this.target = target;

        // Each lookup fails with the field name in its message when the id is missing or has the
        // wrong type.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
        target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floatButton, "field 'floatingActionButton'", FloatingActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaiFriendFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewpager = null;
        target.mainTabBar = null;
        target.floatingActionButton = null;
    }
}
