/*
 * Wraps a layout whose root is itself a QFSlidingTabLayout with no children bound by id. The
 * inflate overloads create R.layout.layout_channel_tab and bind simply casts the root, so rootView
 * and layout are the same object and getRoot returns it typed as the tab layout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class LayoutChannelTabBinding implements ViewBinding {
  @NonNull
  public final QFSlidingTabLayout rootView;

  @NonNull
  public final QFSlidingTabLayout layout;

  public LayoutChannelTabBinding(@NonNull QFSlidingTabLayout rootView,
      @NonNull QFSlidingTabLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public QFSlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_channel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelTabBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; the only failures are this
    // NullPointerException and a ClassCastException when the root is some other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QFSlidingTabLayout layout = (QFSlidingTabLayout) rootView;

    return new LayoutChannelTabBinding((QFSlidingTabLayout) rootView, layout);
  }
}
