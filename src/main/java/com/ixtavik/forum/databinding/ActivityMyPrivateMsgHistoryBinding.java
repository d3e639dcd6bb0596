/*
 * Turns the activity_my_private_msg_history layout into a holder with a title, a finish area, a
 * button, a nested RelativeLayout and a RecyclerView inside a SwipeRefreshLayout. Both inflate
 * overloads end in bind, which resolves six child IDs in a fixed order and builds the holder only
 * when all of them exist. Its root is a RelativeLayout, and the container field points to that
 * same object. The root is cast partway through the lookups, not at the start. A missing child
 * stops binding with a NullPointerException that names the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyPrivateMsgHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button msgHistoryBtnTochat;

  @NonNull
  public final RecyclerView msgHistoryRecyclerView;

  /**
   * A child RelativeLayout found by msg_history_rl. It is a separate view from rootView and
   * container.
   */
  @NonNull
  public final RelativeLayout msgHistoryRl;

  @NonNull
  public final SwipeRefreshLayout msgHistorySwiperefreshlayout;

  @NonNull
  public final TextView msgHistoryTitle;

  /**
   * The same object as rootView, taken from a cast and not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout rlFinish;

  public ActivityMyPrivateMsgHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button msgHistoryBtnTochat, @NonNull RecyclerView msgHistoryRecyclerView,
      @NonNull RelativeLayout msgHistoryRl,
      @NonNull SwipeRefreshLayout msgHistorySwiperefreshlayout, @NonNull TextView msgHistoryTitle,
      @NonNull RelativeLayout container, @NonNull RelativeLayout rlFinish) {
    this.rootView = rootView;
    this.msgHistoryBtnTochat = msgHistoryBtnTochat;
    this.msgHistoryRecyclerView = msgHistoryRecyclerView;
    this.msgHistoryRl = msgHistoryRl;
    this.msgHistorySwiperefreshlayout = msgHistorySwiperefreshlayout;
    this.msgHistoryTitle = msgHistoryTitle;
    this.container = container;
    this.rlFinish = rlFinish;
  }

  /**
   * Returns the root as a RelativeLayout, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrivateMsgHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrivateMsgHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so that bind receives the layout root; the parent,
    // if given, still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_my_private_msg_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrivateMsgHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The five msg_history lookups run before the root cast, so their failures are reported
      // before any type mismatch of the root.
      id = R.id.msg_history_btn_tochat;
      Button msgHistoryBtnTochat = ViewBindings.findChildViewById(rootView, id);
      if (msgHistoryBtnTochat == null) {
        break missingId;
      }

      id = R.id.msg_history_recyclerView;
      RecyclerView msgHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (msgHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.msg_history_rl;
      RelativeLayout msgHistoryRl = ViewBindings.findChildViewById(rootView, id);
      if (msgHistoryRl == null) {
        break missingId;
      }

      id = R.id.msg_history_swiperefreshlayout;
      SwipeRefreshLayout msgHistorySwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (msgHistorySwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.msg_history_title;
      TextView msgHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgHistoryTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after all
      // five msg_history children have been found.
      RelativeLayout container = (RelativeLayout) rootView;

      // rl_finish is checked last. It is reported only when every earlier ID is present and the
      // root cast has succeeded.
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      return new ActivityMyPrivateMsgHistoryBinding((RelativeLayout) rootView, msgHistoryBtnTochat,
          msgHistoryRecyclerView, msgHistoryRl, msgHistorySwiperefreshlayout, msgHistoryTitle,
          container, rlFinish);
    }
    // Example: if msg_history_title and rl_finish are both absent, the break at msg_history_title
    // comes first, so id still holds that ID and its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
