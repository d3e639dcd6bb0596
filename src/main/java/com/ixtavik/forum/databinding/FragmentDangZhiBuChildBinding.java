/*
 * Wraps the fragment_dang_zhi_bu_child layout, whose root is itself a QfPullRefreshRecycleView, so
 * the binding's root and its recyclerView field are the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.QfPullRefreshRecycleView;

public final class FragmentDangZhiBuChildBinding implements ViewBinding {
  @NonNull
  public final QfPullRefreshRecycleView rootView;

  @NonNull
  public final QfPullRefreshRecycleView recyclerView;

  public FragmentDangZhiBuChildBinding(@NonNull QfPullRefreshRecycleView rootView,
      @NonNull QfPullRefreshRecycleView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public QfPullRefreshRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDangZhiBuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDangZhiBuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dang_zhi_bu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDangZhiBuChildBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would dereference rootView before the casts, and casting
    // null succeeds. Without this check, a null root would produce a binding whose fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the recycler; a root of any other class fails this cast with ClassCastException.
    QfPullRefreshRecycleView recyclerView = (QfPullRefreshRecycleView) rootView;

    return new FragmentDangZhiBuChildBinding((QfPullRefreshRecycleView) rootView, recyclerView);
  }
}
