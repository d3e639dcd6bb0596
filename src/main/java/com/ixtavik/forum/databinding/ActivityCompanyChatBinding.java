/*
 * Inflates the activity_company_chat layout and keeps typed references to its ConstraintLayout
 * root and seven required descendants, including a RecyclerView, a SwipeRefreshLayout and a
 * Toolbar. bind looks the IDs up in a fixed order and throws on the first one absent, so any
 * instance it returns has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityCompanyChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, cast once before the lookups begin.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout rlFinish;

  /**
   * Filled from rv_group_chat_activity; the field name does not follow the ID, so search the
   * layout by that ID, not by this name.
   */
  @NonNull
  public final RecyclerView groupChatRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChatGroupName;

  /**
   * Filled from v_divide and typed as a plain View, so its class is never checked.
   */
  @NonNull
  public final View divider;

  public ActivityCompanyChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull RelativeLayout rlFinish,
      @NonNull RecyclerView groupChatRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvBack, @NonNull TextView tvChatGroupName,
      @NonNull View divider) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rlFinish = rlFinish;
    this.groupChatRecyclerView = groupChatRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvChatGroupName = tvChatGroupName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, not the
    // parent, while still giving it parent-based layout params.
    View root = inflater.inflate(R.layout.activity_company_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyChatBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException, not the missing-ID message, if the layout root is not a
    // ConstraintLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rv_group_chat_activity;
      RecyclerView groupChatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_chat_group_name;
      TextView tvChatGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGroupName == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ActivityCompanyChatBinding((ConstraintLayout) rootView, rootLayout, rlFinish,
          groupChatRecyclerView, swipeRefreshLayout, toolbar, tvBack, tvChatGroupName, divider);
    }
    // For example, with rl_finish found but rv_group_chat_activity absent, id is still
    // R.id.rv_group_chat_activity. The message names that ID, and swipeRefreshLayout and the rest
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
