/*
 * Binds the tab bar's child views to fields of MainTabBar by resource id using ButterKnife, and
 * releases them again. The constructor looks up each view once under source and assigns it to its
 * field. unbind nulls the same fields and may run only once per binding.
 */
package com.ixtavik.forum.wedgit.MainTabBar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.doubleclick.DoubleTapImageView;
import com.ixtavik.forum.wedgit.doubleclick.DoubleTapTextView;
import com.qianfanyun.base.wedgit.AutoTextView;
import com.samluys.tablib.MsgView;

public class MainTabBar_ViewBinding implements Unbinder {
    public MainTabBar target;

    /**
     * Uses the target itself as the view root, so every id must be found inside the MainTabBar
     * view.
     */
    @UiThread
    public MainTabBar_ViewBinding(MainTabBar target) {
        this(target, target);
    }

    @UiThread
    public MainTabBar_ViewBinding(MainTabBar target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name is used in that error message.
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.imvLeft = Utils.findRequiredViewAsType(source, R.id.imv_left, "field 'imvLeft'", ImageView.class);
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", ImageView.class);
        target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
        target.imvCenterLogo = Utils.findRequiredViewAsType(source, R.id.imv_center_logo, "field 'imvCenterLogo'", DoubleTapImageView.class);
        target.tvCenterLogo = Utils.findRequiredViewAsType(source, R.id.tv_center_logo, "field 'tvCenterLogo'", DoubleTapTextView.class);
        target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The layout must hold a MainTabBarRightView under this id for the right-side icons to
        // bind.
        target.rightView = Utils.findRequiredViewAsType(source, R.id.rightView, "field 'rightView'", MainTabBarRightView.class);
        target.flCenter = Utils.findRequiredViewAsType(source, R.id.fl_center, "field 'flCenter'", FrameLayout.class);
        target.imvFinish = Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imvFinish'", ImageView.class);
        target.lmsgLayout = Utils.findRequiredViewAsType(source, R.id.llayout_msg, "field 'lmsgLayout'", FrameLayout.class);
        target.msgView = Utils.findRequiredViewAsType(source, R.id.ltv_msg, "field 'msgView'", MsgView.class);
        target.llRollingSearch = Utils.findRequiredViewAsType(source, R.id.ll_rolling_search, "field 'llRollingSearch'", LinearLayout.class);
        target.atRollingSearch = Utils.findRequiredViewAsType(source, R.id.at_rolling_search, "field 'atRollingSearch'", AutoTextView.class);
        target.tvRollingHint = Utils.findRequiredViewAsType(source, R.id.tv_rolling_hint, "field 'tvRollingHint'", TextView.class);
    }

    /**
     * Clearing target first makes a second call throw instead of passing silently. Subclasses that
     * override this must call it.
     */
    @Override
    @CallSuper
    public void unbind() {
        MainTabBar target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the same fields set in the constructor, so the binding no longer keeps these views
        // reachable through the target.
        target.clRoot = null;
        target.imvLeft = null;
        target.sdvAvatar = null;
        target.flLeft = null;
        target.imvCenterLogo = null;
        target.tvCenterLogo = null;
        target.rlFinish = null;
        target.tvSearch = null;
        target.rightView = null;
        target.flCenter = null;
        target.imvFinish = null;
        target.lmsgLayout = null;
        target.msgView = null;
        target.llRollingSearch = null;
        target.atRollingSearch = null;
        target.tvRollingHint = null;
    }
}
