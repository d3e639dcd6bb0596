/*
 * Binds the activity_choose_and_search_article layout, exposing its root, a pull-to-refresh list,
 * a search bar and a title bar as final fields. inflate builds the layout and passes its root to
 * bind. bind casts the root, then finds three children by id and throws, naming the first id that
 * is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;
import com.ixtavik.forum.wedgit.SearchForumBar;
import com.qfui.titlebar.TitleBar;

public final class ActivityChooseAndSearchArticleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, kept under a second name and obtained by casting, since child lookups
   * never match the root itself.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Bound to id recyclerView_search, so the field name does not match the id.
   */
  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  @NonNull
  public final SearchForumBar searchForumBar;

  @NonNull
  public final TitleBar titleBar;

  public ActivityChooseAndSearchArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull QfPullRefreshRecycleView recyclerView,
      @NonNull SearchForumBar searchForumBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.searchForumBar = searchForumBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAndSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAndSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the layout root; attaching, when
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_and_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAndSearchArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if children are also missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.recyclerView_search;
      QfPullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_forum_Bar;
      SearchForumBar searchForumBar = ViewBindings.findChildViewById(rootView, id);
      if (searchForumBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityChooseAndSearchArticleBinding((LinearLayout) rootView, rootContainer,
          recyclerView, searchForumBar, titleBar);
    }
    // Reached only through a break, with id still holding the failed lookup's id: for example
    // R.id.title_bar when the list and search bar were found but the title bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
