/*
 * Turns the activity_my_gift layout into a holder of typed view references. Both inflate overloads
 * end in bind, which looks up each required child by ID and passes them all to the constructor, so
 * every field is set once and never changes. Code that already has an inflated root can call bind
 * directly. The container field points to the same object as rootView. Binding stops with a
 * NullPointerException that names the first ID it could not find.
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
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public final class ActivityMyGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTab;

  /**
   * The root view cast to LinearLayout, not a separate child, so anything done through container
   * also affects rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  public ActivityMyGiftBinding(@NonNull LinearLayout rootView, @NonNull View dividerTab,
      @NonNull LinearLayout container, @NonNull RelativeLayout rlFinish,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.dividerTab = dividerTab;
    this.container = container;
    this.rlFinish = rlFinish;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root and not the parent, because bind
    // needs the root. The parent still supplies layout params when it is given.
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.divider_tab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      // This cast runs after the divider_tab lookup, so a root that is not a LinearLayout fails
      // with ClassCastException only when divider_tab is present.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMyGiftBinding((LinearLayout) rootView, dividerTab, container, rlFinish,
          tabLayout, tvTitle, vpContent);
    }
    // Example: if rl_finish and tv_title are both absent, the break at rl_finish leaves id holding
    // R.id.rl_finish, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
