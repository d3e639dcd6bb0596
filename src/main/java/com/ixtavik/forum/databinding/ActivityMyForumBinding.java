/*
 * Binds the activity_my_forum layout, a LinearLayout root holding a Material TabLayout, a title
 * and a ViewPager. bind reuses the root as contentLayout, then resolves four children by id in a
 * fixed order. It returns a complete binding or throws with the name of the first absent id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyForumBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyForumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout finishLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.finishLayout = finishLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, rather than the parent, is returned and bound.
    // It is added afterwards only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyForumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      // Here the id tabLayout must name a TabLayout, whereas some other layouts use that id for a
      // PagerSlidingTabStrip.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyForumBinding((LinearLayout) rootView, contentLayout, finishLayout,
          tabLayout, titleText, viewPager);
    }
    // For example, if rl_finish and tabLayout are found but tv_title is not, tv_title is the id
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
