/*
 * Gives typed access to the views of the layout_short_video_top layout: a RelativeLayout root
 * holding a red-point ImageView and a PagerSlidingTabStrip. Callers either inflate the layout,
 * which builds the tree and passes it straight to bind, or call bind on a tree they already have.
 * bind looks up each child by id and throws if one is absent, so a returned binding has all three
 * fields set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;

public final class LayoutShortVideoTopBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imvRedPoint;

  @NonNull
  public final PagerSlidingTabStrip tabLayout;

  public LayoutShortVideoTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvRedPoint, @NonNull PagerSlidingTabStrip tabLayout) {
    this.rootView = rootView;
    this.imvRedPoint = imvRedPoint;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVideoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, and the next lines add it by hand. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_short_video_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVideoTopBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the return to the shared error path. When
    // it does, id still holds the id that failed.
    missingId: {
      id = R.id.imv_red_point;
      ImageView imvRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (imvRedPoint == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PagerSlidingTabStrip tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new LayoutShortVideoTopBinding((RelativeLayout) rootView, imvRedPoint, tabLayout);
    }
    // The lookups run in a fixed order, so the message names the first view that is missing. For
    // example, with imv_red_point present and tabLayout absent, it names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
