/*
 * Binds the fragment_short_video layout: a LinearLayout root with a MainTabBar (mainTabBar) and a
 * ViewPager (viewPager) as required descendants. inflate builds the tree and calls bind. bind
 * looks up mainTabBar and then viewPager, returns a binding holding the root and both views, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class FragmentShortVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MainTabBar mainTabBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentShortVideoBinding(@NonNull LinearLayout rootView, @NonNull MainTabBar mainTabBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mainTabBar = mainTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; addView attaches it when asked, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainTabBar is checked first, so if both views are missing only mainTabBar appears in the
      // error.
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

      // The root is cast to LinearLayout; any other root type throws ClassCastException after both
      // lookups succeed.
      return new FragmentShortVideoBinding((LinearLayout) rootView, mainTabBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
