/*
 * Binds the activity_message_like layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, a toolbar, three RelativeLayout containers, two TextViews and a plain View
 * under id zhezhao. The inflate overloads inflate detached and call bind. bind finds the nine
 * children by id in a fixed order, returning the binding only when all exist and otherwise
 * throwing with the first missing id's name. Fields and lookup order match the comment screen's
 * binding, except that rl_finish is a RelativeLayout here.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMessageLikeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The root itself, cast in bind; it duplicates rootView under a second name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout cleanLayout;

  /**
   * Typed RelativeLayout; the layout must use that class for rl_finish, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView chooseTimeText;

  @NonNull
  public final TextView tipText;

  /**
   * Held as a plain View; any view class under id zhezhao is accepted.
   */
  @NonNull
  public final View maskView;

  public ActivityMessageLikeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout cleanLayout, @NonNull RelativeLayout finishLayout,
      @NonNull RelativeLayout topLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView chooseTimeText, @NonNull TextView tipText,
      @NonNull View maskView) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.cleanLayout = cleanLayout;
    this.finishLayout = finishLayout;
    this.topLayout = topLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.chooseTimeText = chooseTimeText;
    this.tipText = tipText;
    this.maskView = maskView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params; the result stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_like, parent, false);
    // addView is called directly, so attachToParent true with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLikeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // The cast precedes the lookups, so a wrong root type fails before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout cleanLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanLayout == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_time;
      TextView chooseTimeText = ViewBindings.findChildViewById(rootView, id);
      if (chooseTimeText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.zhezhao;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      return new ActivityMessageLikeBinding((LinearLayout) rootView, container, recyclerView,
          cleanLayout, finishLayout, topLayout, refreshLayout, toolbar, chooseTimeText, tipText,
          maskView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing ids surface as NullPointerException with the resource name appended, e.g. one ending
    // in id/tv_choose_time when only that label is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
