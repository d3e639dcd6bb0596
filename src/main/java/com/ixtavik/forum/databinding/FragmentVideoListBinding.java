/*
 * Binds the fragment_video_list layout: a RelativeLayout root with one required
 * QfPullRefreshRecycleView child, rv_list. Both inflate overloads go through bind. bind returns a
 * binding holding the root and that list, or throws a NullPointerException naming rv_list if the
 * child is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final QfPullRefreshRecycleView rvList;

  public FragmentVideoListBinding(@NonNull RelativeLayout rootView,
      @NonNull QfPullRefreshRecycleView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, then added to parent only if attachToParent is true; a null
    // parent in that case throws on addView.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      // Searches the views below the root; null means the layout has no view with id rv_list.
      QfPullRefreshRecycleView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentVideoListBinding((RelativeLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
