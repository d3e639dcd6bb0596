/*
 * Binds the six view fields of Pai_Publish_ChooseTopicActivity by id: the cancel text, toolbar,
 * swipe-refresh layout, topic list, search-or-new-topic input and clear icon. The one-argument
 * constructor searches the activity's window decor view, and the other searches a given root. A
 * missing view, or one of the wrong type, throws an exception naming the field. unbind may run
 * once per binding, because it nulls the target and a second call throws IllegalStateException.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class Pai_Publish_ChooseTopicActivity_ViewBinding implements Unbinder {
  public Pai_Publish_ChooseTopicActivity target;

  @UiThread
  public Pai_Publish_ChooseTopicActivity_ViewBinding(Pai_Publish_ChooseTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pai_Publish_ChooseTopicActivity_ViewBinding(Pai_Publish_ChooseTopicActivity target,
      View source) {
    this.target = target;

    target.tv_cancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tv_cancle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_searchornewtopic = Utils.findRequiredViewAsType(source, R.id.et_searchornewtopic, "field 'et_searchornewtopic'", EditText.class);
    target.imv_clear = Utils.findRequiredViewAsType(source, R.id.imv_clear, "field 'imv_clear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pai_Publish_ChooseTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tv_cancle = null;
    target.toolbar = null;
    target.swiperefreshlayout = null;
    target.recyclerView = null;
    target.et_searchornewtopic = null;
    target.imv_clear = null;
  }
}
