/*
 * Binds the item_special_topic_extra layout: a LinearLayout root holding a QFSlidingTabLayout at
 * tabLayout and a NoHScrollFixedViewPager at viewpager_topic_extra. inflate builds the tree from
 * the resource and passes the root to bind. bind looks up the tab layout and then the pager,
 * returning a holder of all three views, or throwing with the first missing id's name.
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

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoHScrollFixedViewPager;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;

public final class ItemSpecialTopicExtraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QFSlidingTabLayout tabLayout;

  @NonNull
  public final NoHScrollFixedViewPager viewPager;

  public ItemSpecialTopicExtraBinding(@NonNull LinearLayout rootView,
      @NonNull QFSlidingTabLayout tabLayout, @NonNull NoHScrollFixedViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopicExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopicExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's own root as the result; with attachToParent true the later addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_special_topic_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopicExtraBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Any break reaches the throw with id naming the failed lookup; e.g. a missing pager reports
    // viewpager_topic_extra even though tabLayout was found.
    missingId: {
      id = R.id.tabLayout;
      QFSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager_topic_extra;
      // A child with this id but not of this class throws ClassCastException on assignment instead
      // of returning null.
      NoHScrollFixedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemSpecialTopicExtraBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
