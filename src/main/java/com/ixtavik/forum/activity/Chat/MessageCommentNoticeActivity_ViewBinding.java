/*
 * Connects MessageCommentNoticeActivity's view fields to its layout. The constructors look up each
 * view id in a source view and assign it to the target's field, and unbind sets those fields back
 * to null. The one-argument constructor uses the activity window's decor view as the source.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class MessageCommentNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind call is detected.
     */
    public MessageCommentNoticeActivity target;

    @UiThread
    public MessageCommentNoticeActivity_ViewBinding(MessageCommentNoticeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageCommentNoticeActivity_ViewBinding(MessageCommentNoticeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", LinearLayout.class);
        target.rl_clean = Utils.findRequiredViewAsType(source, R.id.rl_clean, "field 'rl_clean'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.tv_choose_time = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tv_choose_time'", TextView.class);
        target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        // zhezhao is typed as a plain View, so it uses findRequiredView with no type check.
        target.zhezhao = Utils.findRequiredView(source, R.id.zhezhao, "field 'zhezhao'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageCommentNoticeActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.rl_finish = null;
        target.rl_clean = null;
        target.recyclerView = null;
        target.swiperefreshlayout = null;
        target.tv_choose_time = null;
        target.tv_tip = null;
        target.rl_top = null;
        target.zhezhao = null;
    }
}
