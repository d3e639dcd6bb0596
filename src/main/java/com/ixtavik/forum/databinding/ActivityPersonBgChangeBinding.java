/*
 * Gives typed access to the views of the activity_person_bg_change layout: a LinearLayout root
 * with an AppBarLayout, two RelativeLayouts, a Toolbar, a title TextView and a ViewPager. inflate
 * builds the tree and passes its root to bind, which looks up six children by id in order. It
 * throws a NullPointerException naming the first one absent. The root itself fills the container
 * field as well as rootView.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityPersonBgChangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPersonBgChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout container,
      @NonNull RelativeLayout rlChange, @NonNull RelativeLayout rlFinish,
      @NonNull Toolbar toolBar, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
    this.rlChange = rlChange;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBgChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBgChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, which bind needs. Because of the
    // manual addView below, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_bg_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBgChangeBinding bind(@NonNull View rootView) {
    // Every lookup assigns id first, so a break leaves id on the view that was missing. The order
    // below decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the container
      LinearLayout container = (LinearLayout) rootView;

      // By this point the root has been cast, so a root that is not a LinearLayout fails with
      // ClassCastException before rl_change or any later id is checked.
      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // container is passed for both rootView and container, so getRoot and the container field
      // are the same LinearLayout.
      return new ActivityPersonBgChangeBinding(container, appBarLayout, container,
          rlChange, rlFinish, toolBar, tvTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
