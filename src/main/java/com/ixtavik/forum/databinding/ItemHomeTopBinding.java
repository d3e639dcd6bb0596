/*
 * Holds the five named children of one inflated item_home_top layout, with the LinearLayout root
 * kept apart. inflate creates the view tree and forwards its root to bind. bind resolves
 * circleIndicator, homeViewpager, llTopAdTitle, rlTopad and tvAdTitle in that order and builds the
 * binding only if none is missing. Each id must resolve to a view of the field's declared type.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CycleViewPager;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.base.wedgit.QfRelativeLayout;

public final class ItemHomeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CycleViewPager homeViewpager;

  @NonNull
  public final LinearLayout llTopAdTitle;

  @NonNull
  public final QfRelativeLayout rlTopad;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Does no lookup or checking. Any caller other than bind must pass views already known to be the
   * right children.
   */
  public ItemHomeTopBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CycleViewPager homeViewpager,
      @NonNull LinearLayout llTopAdTitle, @NonNull QfRelativeLayout rlTopad,
      @NonNull TextView tvAdTitle) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.homeViewpager = homeViewpager;
    this.llTopAdTitle = llTopAdTitle;
    this.rlTopad = rlTopad;
    this.tvAdTitle = tvAdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but never lets the inflater attach. The
    // returned view is therefore the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break from any lookup leaves this block with id set to the failing id and skips the
    // constructor call.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      CycleViewPager homeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.ll_top_ad_title;
      LinearLayout llTopAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopAdTitle == null) {
        break missingId;
      }

      id = R.id.rl_topad;
      QfRelativeLayout rlTopad = ViewBindings.findChildViewById(rootView, id);
      if (rlTopad == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      return new ItemHomeTopBinding((LinearLayout) rootView, circleIndicator, homeViewpager,
          llTopAdTitle, rlTopad, tvAdTitle);
    }
    // Builds the exception message from the resource name of the first id found missing. For
    // example, the name ends in id/home_viewpager when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
