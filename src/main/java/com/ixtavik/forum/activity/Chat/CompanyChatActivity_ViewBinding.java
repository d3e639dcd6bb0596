/*
 * Connects CompanyChatActivity's annotated fields and its finish-button click to views found under
 * a source view, and undoes this on unbind. The one-argument constructor searches the whole
 * window, so it must run after the activity's content view is set; unbind may be called only once.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class CompanyChatActivity_ViewBinding implements Unbinder {
  public CompanyChatActivity target;

  public View finishView;

  @UiThread
  public CompanyChatActivity_ViewBinding(CompanyChatActivity target) {
    // Uses the decor view as root so that ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyChatActivity_ViewBinding(final CompanyChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_group_chat_activity, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.TvChatGroupName = Utils.findRequiredViewAsType(source, R.id.tv_chat_group_name, "field 'TvChatGroupName'", TextView.class);
    // The view is kept so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, then
    // forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyChatActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.TvChatGroupName = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
