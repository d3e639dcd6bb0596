/*
 * Wraps the activity_pai_weekhot layout, a LinearLayout root plus five required views found by id,
 * in an object with non-null typed fields. Both inflate methods end in bind, which either returns
 * a complete binding or throws naming the first view it could not find.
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

public final class ActivityPaiWeekhotBinding implements ViewBinding {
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
   * Assigns fields in argument order without checks; rlFinish and rlPai share a type, so swapping
   * them still compiles.
   */
  public ActivityPaiWeekhotBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityPaiWeekhotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then adds it to parent by
   * hand; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPaiWeekhotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pai_weekhot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaiWeekhotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked; the same object later fills both rootView and
      // rootContainer.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // id is set before each lookup so that, on a break, it names the failed view: if rl_pai is
      // absent, recyclerView and rlFinish are found, id is left at R.id.rl_pai, and toolbar and
      // tv_name are never looked up.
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

      return new ActivityPaiWeekhotBinding((LinearLayout) rootView, rootContainer, recyclerView,
          rlFinish, rlPai, toolbar, tvName);
    }
    // Reached only through a break; the message carries the full resource name of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
