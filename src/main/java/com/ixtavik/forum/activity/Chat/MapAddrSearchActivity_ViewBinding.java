/*
 * Finds the search bar and result list of MapAddrSearchActivity by id under a root view and stores
 * them in its fields, and sets both to null on unbind. The one-argument constructor searches the
 * window's decor view. A missing view or one of the wrong type makes findRequiredViewAsType fail
 * with the field's name.
 */
package com.ixtavik.forum.activity.Chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.SearchForumBar;

public class MapAddrSearchActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, marking the bindings as cleared.
   */
  public MapAddrSearchActivity target;

  @UiThread
  public MapAddrSearchActivity_ViewBinding(MapAddrSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapAddrSearchActivity_ViewBinding(MapAddrSearchActivity target, View source) {
    this.target = target;

    target.searchForumBar = Utils.findRequiredViewAsType(source, R.id.search_forum_Bar, "field 'searchForumBar'", SearchForumBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapAddrSearchActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchForumBar = null;
    target.recyclerView = null;
  }
}
