/*
 * Turns the activity_my_pai layout into a holder with a finish area, a title, a Material TabLayout
 * and a ViewPager. The inflate overloads inflate the layout and pass the root to bind. bind casts
 * the root first and then resolves four child IDs in order. The container field points to the same
 * LinearLayout as rootView. A missing child stops binding with a NullPointerException that names
 * the first missing ID.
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

public final class ActivityMyPaiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Looked up with the lowercase ID R.id.viewpager, not vp_content as in the other pager layouts.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityMyPaiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout rlFinish, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.rlFinish = rlFinish;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the returned view is the layout root; the next line attaches it
    // separately.
    View root = inflater.inflate(R.layout.activity_my_pai, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPaiBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      return new ActivityMyPaiBinding((LinearLayout) rootView, container, rlFinish, tabLayout,
          tvTitle, viewPager);
    }
    // Example: with tabLayout and viewpager both missing, id was last set to R.id.tabLayout, so
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
