/*
 * Binds the add goods screen. inflate builds the activity_add_goods tree, and bind gathers nine
 * child views, among them a search EditText, a PullRefreshRecycleView and four TextViews. The
 * constructor then stores them alongside the LinearLayout root. Lookups run top to bottom and the
 * first absent view ends them, after which bind throws with that view's resource name, so a
 * returned binding never holds a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityAddGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final PullRefreshRecycleView rlvGoods;

  @NonNull
  public final TextView tvAddGoodsTitle;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFinish;

  /**
   * Stores the given references unchecked; only bind verifies that each view exists.
   */
  public ActivityAddGoodsBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitleBar, @NonNull PullRefreshRecycleView rlvGoods,
      @NonNull TextView tvAddGoodsTitle, @NonNull TextView tvChooseNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.llContent = llContent;
    this.rlTitleBar = rlTitleBar;
    this.rlvGoods = rlvGoods;
    this.tvAddGoodsTitle = tvAddGoodsTitle;
    this.tvChooseNum = tvChooseNum;
    this.tvConfirm = tvConfirm;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the bound view is the layout's root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_goods, parent, false);
    // Passing true requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the first eight views are found and tv_finish is not, id ends as R.id.tv_finish,
    // the block is left, and bind throws naming tv_finish even though every earlier lookup
    // succeeded.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rlv_goods;
      // The declared type is only checked at assignment: a view of another class under rlv_goods
      // raises ClassCastException here, not the missing-view exception.
      PullRefreshRecycleView rlvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoods == null) {
        break missingId;
      }

      id = R.id.tv_add_goods_title;
      TextView tvAddGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_num;
      TextView tvChooseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even after all
      // nine children were found.
      return new ActivityAddGoodsBinding((LinearLayout) rootView, etSearch, imgSearch, llContent,
          rlTitleBar, rlvGoods, tvAddGoodsTitle, tvChooseNum, tvConfirm, tvFinish);
    }
    // Reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
