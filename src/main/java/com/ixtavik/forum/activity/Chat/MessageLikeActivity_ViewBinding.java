/*
 * Connects MessageLikeActivity's @BindView fields to the views of its layout and disconnects them
 * again. The one-argument constructor searches the activity's window decor view; the two-argument
 * one searches any root view and assigns each field by id. unbind clears target first, so a second
 * call throws.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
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

public class MessageLikeActivity_ViewBinding implements Unbinder {
	public MessageLikeActivity target;

	@UiThread
	public MessageLikeActivity_ViewBinding(MessageLikeActivity target) {
		// The decor view holds the content view set by setContentView, so binding must happen
		// after it.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MessageLikeActivity_ViewBinding(MessageLikeActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from source or the view has another
		// type, so a layout without one of these views fails at bind time.
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
		target.rl_clean = Utils.findRequiredViewAsType(source, R.id.rl_clean, "field 'rl_clean'", RelativeLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
		target.tv_choose_time = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tv_choose_time'", TextView.class);
		target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
		target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
		// zhezhao is declared as a plain View, so no type check is needed.
		target.zhezhao = Utils.findRequiredView(source, R.id.zhezhao, "field 'zhezhao'");
	}

	@Override
	@CallSuper
	public void unbind() {
		MessageLikeActivity target = this.target;
		// Clearing target before the fields makes a repeated unbind fail with
		// IllegalStateException.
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
