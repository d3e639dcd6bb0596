/*
 * Binds the four annotated view fields of PaiNewTopicActivity by view id, and clears them again on
 * unbind.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class PaiNewTopicActivity_ViewBinding implements Unbinder {
  public PaiNewTopicActivity target;

  @UiThread
  public PaiNewTopicActivity_ViewBinding(PaiNewTopicActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiNewTopicActivity_ViewBinding(PaiNewTopicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is missing from the layout or has the wrong type,
    // so a layout change fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", QfPullRefreshRecycleView.class);
    target.pai_newtopic_imb_back = Utils.findRequiredViewAsType(source, R.id.pai_newtopic_imb_back, "field 'pai_newtopic_imb_back'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pai_newtopic_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiNewTopicActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets a repeated call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.pai_newtopic_imb_back = null;
    target.toolbar = null;
  }
}
