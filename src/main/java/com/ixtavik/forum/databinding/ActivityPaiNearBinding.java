/*
 * Inflates the activity_pai_near layout, or wraps a view already inflated from it, and keeps typed
 * references to its root and seven children: three image views, a tab layout, a toolbar, a title
 * text and a view pager. Both inflate methods end in bind, which looks up each child by ID in a
 * fixed order. It builds the binding only when every lookup succeeds, and otherwise throws naming
 * the ID it could not find. All fields are final, so a binding stays tied to the view tree it was
 * built from.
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

public final class ActivityPaiNearBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout, because bind passes the one root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView clearAddressIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView finishIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPaiNearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ImageView clearAddressIcon, @NonNull ImageView filterIcon,
      @NonNull ImageView finishIcon, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.clearAddressIcon = clearAddressIcon;
    this.filterIcon = filterIcon;
    this.finishIcon = finishIcon;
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
  public static ActivityPaiNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view rather than the parent, which
    // the cast in bind relies on; when attaching is wanted, it is done by hand below.
    View root = inflater.inflate(R.layout.activity_pai_near, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiNearBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // The order of the lookups decides which ID is reported: if both iv_filter and viewpager are
    // absent, the error names iv_filter because it is checked first.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any ID is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.iv_clear_address;
      ImageView clearAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView finishIcon = ViewBindings.findChildViewById(rootView, id);
      if (finishIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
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

      // Reached only after all seven lookups have returned non-null views.
      return new ActivityPaiNearBinding((LinearLayout) rootView, rootLayout, clearAddressIcon,
          filterIcon, finishIcon, tabLayout, toolbar, titleText, viewPager);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
