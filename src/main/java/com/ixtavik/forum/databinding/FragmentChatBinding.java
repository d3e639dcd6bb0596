/*
 * Binds the fragment_chat layout to typed fields. inflate creates the view tree and hands its root
 * to bind, which finds the divider, tab bar and view pager by ID. If any of them is missing, bind
 * throws an exception naming the first one absent. The root needs no lookup, since it is the view
 * passed in.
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
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llScrollableView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llScrollableView, @NonNull MainTabBar mainTabBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.llScrollableView = llScrollableView;
    this.mainTabBar = mainTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this block to the exception below, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view itself is also exposed as llScrollableView.
      LinearLayout llScrollableView = (LinearLayout) rootView;

      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here for rootView, so this field and llScrollableView hold one
      // LinearLayout.
      return new FragmentChatBinding((LinearLayout) rootView, divider, llScrollableView,
          mainTabBar, viewPager);
    }
    // For example, if divider and mainTabBar are found but viewPager is not, id holds the
    // viewPager ID and the message carries its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
