/*
 * Binds the activity_my_draft layout, whose LinearLayout root holds a back image, toolbar, title
 * and clean texts, a PagerSlidingTabStrip and a ViewPager. bind checks seven children by id in a
 * fixed order, reuses the root as contentLayout and builds the instance only when every one is
 * found. The inflate overloads just create the tree and delegate to bind.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public final class ActivityMyDraftBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final PagerSlidingTabStrip tabStrip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView titleText;

  /**
   * viewPage comes from the id view_page, unlike the viewpager id used in other bindings.
   */
  @NonNull
  public final ViewPager viewPage;

  public ActivityMyDraftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout finishLayout,
      @NonNull PagerSlidingTabStrip tabStrip, @NonNull Toolbar toolbar, @NonNull TextView tvClean,
      @NonNull TextView titleText, @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.contentLayout = contentLayout;
    this.finishLayout = finishLayout;
    this.tabStrip = tabStrip;
    this.toolbar = toolbar;
    this.tvClean = tvClean;
    this.titleText = titleText;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is what bind receives. If attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDraftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_back is checked before the root cast, so a root that lacks iv_back is reported by that
      // id even if it is not a LinearLayout.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, and no id is
      // reported in that case.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      // The id tabLayout must name a PagerSlidingTabStrip in this layout, or the assignment throws
      // ClassCastException.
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

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityMyDraftBinding((LinearLayout) rootView, ivBack, contentLayout,
          finishLayout, tabStrip, toolbar, tvClean, titleText, viewPage);
    }
    // Only the first absent id is named. For example, if tv_clean and view_page are both absent,
    // the message names tv_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
