/*
 * Binds the activity_pai_subscribe layout, either by inflating it or by wrapping an existing view
 * of it. It keeps the LinearLayout root and five children: an image view, a TabLayout, a toolbar,
 * a title text and a ViewPager. Both inflate methods pass the root to bind. bind looks up the
 * children in a fixed order and builds the binding only when every lookup succeeds; otherwise it
 * throws naming the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPaiSubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView finishIcon;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPaiSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView finishIcon, @NonNull LinearLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.finishIcon = finishIcon;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaiSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not the parent, so bind gets the
    // view it casts.
    View root = inflater.inflate(R.layout.activity_pai_subscribe, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiSubscribeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // With both subscribe_tabLayout and viewpager missing, subscribe_tabLayout is named because it
    // is checked first.
    missingId: {
      id = R.id.iv_finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      // The cast follows the iv_finish lookup, so a non-LinearLayout root without iv_finish yields
      // the missing-view error instead of ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.subscribe_tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      return new ActivityPaiSubscribeBinding((LinearLayout) rootView, finishIcon, rootLayout,
          tabLayout, toolbar, titleText, viewPager);
    }
    // Resolves the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
