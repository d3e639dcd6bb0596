/*
 * Binds the fragment_jiaoyou layout, whose root is a SwipeRefreshLayout, to typed fields for an
 * image, a nested scroll view, a relative layout, two recycler views and one included layout. Both
 * inflate overloads end in bind, which looks up six ids in turn and stops at the first absent one.
 * The view at rv_top_jiaoyou is stored as an ItemRecyclerviewBinding rather than as a plain View.
 * The root appears twice, as rootView and swipeRefresh.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.CusNestedScrollView;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class FragmentJiaoyouBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivChooseJiaoyou;

  @NonNull
  public final CusNestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlChooseJiaoyou;

  @NonNull
  public final CustomRecyclerView rvChooseJiaoyou;

  @NonNull
  public final RecyclerView rvConJiaoyou;

  @NonNull
  public final ItemRecyclerviewBinding rvTopJiaoyou;

  /**
   * Refers to the same SwipeRefreshLayout as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentJiaoyouBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivChooseJiaoyou, @NonNull CusNestedScrollView nsv,
      @NonNull RelativeLayout rlChooseJiaoyou, @NonNull CustomRecyclerView rvChooseJiaoyou,
      @NonNull RecyclerView rvConJiaoyou, @NonNull ItemRecyclerviewBinding rvTopJiaoyou,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ivChooseJiaoyou = ivChooseJiaoyou;
    this.nsv = nsv;
    this.rlChooseJiaoyou = rlChooseJiaoyou;
    this.rvChooseJiaoyou = rvChooseJiaoyou;
    this.rvConJiaoyou = rvConJiaoyou;
    this.rvTopJiaoyou = rvTopJiaoyou;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJiaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_jiaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJiaoyouBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup. The order is iv_choose_jiaoyou, nsv, rl_choose_jiaoyou,
    // rv_choose_jiaoyou, rv_con_jiaoyou, rv_top_jiaoyou, and the first null one ends up in the
    // message.
    int id;
    missingId: {
      id = R.id.iv_choose_jiaoyou;
      ImageView ivChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.nsv;
      CusNestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_choose_jiaoyou;
      RelativeLayout rlChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_choose_jiaoyou;
      CustomRecyclerView rvChooseJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_con_jiaoyou;
      RecyclerView rvConJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvConJiaoyou == null) {
        break missingId;
      }

      id = R.id.rv_top_jiaoyou;
      // Fetched as a plain View because it is passed to another binding's bind rather than used
      // directly.
      View rvTopJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (rvTopJiaoyou == null) {
        break missingId;
      }
      // Any exception thrown inside ItemRecyclerviewBinding.bind propagates as is, outside the
      // missing-id path, so its message does not come from the code below.
      ItemRecyclerviewBinding binding_rvTopJiaoyou = ItemRecyclerviewBinding.bind(rvTopJiaoyou);

      // The root itself, cast rather than searched for.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentJiaoyouBinding((SwipeRefreshLayout) rootView, ivChooseJiaoyou, nsv,
          rlChooseJiaoyou, rvChooseJiaoyou, rvConJiaoyou, binding_rvTopJiaoyou, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
