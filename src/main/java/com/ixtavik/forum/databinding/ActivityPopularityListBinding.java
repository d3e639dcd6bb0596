/*
 * Binds the activity_popularity_list layout. inflate builds the tree, bind finds six required
 * children by id and passes them with the root to the constructor, and getRoot hands back the
 * LinearLayout root for the caller to show. The root fills two fields, rootView and rootLayout,
 * which bind always sets to the same object. A missing child aborts bind with an exception, so
 * bind never returns a binding with a null field.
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

public final class ActivityPopularityListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerTab;

  /**
   * Same object as rootView, because bind assigns both from the one cast root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpContent;

  public ActivityPopularityListBinding(@NonNull LinearLayout rootView, @NonNull View dividerTab,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout rlFinish,
      @NonNull PagerSlidingTabStrip tabLayout, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.dividerTab = dividerTab;
    this.rootLayout = rootLayout;
    this.rlFinish = rlFinish;
    this.tabLayout = tabLayout;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopularityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopularityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only attach step. The parent is still
    // passed so the root gets layout params from it, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_popularity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopularityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_tab;
      View dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ViewBindings.findChildViewById, which searches
      // only below the given view. This cast throws ClassCastException if the root is not a
      // LinearLayout, before any later lookup runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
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

      return new ActivityPopularityListBinding((LinearLayout) rootView, dividerTab, rootLayout,
          rlFinish, tabLayout, tvRight, tvTitle, vpContent);
    }
    // Reached only through a break, with id holding whichever lookup failed first. For example, if
    // divider_tab exists but rl_finish does not, id is R.id.rl_finish, and that name is resolved
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
