/*
 * Binds a pull-to-refresh list layout with a LinearLayout root, exposing its RecyclerView and
 * SwipeRefreshLayout. Inflating goes through bind, which resolves both children by id and throws,
 * naming the id, if either is missing, so a returned binding always has both references set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class QfLayoutPullRefrishListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view at {@code R.id.rv_recycleview_list}.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view at {@code R.id.swiperefreshlayout}.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public QfLayoutPullRefrishListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned and then
    // bound; attaching is done by hand just below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qf_layout_pull_refrish_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfLayoutPullRefrishListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The recycler view is checked first, so if both views are absent the exception names
    // rv_recycleview_list.
    missingId: {
      id = R.id.rv_recycleview_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException after both lookups succeed.
      return new QfLayoutPullRefrishListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
