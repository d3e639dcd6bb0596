/*
 * Binds the activity_cash_detail layout, a LinearLayout root plus a SwipeRefreshLayout, a
 * RecyclerView and four TextViews, to typed fields. inflate hands the new root to bind, which
 * checks each required id in order and throws with the name of the first missing one. An instance
 * from either factory therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityCashDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root into this field instead of finding a
   * child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout finishLayout;

  /**
   * Named after role rather than id: contentList is rv_content, refreshLayout is srf_refresh and
   * finishLayout is rl_finish.
   */
  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUnit;

  public ActivityCashDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout finishLayout, @NonNull RecyclerView contentList,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvAll, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalNum, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.container = container;
    this.finishLayout = finishLayout;
    this.contentList = contentList;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
    this.tvTotalNum = tvTotalNum;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_cash_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown, and only the first absent view is named in the exception.
   */
  @NonNull
  public static ActivityCashDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast comes first, before any id is recorded, so a root that is not a LinearLayout
      // throws ClassCastException before any missing view could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.srf_refresh;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivityCashDetailBinding((LinearLayout) rootView, container, finishLayout,
          contentList, refreshLayout, tvAll, tvTitle, tvTotalNum, tvUnit);
    }
    // id holds the lookup that broke out, so a missing tv_unit produces a message ending in
    // id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
