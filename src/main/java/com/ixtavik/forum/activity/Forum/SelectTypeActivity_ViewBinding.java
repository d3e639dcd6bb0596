/*
 * Binds the views of a SelectTypeActivity by resource id into its fields and clears them again.
 * The one-argument constructor searches the activity window's decor view, so it needs the content
 * view already in place. unbind releases the views and can run only once per binding.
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

public class SelectTypeActivity_ViewBinding implements Unbinder {
  public SelectTypeActivity target;

  @UiThread
  public SelectTypeActivity_ViewBinding(SelectTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTypeActivity_ViewBinding(SelectTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent from source or the view is
    // not of the requested class. The quoted name shows up in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_select_content = Utils.findRequiredViewAsType(source, R.id.rv_select_content, "field 'rv_select_content'", RecyclerView.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.publish_forum_title = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
    target.tv_forum_commit = Utils.findRequiredViewAsType(source, R.id.tv_forum_commit, "field 'tv_forum_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeActivity target = this.target;
    // Nulling target before the fields are cleared means a second unbind finds null here and
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv_select_content = null;
    target.ll_finish = null;
    target.publish_forum_title = null;
    target.tv_forum_commit = null;
  }
}
