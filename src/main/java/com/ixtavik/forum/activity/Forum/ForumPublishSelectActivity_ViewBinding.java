/*
 * Binds ForumPublishSelectActivity in the form ButterKnife generates. The activity's
 * ButterKnife.bind call creates this class, whose constructor fills the three view fields and
 * routes rl_finish clicks to onClick. unbind clears them and can run only once.
 */
package com.ixtavik.forum.activity.Forum;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;

public class ForumPublishSelectActivity_ViewBinding implements Unbinder {
  public ForumPublishSelectActivity target;

  public View finishView;

  @UiThread
  public ForumPublishSelectActivity_ViewBinding(ForumPublishSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForumPublishSelectActivity_ViewBinding(final ForumPublishSelectActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.parent_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.parent_fourm_recyclerview, "field 'parent_forum_recyclerview'", RecyclerView.class);
    target.child_forum_recyclerview = Utils.findRequiredViewAsType(source, R.id.child_forum_recyclerview, "field 'child_forum_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onClick'");
    finishView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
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
    ForumPublishSelectActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.parent_forum_recyclerview = null;
    target.child_forum_recyclerview = null;

    finishView.setOnClickListener(null);
    finishView = null;
  }
}
