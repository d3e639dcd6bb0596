/*
 * Gives typed access to the views of the item_discover_ad_viewpager layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * four child views by id and constructs the object, and it can also be called directly on a tree
 * inflated elsewhere. Every field is final and set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CyclePaiViewPager;
import com.qianfanyun.base.wedgit.CircleIndicator;

public final class ItemDiscoverAdViewpagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View adLine;

  @NonNull
  public final RelativeLayout discoverViewpagerLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CyclePaiViewPager viewpager;

  public ItemDiscoverAdViewpagerBinding(@NonNull LinearLayout rootView, @NonNull View adLine,
      @NonNull RelativeLayout discoverViewpagerLayout, @NonNull CircleIndicator indicator,
      @NonNull CyclePaiViewPager viewpager) {
    this.rootView = rootView;
    this.adLine = adLine;
    this.discoverViewpagerLayout = discoverViewpagerLayout;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAdViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to turn them
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAdViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent only supplies
    // the root's LayoutParams; attaching here would make inflate return parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_discover_ad_viewpager, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAdViewpagerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found;
    // lookups stop at the first miss, so if both indicator and viewpager are absent only indicator
    // is reported.
    missingId: {
      id = R.id.ad_line;
      // findChildViewById searches below rootView and skips rootView itself.
      View adLine = ViewBindings.findChildViewById(rootView, id);
      if (adLine == null) {
        break missingId;
      }

      id = R.id.discover_viewpager_layout;
      RelativeLayout discoverViewpagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (discoverViewpagerLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CyclePaiViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ItemDiscoverAdViewpagerBinding((LinearLayout) rootView, adLine,
          discoverViewpagerLayout, indicator, viewpager);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
