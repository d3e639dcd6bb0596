/*
 * Binds the activity_my_asset_detail layout, a LinearLayout root holding a toolbar, a
 * PagerSlidingTabStrip from the app's own widget package, and a ViewPager. bind reuses the root as
 * contentLayout, resolves four children by id in a fixed order and builds the instance. If a child
 * is absent, bind throws with that child's resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public final class ActivityMyAssetDetailBinding implements ViewBinding {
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
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyAssetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout finishLayout,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.finishLayout = finishLayout;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root itself is returned and bound. When attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssetDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast has no id check and throws ClassCastException before any lookup if the root is
      // not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      // The id tabLayout is read here as a PagerSlidingTabStrip, while other bindings read the
      // same id name as a TabLayout. The assignment throws ClassCastException if this layout puts
      // a different view class under it.
      id = R.id.tabLayout;
      PagerSlidingTabStrip tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMyAssetDetailBinding((LinearLayout) rootView, contentLayout, finishLayout,
          tabStrip, toolbar, viewPager);
    }
    // The message carries the resource name of the first id whose lookup returned null, in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
