/*
 * Binds the activity_chat_room_pend layout to typed fields. The inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by ID and either returns a
 * binding with every field set or throws, naming the first absent ID. The root must be a
 * LinearLayout and is kept as both rootView and contentLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityChatRoomPendBinding implements ViewBinding {
  /**
   * Root of the layout, and the same instance as contentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRecommit;

  @NonNull
  public final Button btnRecreate;

  /**
   * Set by bind from the root view itself, not found by ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final ImageView ivGroupAvatar;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final RelativeLayout rlGroupDescription;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Stores the references without checks. bind makes sure each is non-null before calling this.
   */
  public ActivityChatRoomPendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnRecommit, @NonNull Button btnRecreate,
      @NonNull LinearLayout contentLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivDescription, @NonNull ImageView ivGroupAvatar,
      @NonNull ImageView ivName, @NonNull LinearLayout llBack, @NonNull LinearLayout llGroupName,
      @NonNull RelativeLayout rlGroupDescription, @NonNull Toolbar toolBar,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionName,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRecommit = btnRecommit;
    this.btnRecreate = btnRecreate;
    this.contentLayout = contentLayout;
    this.ivCover = ivCover;
    this.ivDescription = ivDescription;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivName = ivName;
    this.llBack = llBack;
    this.llGroupName = llGroupName;
    this.rlGroupDescription = rlGroupDescription;
    this.toolBar = toolBar;
    this.tvDescription = tvDescription;
    this.tvDescriptionName = tvDescriptionName;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomPendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to build params from, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomPendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added at most once, by the addView below.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_room_pend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If btn_recommit and tv_reason were both missing, the exception
   * would name btn_recommit.
   */
  @NonNull
  public static ActivityChatRoomPendBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
      // view.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_recommit;
      TextView btnRecommit = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommit == null) {
        break missingId;
      }

      id = R.id.btn_recreate;
      Button btnRecreate = ViewBindings.findChildViewById(rootView, id);
      if (btnRecreate == null) {
        break missingId;
      }

      // The root itself, not a child lookup. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_description;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      ImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_group_name;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
        break missingId;
      }

      id = R.id.rl_group_description;
      RelativeLayout rlGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupDescription == null) {
        break missingId;
      }

      // The view under tool_bar must be the androidx Toolbar. Another class under this ID fails
      // the cast at this assignment.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_name;
      TextView tvDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Last check. Once this passes, every field handed to the constructor is non-null.
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root is passed both as itself and as
      // contentLayout.
      return new ActivityChatRoomPendBinding((LinearLayout) rootView, btnDelete, btnRecommit,
          btnRecreate, contentLayout, ivCover, ivDescription, ivGroupAvatar, ivName, llBack,
          llGroupName, rlGroupDescription, toolBar, tvDescription, tvDescriptionName, tvName,
          tvReason, tvToolbarTitle);
    }
    // getResourceName gives package:type/entry text, such as one ending in id/tv_reason, which
    // makes the thrown message name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout that lacks a required ID fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
