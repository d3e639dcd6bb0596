/*
 * Holds typed references to the views of the layout_open_red_packet layout, so callers can reach
 * them without looking each one up again. Both inflate overloads inflate the layout and pass its
 * root to bind. bind searches for 25 children by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find. The constructor only
 * stores what it is given, so instances are meant to come from bind or inflate. Every field is
 * final and set once, and the root RelativeLayout is held twice, as rootView and as rlRoot.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.GoldRotationView;

public final class LayoutOpenRedPacketBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind passes the same object again as rlRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Must be a GoldRotationView or a subclass, because bind assigns the lookup result to this type.
   * A view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final GoldRotationView goldRotationView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvEmptyClose;

  @NonNull
  public final LinearLayout llViewList;

  @NonNull
  public final RelativeLayout rlDisplayRedPocket;

  @NonNull
  public final RelativeLayout rlEmptyRedPacket;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlOpenRedPacket;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, because the child
   * lookup only looks beneath the root.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDisplayReward;

  @NonNull
  public final TextView tvDisplayRewardContentReal;

  @NonNull
  public final TextView tvDisplayRewardContentVirtual;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvEmptyRest;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvRest;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardContent;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSponsor;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvViewList;

  /**
   * Assigns the arguments as they are, with no lookup and no null check. Only bind guarantees that
   * each one was actually found under its id.
   */
  public LayoutOpenRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull GoldRotationView goldRotationView, @NonNull ImageView imvBg,
      @NonNull ImageView imvClose, @NonNull ImageView imvEmptyClose,
      @NonNull LinearLayout llViewList, @NonNull RelativeLayout rlDisplayRedPocket,
      @NonNull RelativeLayout rlEmptyRedPacket, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlOpenRedPacket, @NonNull RelativeLayout rlRoot,
      @NonNull ScrollView scrollView, @NonNull TextView tvDisplayReward,
      @NonNull TextView tvDisplayRewardContentReal,
      @NonNull TextView tvDisplayRewardContentVirtual, @NonNull TextView tvEmpty,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvEmptyRest, @NonNull TextView tvNote,
      @NonNull TextView tvRest, @NonNull TextView tvReward, @NonNull TextView tvRewardContent,
      @NonNull TextView tvShare, @NonNull TextView tvSource, @NonNull TextView tvSponsor,
      @NonNull TextView tvTip, @NonNull TextView tvViewList) {
    this.rootView = rootView;
    this.goldRotationView = goldRotationView;
    this.imvBg = imvBg;
    this.imvClose = imvClose;
    this.imvEmptyClose = imvEmptyClose;
    this.llViewList = llViewList;
    this.rlDisplayRedPocket = rlDisplayRedPocket;
    this.rlEmptyRedPacket = rlEmptyRedPacket;
    this.rlMain = rlMain;
    this.rlOpenRedPacket = rlOpenRedPacket;
    this.rlRoot = rlRoot;
    this.scrollView = scrollView;
    this.tvDisplayReward = tvDisplayReward;
    this.tvDisplayRewardContentReal = tvDisplayRewardContentReal;
    this.tvDisplayRewardContentVirtual = tvDisplayRewardContentVirtual;
    this.tvEmpty = tvEmpty;
    this.tvEmptyContent = tvEmptyContent;
    this.tvEmptyRest = tvEmptyRest;
    this.tvNote = tvNote;
    this.tvRest = tvRest;
    this.tvReward = tvReward;
    this.tvRewardContent = tvRewardContent;
    this.tvShare = tvShare;
    this.tvSource = tvSource;
    this.tvSponsor = tvSponsor;
    this.tvTip = tvTip;
    this.tvViewList = tvViewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the declared RelativeLayout type instead of View, which the ViewBinding interface
    // allows through a covariant return.
    return rootView;
  }

  @NonNull
  public static LayoutOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching the view. With true the inflater would return parent, not the layout's own root,
    // and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_open_red_packet, parent, false);
    if (attachToParent) {
      // The view is attached by hand, only when asked, using the params computed from parent
      // above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenRedPacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: any lookup that returns null breaks out with id still holding that view's id,
    // which skips the return and falls through to the exception. The order only changes the
    // report: if several ids are absent, the first one in this sequence is the one named.
    missingId: {
      id = R.id.goldRotationView;
      // ViewBindings.findChildViewById returns null when nothing under the root has this id. That
      // null is what triggers the break.
      GoldRotationView goldRotationView = ViewBindings.findChildViewById(rootView, id);
      if (goldRotationView == null) {
        break missingId;
      }

      id = R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_empty_close;
      ImageView imvEmptyClose = ViewBindings.findChildViewById(rootView, id);
      if (imvEmptyClose == null) {
        break missingId;
      }

      id = R.id.ll_view_list;
      LinearLayout llViewList = ViewBindings.findChildViewById(rootView, id);
      if (llViewList == null) {
        break missingId;
      }

      id = R.id.rl_display_red_pocket;
      RelativeLayout rlDisplayRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplayRedPocket == null) {
        break missingId;
      }

      id = R.id.rl_empty_red_packet;
      RelativeLayout rlEmptyRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rl_open_red_packet;
      RelativeLayout rlOpenRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlOpenRedPacket == null) {
        break missingId;
      }

      // Cast rather than looked up. If the root is not a RelativeLayout, this throws
      // ClassCastException before the remaining lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_display_reward;
      TextView tvDisplayReward = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayReward == null) {
        break missingId;
      }

      id = R.id.tv_display_reward_content_real;
      TextView tvDisplayRewardContentReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayRewardContentReal == null) {
        break missingId;
      }

      id = R.id.tv_display_reward_content_virtual;
      TextView tvDisplayRewardContentVirtual = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayRewardContentVirtual == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_empty_rest;
      TextView tvEmptyRest = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRest == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_rest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward_content;
      TextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = ViewBindings.findChildViewById(rootView, id);
      if (tvSponsor == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_view_list;
      TextView tvViewList = ViewBindings.findChildViewById(rootView, id);
      if (tvViewList == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. rootView is cast again for the first argument,
      // which gives the same object as rlRoot.
      return new LayoutOpenRedPacketBinding((RelativeLayout) rootView, goldRotationView, imvBg,
          imvClose, imvEmptyClose, llViewList, rlDisplayRedPocket, rlEmptyRedPacket, rlMain,
          rlOpenRedPacket, rlRoot, scrollView, tvDisplayReward, tvDisplayRewardContentReal,
          tvDisplayRewardContentVirtual, tvEmpty, tvEmptyContent, tvEmptyRest, tvNote, tvRest,
          tvReward, tvRewardContent, tvShare, tvSource, tvSponsor, tvTip, tvViewList);
    }
    // Reached only through a break, so id is the first view found missing. getResourceName turns
    // it into the full package:type/entry name, for example one ending in id/imv_close when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so the failing id shows up
    // directly in the crash text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
