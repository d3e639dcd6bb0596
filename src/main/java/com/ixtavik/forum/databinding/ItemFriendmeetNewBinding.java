/*
 * Holds direct references to the twelve child views of the item_friendmeet_new layout, whose root
 * is a FrameLayout, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id and passes them all to
 * the constructor. Callers that already hold an inflated view can call bind directly. If any
 * lookup finds nothing, the whole bind stops with a NullPointerException naming that id, so a
 * binding that is returned has every field set.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemFriendmeetNewBinding implements ViewBinding {
  /**
   * The same FrameLayout the children were searched under; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseItemMeet;

  @NonNull
  public final ImageView ivHiItemMeet;

  @NonNull
  public final ImageView ivItemMeet;

  @NonNull
  public final ImageView ivLikeItemMeet;

  @NonNull
  public final ImageView ivLikedItemMeet;

  @NonNull
  public final ImageView ivRefleshItemMeet;

  @NonNull
  public final ImageView ivVipItemMeet;

  @NonNull
  public final RLinearLayout llDistanceItemMeet;

  @NonNull
  public final LinearLayout llNameItemMeet;

  @NonNull
  public final TextView tvDistanceItemMeet;

  @NonNull
  public final TextView tvInfoItemMeet;

  @NonNull
  public final TextView tvNameItemMeet;

  /**
   * Stores the views as given, with no checks of its own; only bind guarantees that they are
   * non-null and were found under rootView.
   */
  public ItemFriendmeetNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCloseItemMeet,
      @NonNull ImageView ivHiItemMeet, @NonNull ImageView ivItemMeet,
      @NonNull ImageView ivLikeItemMeet, @NonNull ImageView ivLikedItemMeet,
      @NonNull ImageView ivRefleshItemMeet, @NonNull ImageView ivVipItemMeet,
      @NonNull RLinearLayout llDistanceItemMeet, @NonNull LinearLayout llNameItemMeet,
      @NonNull TextView tvDistanceItemMeet, @NonNull TextView tvInfoItemMeet,
      @NonNull TextView tvNameItemMeet) {
    this.rootView = rootView;
    this.ivCloseItemMeet = ivCloseItemMeet;
    this.ivHiItemMeet = ivHiItemMeet;
    this.ivItemMeet = ivItemMeet;
    this.ivLikeItemMeet = ivLikeItemMeet;
    this.ivLikedItemMeet = ivLikedItemMeet;
    this.ivRefleshItemMeet = ivRefleshItemMeet;
    this.ivVipItemMeet = ivVipItemMeet;
    this.llDistanceItemMeet = llDistanceItemMeet;
    this.llNameItemMeet = llNameItemMeet;
    this.tvDistanceItemMeet = tvDistanceItemMeet;
    this.tvInfoItemMeet = tvInfoItemMeet;
    this.tvNameItemMeet = tvNameItemMeet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendmeetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters for, so the root's
    // layout_ attributes from the XML are not applied. With attach false the view is left
    // detached, and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendmeetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attach is always
    // false here so that inflate returns the item root rather than the parent, which is what bind
    // needs. When attachToParent is true the parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_friendmeet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendmeetNewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below. id is
    // assigned before each lookup so that, after a break, it still holds the id that was not
    // found. Lookups run in the listed order, so if both iv_close_item_meet and tv_name_item_meet
    // are absent, only iv_close_item_meet is reported.
    missingId: {
      id = R.id.iv_close_item_meet;
      // findChildViewById searches the views below rootView and returns null when none of them has
      // this id.
      ImageView ivCloseItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_hi_item_meet;
      ImageView ivHiItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivHiItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_item_meet;
      ImageView ivItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_like_item_meet;
      ImageView ivLikeItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_liked_item_meet;
      ImageView ivLikedItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivLikedItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_reflesh_item_meet;
      ImageView ivRefleshItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivRefleshItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_vip_item_meet;
      ImageView ivVipItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivVipItemMeet == null) {
        break missingId;
      }

      id = R.id.ll_distance_item_meet;
      // The lookup is generic, so the declared type on the left is checked on assignment. A view
      // with this id that is not an RLinearLayout throws a ClassCastException here, not the
      // missing-id error.
      RLinearLayout llDistanceItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceItemMeet == null) {
        break missingId;
      }

      id = R.id.ll_name_item_meet;
      LinearLayout llNameItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (llNameItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_distance_item_meet;
      TextView tvDistanceItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_info_item_meet;
      TextView tvInfoItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_name_item_meet;
      TextView tvNameItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemMeet == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a FrameLayout; any other root type throws a
      // ClassCastException at this point.
      return new ItemFriendmeetNewBinding((FrameLayout) rootView, ivCloseItemMeet, ivHiItemMeet,
          ivItemMeet, ivLikeItemMeet, ivLikedItemMeet, ivRefleshItemMeet, ivVipItemMeet,
          llDistanceItemMeet, llNameItemMeet, tvDistanceItemMeet, tvInfoItemMeet, tvNameItemMeet);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so a failed tv_name_item_meet lookup produces "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
