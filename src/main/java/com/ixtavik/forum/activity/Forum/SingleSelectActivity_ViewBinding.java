/*
 * Fills the five view fields of a SingleSelectActivity from its layout and later clears them.
 * ButterKnife.bind in that activity creates it over the window's decor view, after setContentView
 * has run.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class SingleSelectActivity_ViewBinding implements Unbinder {
  public SingleSelectActivity target;

  @UiThread
  public SingleSelectActivity_ViewBinding(SingleSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleSelectActivity_ViewBinding(SingleSelectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_select_content = Utils.findRequiredViewAsType(source, R.id.rv_select_content, "field 'rv_select_content'", RecyclerView.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.publish_forum_title = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
    // A missing id or a view of another class makes a lookup throw IllegalStateException naming
    // the field, so the layout must keep all five ids with these types.
    target.tv_forum_commit = Utils.findRequiredViewAsType(source, R.id.tv_forum_commit, "field 'tv_forum_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleSelectActivity target = this.target;
    // Nulling target before clearing the fields makes any second unbind throw here. The cleared
    // fields stop the activity from holding its views after this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_select_content = null;
    target.ll_finish = null;
    target.publish_forum_title = null;
    target.tv_forum_commit = null;
  }
}
