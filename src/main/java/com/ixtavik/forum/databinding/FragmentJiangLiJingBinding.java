/*
 * Binds the fragment_jiang_li_jing layout, whose root is itself a PullRefreshRecycleView, with no
 * child lookups. The root is exposed both as rootView and as listView. bind needs only a non-null
 * root of that type.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentJiangLiJingBinding implements ViewBinding {
  @NonNull
  public final PullRefreshRecycleView rootView;

  @NonNull
  public final PullRefreshRecycleView listView;

  public FragmentJiangLiJingBinding(@NonNull PullRefreshRecycleView rootView,
      @NonNull PullRefreshRecycleView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public PullRefreshRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiangLiJingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jiang_li_jing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiangLiJingBinding bind(@NonNull View rootView) {
    // No ids are looked up, so the only checks are this null test and the cast below. The cast
    // throws ClassCastException for a root of any other type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; no search is made for a child list.
    PullRefreshRecycleView listView = (PullRefreshRecycleView) rootView;

    return new FragmentJiangLiJingBinding((PullRefreshRecycleView) rootView, listView);
  }
}
