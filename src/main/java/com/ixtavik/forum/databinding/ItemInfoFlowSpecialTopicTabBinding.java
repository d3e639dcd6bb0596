/*
 * Wraps the item_info_flow_special_topic_tab layout, a LinearLayout root holding a sliding tab
 * layout and a ViewPager, and keeps both as final fields. The views come only from bind, reached
 * through either inflate overload or called directly on an already inflated tree.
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
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ItemInfoFlowSpecialTopicTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpagerTopicExtra;

  public ItemInfoFlowSpecialTopicTabBinding(@NonNull LinearLayout rootView,
      @NonNull QFSlidingTabLayout tabLayout, @NonNull ViewPager viewpagerTopicExtra) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpagerTopicExtra = viewpagerTopicExtra;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowSpecialTopicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowSpecialTopicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root get layout params from parent
    // without being added; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_flow_special_topic_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowSpecialTopicTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This id is named tabLayout in camel case, so if it is missing the error message ends in
      // id/tabLayout.
      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_topic_extra;
      ViewPager viewpagerTopicExtra = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTopicExtra == null) {
        break missingId;
      }

      // Returned only when both lookups succeed; a root that is not a LinearLayout fails the cast
      // with ClassCastException instead.
      return new ItemInfoFlowSpecialTopicTabBinding((LinearLayout) rootView, tabLayout,
          viewpagerTopicExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
