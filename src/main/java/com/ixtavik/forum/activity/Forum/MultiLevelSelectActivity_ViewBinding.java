/*
 * Butter Knife binding that fills the five view fields of MultiLevelSelectActivity from a source
 * view and nulls them again on unbind.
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

public class MultiLevelSelectActivity_ViewBinding implements Unbinder {
  public MultiLevelSelectActivity target;

  @UiThread
  public MultiLevelSelectActivity_ViewBinding(MultiLevelSelectActivity target) {
    // init calls ButterKnife.bind right after setContentView, so the views exist when the decor
    // view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiLevelSelectActivity_ViewBinding(MultiLevelSelectActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes construction fail, and the message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.publish_forum_toolbar, "field 'toolbar'", Toolbar.class);
    target.rv_select_content = Utils.findRequiredViewAsType(source, R.id.rv_select_content, "field 'rv_select_content'", RecyclerView.class);
    target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", LinearLayout.class);
    target.publish_forum_title = Utils.findRequiredViewAsType(source, R.id.publish_forum_title, "field 'publish_forum_title'", TextView.class);
    target.tv_forum_commit = Utils.findRequiredViewAsType(source, R.id.tv_forum_commit, "field 'tv_forum_commit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiLevelSelectActivity target = this.target;
    // target is cleared before the fields, so unbind works only once and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls release the views bound above.
    target.toolbar = null;
    target.rv_select_content = null;
    target.ll_finish = null;
    target.publish_forum_title = null;
    target.tv_forum_commit = null;
  }
}
