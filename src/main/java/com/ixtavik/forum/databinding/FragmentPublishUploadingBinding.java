/*
 * Binds the fragment_publish_uploading layout: a FrameLayout root and one required
 * PullRefreshRecycleView child with id pull_recyclerView. The inflate overloads create the tree
 * and delegate to bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class FragmentPublishUploadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PullRefreshRecycleView pullRecyclerView;

  public FragmentPublishUploadingBinding(@NonNull FrameLayout rootView,
      @NonNull PullRefreshRecycleView pullRecyclerView) {
    this.rootView = rootView;
    this.pullRecyclerView = pullRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so bind sees the
    // layout root. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_publish_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishUploadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pull_recyclerView;
      // Searches the views under the root for pull_recyclerView; a null result means the layout
      // lacks it.
      PullRefreshRecycleView pullRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pullRecyclerView == null) {
        break missingId;
      }

      // The root is cast unchecked; a root of another type throws ClassCastException here.
      return new FragmentPublishUploadingBinding((FrameLayout) rootView, pullRecyclerView);
    }
    // getResourceName turns the numeric id into its resource name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
