/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and clears them
 * again. The constructor looks up each of the seventeen ids as a required view of the declared
 * type. unbind nulls the same fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ixtavik.forum.fragment.chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.GuidePushLine;

public class ChatAllHistoryFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind sets it to null, and that null is how unbind detects a second
     * call.
     */
    public ChatAllHistoryFragment target;

    @UiThread
    public ChatAllHistoryFragment_ViewBinding(ChatAllHistoryFragment target, View source) {
        this.target = target;
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_error_item, "field 'errorItemContainer'", LinearLayout.class);
        target.tv_connect_errormsg = Utils.findRequiredViewAsType(source, R.id.tv_connect_errormsg, "field 'tv_connect_errormsg'", TextView.class);
        target.fragment_Chat = Utils.findRequiredViewAsType(source, R.id.fragment_Chat, "field 'fragment_Chat'", RelativeLayout.class);
        target.rlvNologin = Utils.findRequiredViewAsType(source, R.id.rlv_nologin, "field 'rlvNologin'", RecyclerView.class);
        target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", GuidePushLine.class);
        target.ctlNoLogin = Utils.findRequiredViewAsType(source, R.id.ctl_nologin, "field 'ctlNoLogin'", ConstraintLayout.class);
        target.llFreshNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_fresh_no_login, "field 'llFreshNoLogin'", LinearLayout.class);
        target.ctlAt = Utils.findRequiredViewAsType(source, R.id.ctl_at, "field 'ctlAt'", ConstraintLayout.class);
        target.ctlComment = Utils.findRequiredViewAsType(source, R.id.ctl_comment, "field 'ctlComment'", ConstraintLayout.class);
        target.ctlLike = Utils.findRequiredViewAsType(source, R.id.ctl_like, "field 'ctlLike'", ConstraintLayout.class);
        target.ctlFans = Utils.findRequiredViewAsType(source, R.id.ctl_fans, "field 'ctlFans'", ConstraintLayout.class);
        target.rlAt = Utils.findRequiredViewAsType(source, R.id.rl_at, "field 'rlAt'", RelativeLayout.class);
        target.rlReply = Utils.findRequiredViewAsType(source, R.id.rl_reply, "field 'rlReply'", RelativeLayout.class);
        target.rlLike = Utils.findRequiredViewAsType(source, R.id.rl_like, "field 'rlLike'", RelativeLayout.class);
        target.rlFans = Utils.findRequiredViewAsType(source, R.id.rl_fans, "field 'rlFans'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is nulled.
        ChatAllHistoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, any fragment code that touches these fields gets null; onDisconnected's null
        // check relies on that.
        target.swiperefreshlayout = null;
        target.recyclerView = null;
        target.errorItemContainer = null;
        target.tv_connect_errormsg = null;
        target.fragment_Chat = null;
        target.rlvNologin = null;
        target.guideline = null;
        target.ctlNoLogin = null;
        target.llFreshNoLogin = null;
        target.ctlAt = null;
        target.ctlComment = null;
        target.ctlLike = null;
        target.ctlFans = null;
        target.rlAt = null;
        target.rlReply = null;
        target.rlLike = null;
        target.rlFans = null;
    }
}
