/*
 * Binds the join-board activity's back icon and list fields to views found by id, and unbind
 * clears them again. The one-argument constructor searches the window's decor view. The field
 * description passed to findRequiredViewAsType names the field in its error.
 */
package com.ixtavik.forum.activity.My;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class JoinBoardActivity_ViewBinding implements Unbinder {
    public JoinBoardActivity target;

    @UiThread
    public JoinBoardActivity_ViewBinding(JoinBoardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinBoardActivity_ViewBinding(JoinBoardActivity target, View source) {
        this.target = target;

        target.backIv = Utils.findRequiredViewAsType(source, R.id.iv_back_joinboard, "field 'backIv'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_joinboard, "field 'rv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinBoardActivity target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backIv = null;
        target.rv = null;
    }
}
