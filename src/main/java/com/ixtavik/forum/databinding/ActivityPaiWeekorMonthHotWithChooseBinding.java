/*
 * Wraps the activity_pai__weekor_month_hot_with_choose layout in an object holding non-null typed
 * references to its LinearLayout root and five views found by id: recyclerView, rl_finish, rl_pai,
 * toolbar and tv_name. Its fields, lookup order and failure handling match the weekhot binding;
 * only the inflated layout differs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.recycleview.PullRefreshRecycleView;

public final class ActivityPaiWeekorMonthHotWithChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final PullRefreshRecycleView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlPai;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Stores arguments without checks; the two RelativeLayout parameters are positional and
   * interchangeable to the compiler.
   */
  public ActivityPaiWeekorMonthHotWithChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull PullRefreshRecycleView recyclerView,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlPai, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.rlPai = rlPai;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so no parent supplies params for the root's layout_
   * attributes at inflation.
   */
  @NonNull
  public static ActivityPaiWeekorMonthHotWithChooseBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaiWeekorMonthHotWithChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind to cast; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pai__weekor_month_hot_with_choose, parent, false
        );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiWeekorMonthHotWithChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first: a root of another class fails with ClassCastException before any lookup, and
      // the cast object serves as both rootView and rootContainer.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first null; for example, a missing toolbar
      // leaves id at R.id.toolbar after three successful lookups, and tv_name is never tried.
      id = R.id.recyclerView;
      PullRefreshRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_pai;
      RelativeLayout rlPai = ViewBindings.findChildViewById(rootView, id);
      if (rlPai == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityPaiWeekorMonthHotWithChooseBinding((LinearLayout) rootView, rootContainer,
          recyclerView, rlFinish, rlPai, toolbar, tvName);
    }
    // Built only after a break, from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
