/*
 * Finds the back row and the pull-to-refresh list of PaiLikeListActivity by resource id and stores
 * them in its fields, and unbind sets them back to null. The single-argument constructor searches
 * the window's decor view, so it needs the activity's content view to be set first. A missing or
 * wrongly typed view makes binding throw IllegalStateException, and a second unbind throws as
 * well.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public class PaiLikeListActivity_ViewBinding implements Unbinder {
  public PaiLikeListActivity target;

  @UiThread
  public PaiLikeListActivity_ViewBinding(PaiLikeListActivity target) {
    // The search root is the whole window, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaiLikeListActivity_ViewBinding(PaiLikeListActivity target, View source) {
    this.target = target;

    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'",
        RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_participate_list, "field 'recyclerView'",
        QfPullRefreshRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaiLikeListActivity target = this.target;
    if (target == null) {
      // Clearing target first marks the binding as used, so a repeated unbind fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Setting these fields to null stops the activity from holding its old views after unbind.
    target.rl_finish = null;
    target.recyclerView = null;
  }
}
