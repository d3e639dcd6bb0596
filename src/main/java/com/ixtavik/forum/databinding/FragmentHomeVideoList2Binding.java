/*
 * Binds the fragment_home_video_list2 layout, whose root is a LinearLayout, to typed fields for a
 * MainTabBar, a QFSlidingTabLayout and a ViewPager. Both inflate overloads end in bind. bind finds
 * the three views by id in a fixed order and throws as soon as one is missing, so a binding it
 * returns holds three non-null views.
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
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class FragmentHomeVideoList2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  public FragmentHomeVideoList2Binding(@NonNull LinearLayout rootView,
      @NonNull MainTabBar mainTabBar, @NonNull QFSlidingTabLayout tabLayout,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVideoList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVideoList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root, and parent only supplies layout
    // params. The view is attached separately below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_video_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVideoList2Binding bind(@NonNull View rootView) {
    // Holds the id last tried: if mainTabBar is found but tabLayout is not, it holds
    // R.id.tabLayout when the block breaks.
    int id;
    missingId: {
      id = R.id.mainTabBar;
      MainTabBar mainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTabBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHomeVideoList2Binding((LinearLayout) rootView, mainTabBar, tabLayout,
          vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
