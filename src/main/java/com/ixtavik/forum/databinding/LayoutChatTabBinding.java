/*
 * Wraps the chat tab layout, whose root view is itself the QFSlidingTabLayout. bind therefore does
 * no child lookups: it checks the root for null and casts it, so rootView and tabLayout always
 * refer to the same object.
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

/**
 * Builds the root view tree of layout @layout/layout_chat_tab.
 */
public final class LayoutChatTabBinding implements ViewBinding {
  @NonNull
  public final QFSlidingTabLayout rootView;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  public LayoutChatTabBinding(@NonNull QFSlidingTabLayout rootView,
      @NonNull QFSlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public QFSlidingTabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_chat_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatTabBinding bind(@NonNull View rootView) {
    // This explicit null check stands in for the missing-ID path used by bindings with children. A
    // non-null root of another type fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QFSlidingTabLayout tabLayout = (QFSlidingTabLayout) rootView;

    return new LayoutChatTabBinding((QFSlidingTabLayout) rootView, tabLayout);
  }
}
