/*
 * Binds the activity_my_asset_balance_detail layout's views to typed fields. bind casts the
 * LinearLayout root to serve as contentLayout, looks up four children by id and builds the
 * instance. The inflate overloads only create the view tree and hand it to bind. A required child
 * that is absent ends binding with an exception that names its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyAssetBalanceDetailBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout, because bind casts rootView for that field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RecyclerView balanceDetailList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  public ActivityMyAssetBalanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout finishLayout,
      @NonNull RecyclerView balanceDetailList, @NonNull Toolbar toolbar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.finishLayout = finishLayout;
    this.balanceDetailList = balanceDetailList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssetBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssetBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by addView, so the returned root is
    // what gets bound. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_asset_balance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssetBalanceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup and has no id check, so a root that is not a LinearLayout
      // throws ClassCastException first.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      // rv_balance_detail backs the field balanceDetailList.
      id = R.id.rv_balance_detail;
      RecyclerView balanceDetailList = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailList == null) {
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

      return new ActivityMyAssetBalanceDetailBinding((LinearLayout) rootView, contentLayout,
          finishLayout, balanceDetailList, toolbar, titleText);
    }
    // This is reached only through a break, with id holding the first absent view. For example, if
    // rl_finish and rv_balance_detail are found but tool_bar is not, tool_bar is the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
