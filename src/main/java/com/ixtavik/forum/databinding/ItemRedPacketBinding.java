/*
 * Binds the views of the item_red_packet layout to typed final fields so that callers can reach
 * each child without doing their own lookups. Either inflate overload creates the layout and hands
 * its root to bind. bind fetches the twenty-five child views by id in a fixed order and passes
 * them, with the root, to the constructor. Nothing after construction reassigns a field, so one
 * instance refers to one view tree for its whole life. A layout lacking any of these ids makes
 * bind throw rather than return a partly filled object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

/**
 * Every field is final and set once by the constructor, and getRoot returns the same
 * RRelativeLayout object that was passed as rootView.
 */
public final class ItemRedPacketBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView imvState;

  @NonNull
  public final LinearLayout llActiveTime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOpenTime;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RRelativeLayout reachAccount;

  @NonNull
  public final RelativeLayout rlPostTip;

  @NonNull
  public final TextView tvActiveLabel;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConfirmReceive;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPostTip;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the views exactly as given and checks nothing. A caller other than bind must supply
   * views from one tree in this parameter order, because a swapped pair of same-typed arguments
   * would compile and silently bind the wrong view.
   */
  public ItemRedPacketBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView imvState,
      @NonNull LinearLayout llActiveTime, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llName,
      @NonNull LinearLayout llOpenTime, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llReceive, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llSource, @NonNull LinearLayout llTime,
      @NonNull RRelativeLayout reachAccount, @NonNull RelativeLayout rlPostTip,
      @NonNull TextView tvActiveLabel, @NonNull TextView tvActiveTime, @NonNull TextView tvAddress,
      @NonNull TextView tvConfirmReceive, @NonNull TextView tvContacts, @NonNull TextView tvName,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPhone, @NonNull TextView tvPostTip,
      @NonNull TextView tvReward, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvState = imvState;
    this.llActiveTime = llActiveTime;
    this.llAddress = llAddress;
    this.llContacts = llContacts;
    this.llName = llName;
    this.llOpenTime = llOpenTime;
    this.llPhone = llPhone;
    this.llReceive = llReceive;
    this.llReward = llReward;
    this.llSource = llSource;
    this.llTime = llTime;
    this.reachAccount = reachAccount;
    this.rlPostTip = rlPostTip;
    this.tvActiveLabel = tvActiveLabel;
    this.tvActiveTime = tvActiveTime;
    this.tvAddress = tvAddress;
    this.tvConfirmReceive = tvConfirmReceive;
    this.tvContacts = tvContacts;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvPhone = tvPhone;
    this.tvPostTip = tvPostTip;
    this.tvReward = tvReward;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form means the root gets no layout params from a container and is not attached
    // anywhere, so the caller has to add it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params that match it.
    // Passing false stops the inflater from attaching the view, and the addView below does that
    // instead. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that is missing an id fails here, at inflation
    // time, and not later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order written below and stop at the first null. If, for example,
    // ll_address and tv_time were both absent, id would still hold ll_address when the block
    // exits, and only that id would be reported.
    missingId: {
      id = R.id.imv_state;
      // findChildViewById searches among the descendants of rootView. Because of the cast, a view
      // that has the right id but a different class fails with ClassCastException instead of the
      // missing-view error.
      ImageView imvState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvState == null) {
        break missingId;
      }

      id = R.id.ll_active_time;
      LinearLayout llActiveTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActiveTime == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_open_time;
      LinearLayout llOpenTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenTime == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_reward;
      LinearLayout llReward = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.ll_source;
      LinearLayout llSource = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSource == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.reach_account;
      // The reach_account child is cast to the same RRelativeLayout class as the root, so the
      // layout must declare that exact class or a subclass of it.
      RRelativeLayout reachAccount = (RRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (reachAccount == null) {
        break missingId;
      }

      id = R.id.rl_post_tip;
      RelativeLayout rlPostTip = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPostTip == null) {
        break missingId;
      }

      id = R.id.tv_active_label;
      TextView tvActiveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActiveLabel == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm_receive;
      TextView tvConfirmReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReceive == null) {
        break missingId;
      }

      id = R.id.tv_contacts;
      TextView tvContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContacts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView tvOpenTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_post_tip;
      TextView tvPostTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostTip == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not an
      // RRelativeLayout therefore shows up as a ClassCastException once all twenty-five lookups
      // have succeeded.
      return new ItemRedPacketBinding((RRelativeLayout) rootView, imvState, llActiveTime, llAddress,
          llContacts, llName, llOpenTime, llPhone, llReceive, llReward, llSource, llTime,
          reachAccount, rlPostTip, tvActiveLabel, tvActiveTime, tvAddress, tvConfirmReceive,
          tvContacts, tvName, tvOpenTime, tvPhone, tvPostTip, tvReward, tvSource, tvTime);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the exception message names the absent id in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
