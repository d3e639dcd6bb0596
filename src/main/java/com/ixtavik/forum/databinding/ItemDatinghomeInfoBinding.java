/*
 * Gives typed access to the views of the item_datinghome_info layout, whose top view is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up all
 * nineteen required children and calls the constructor only after every lookup succeeds. If any
 * child is absent, bind throws a NullPointerException that names it, so no instance exists with a
 * null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * Fields are public and final and are set once by the constructor, so callers read them directly
 * and cannot swap a view later.
 */
public final class ItemDatinghomeInfoBinding implements ViewBinding {
  /**
   * The top view of the layout; it is the same object that was passed to bind and that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftsDatinghome;

  @NonNull
  public final ImageView ivHintNovipInfo;

  @NonNull
  public final ImageView ivVipDatinghome;

  /**
   * bind assigns this field from a findChildViewById result, so the view declared under
   * ll_dating_info must be an RLinearLayout, or the assignment throws ClassCastException; the
   * other RLinearLayout fields follow the same rule.
   */
  @NonNull
  public final RLinearLayout llDatingInfo;

  @NonNull
  public final RLinearLayout llGiftDatinghome;

  @NonNull
  public final LinearLayout llRankDatinghome;

  @NonNull
  public final LinearLayout llReportInfo;

  @NonNull
  public final RLinearLayout llTagsInfo;

  @NonNull
  public final RLinearLayout llVipDatinghome;

  /**
   * The RecyclerView fields are exposed as plain views; nothing in this class sets an adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView rvAssetsDatingInfo;

  @NonNull
  public final RecyclerView rvBaseDatingInfo;

  @NonNull
  public final RecyclerView rvIncomeDatingInfo;

  @NonNull
  public final RecyclerView rvNoteDatingInfo;

  @NonNull
  public final RecyclerView rvTagsDatingInfo;

  @NonNull
  public final TextView tvBakDatingInfo;

  @NonNull
  public final TextView tvGiftNumDatinghome;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvUseridInfo;

  @NonNull
  public final TextView tvVipDatinghome;

  /**
   * Stores each argument unchanged, with no lookup or null check, so code that calls it directly
   * instead of through bind must supply all twenty views itself.
   */
  public ItemDatinghomeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftsDatinghome, @NonNull ImageView ivHintNovipInfo,
      @NonNull ImageView ivVipDatinghome, @NonNull RLinearLayout llDatingInfo,
      @NonNull RLinearLayout llGiftDatinghome, @NonNull LinearLayout llRankDatinghome,
      @NonNull LinearLayout llReportInfo, @NonNull RLinearLayout llTagsInfo,
      @NonNull RLinearLayout llVipDatinghome, @NonNull RecyclerView rvAssetsDatingInfo,
      @NonNull RecyclerView rvBaseDatingInfo, @NonNull RecyclerView rvIncomeDatingInfo,
      @NonNull RecyclerView rvNoteDatingInfo, @NonNull RecyclerView rvTagsDatingInfo,
      @NonNull TextView tvBakDatingInfo, @NonNull TextView tvGiftNumDatinghome,
      @NonNull TextView tvReportInfo, @NonNull TextView tvUseridInfo,
      @NonNull TextView tvVipDatinghome) {
    this.rootView = rootView;
    this.ivGiftsDatinghome = ivGiftsDatinghome;
    this.ivHintNovipInfo = ivHintNovipInfo;
    this.ivVipDatinghome = ivVipDatinghome;
    this.llDatingInfo = llDatingInfo;
    this.llGiftDatinghome = llGiftDatinghome;
    this.llRankDatinghome = llRankDatinghome;
    this.llReportInfo = llReportInfo;
    this.llTagsInfo = llTagsInfo;
    this.llVipDatinghome = llVipDatinghome;
    this.rvAssetsDatingInfo = rvAssetsDatingInfo;
    this.rvBaseDatingInfo = rvBaseDatingInfo;
    this.rvIncomeDatingInfo = rvIncomeDatingInfo;
    this.rvNoteDatingInfo = rvNoteDatingInfo;
    this.rvTagsDatingInfo = rvTagsDatingInfo;
    this.tvBakDatingInfo = tvBakDatingInfo;
    this.tvGiftNumDatinghome = tvGiftNumDatinghome;
    this.tvReportInfo = tvReportInfo;
    this.tvUseridInfo = tvUseridInfo;
    this.tvVipDatinghome = tvVipDatinghome;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to create LayoutParams from, so layout_* attributes
   * on the root element are not applied.
   */
  @NonNull
  public static ItemDatinghomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatinghomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is still passed so it can build LayoutParams
    // for the root, and attachment happens separately below.
    View root = inflater.inflate(R.layout.item_datinghome_info, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the new root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view tree from any source, such as an already inflated row, and builds a new binding
   * on each call without caching.
   */
  @NonNull
  public static ItemDatinghomeInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it still holds the ID that
    // failed; a successful pass returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.iv_gifts_datinghome;
      // findChildViewById returns null rather than throwing when the ID is not found, and each
      // null check relies on that.
      ImageView ivGiftsDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftsDatinghome == null) {
        break missingId;
      }

      id = R.id.iv_hint_novip_info;
      ImageView ivHintNovipInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivHintNovipInfo == null) {
        break missingId;
      }

      id = R.id.iv_vip_datinghome;
      ImageView ivVipDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDatinghome == null) {
        break missingId;
      }

      id = R.id.ll_dating_info;
      RLinearLayout llDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDatingInfo == null) {
        break missingId;
      }

      id = R.id.ll_gift_datinghome;
      RLinearLayout llGiftDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (llGiftDatinghome == null) {
        break missingId;
      }

      id = R.id.ll_rank_datinghome;
      LinearLayout llRankDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (llRankDatinghome == null) {
        break missingId;
      }

      id = R.id.ll_report_info;
      LinearLayout llReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReportInfo == null) {
        break missingId;
      }

      id = R.id.ll_tags_info;
      RLinearLayout llTagsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTagsInfo == null) {
        break missingId;
      }

      id = R.id.ll_vip_datinghome;
      RLinearLayout llVipDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (llVipDatinghome == null) {
        break missingId;
      }

      id = R.id.rv_assets_dating_info;
      RecyclerView rvAssetsDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsDatingInfo == null) {
        break missingId;
      }

      id = R.id.rv_base_dating_info;
      RecyclerView rvBaseDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseDatingInfo == null) {
        break missingId;
      }

      id = R.id.rv_income_dating_info;
      RecyclerView rvIncomeDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomeDatingInfo == null) {
        break missingId;
      }

      id = R.id.rv_note_dating_info;
      RecyclerView rvNoteDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteDatingInfo == null) {
        break missingId;
      }

      id = R.id.rv_tags_dating_info;
      RecyclerView rvTagsDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvTagsDatingInfo == null) {
        break missingId;
      }

      id = R.id.tv_bak_dating_info;
      TextView tvBakDatingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBakDatingInfo == null) {
        break missingId;
      }

      id = R.id.tv_gift_num_datinghome;
      TextView tvGiftNumDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNumDatinghome == null) {
        break missingId;
      }

      id = R.id.tv_report_info;
      TextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportInfo == null) {
        break missingId;
      }

      id = R.id.tv_userid_info;
      TextView tvUseridInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseridInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_datinghome;
      TextView tvVipDatinghome = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDatinghome == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nineteen lookups, so a root of another type
      // passes every lookup and then fails here with ClassCastException.
      return new ItemDatinghomeInfoBinding((LinearLayout) rootView, ivGiftsDatinghome,
          ivHintNovipInfo, ivVipDatinghome, llDatingInfo, llGiftDatinghome, llRankDatinghome,
          llReportInfo, llTagsInfo, llVipDatinghome, rvAssetsDatingInfo, rvBaseDatingInfo,
          rvIncomeDatingInfo, rvNoteDatingInfo, rvTagsDatingInfo, tvBakDatingInfo,
          tvGiftNumDatinghome, tvReportInfo, tvUseridInfo, tvVipDatinghome);
    }
    // getResourceName returns the package:type/entry form; for example, if tv_userid_info is
    // absent, the message ends with id/tv_userid_info. The lookups after it never run, so only the
    // first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
