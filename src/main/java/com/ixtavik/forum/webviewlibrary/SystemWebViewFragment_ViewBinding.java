/*
 * Binds the views of the SystemWebViewFragment layout into the fragment's fields and clears them
 * again, following Butter Knife's Unbinder contract. The constructor looks up each view under the
 * given root, and unbind nulls the same eight fields, at most once.
 */
package com.ixtavik.forum.webviewlibrary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.custom.BottomReplayComponent;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public class SystemWebViewFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
     */
    public SystemWebViewFragment target;

    @UiThread
    public SystemWebViewFragment_ViewBinding(SystemWebViewFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // class; the quoted text names the field in that error.
        target.web_layout = Utils.findRequiredViewAsType(source, R.id.web_layout, "field 'web_layout'", FrameLayout.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        target.rel_novideo = Utils.findRequiredViewAsType(source, R.id.rel_novideo, "field 'rel_novideo'", RelativeLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mainTabBar = Utils.findRequiredViewAsType(source, R.id.mainTabBar, "field 'mainTabBar'", MainTabBar.class);
        target.bottomReplayComponent = Utils.findRequiredViewAsType(source, R.id.bottom_replay_component, "field 'bottomReplayComponent'", BottomReplayComponent.class);
        target.frame_full_video = Utils.findRequiredViewAsType(source, R.id.frame_full_video, "field 'frame_full_video'",FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemWebViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first marks the binding as spent, so any later unbind throws.
        this.target = null;

        // Nulling the fields lets the views be released while the fragment object lives on;
        // fragment code must not touch them after this.
        target.web_layout = null;
        target.progressbar = null;
        target.rel_root = null;
        target.rel_novideo = null;
        target.swipeRefreshLayout = null;
        target.mainTabBar = null;
        target.bottomReplayComponent = null;
        target.frame_full_video = null;
    }
}
