/*
 * Holds typed references to the views of the item_my_meet layout, so callers can reach its avatar,
 * name, age, badges and option label without repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, both of which end in bind, or passes an already inflated
 * root to bind directly. bind resolves every required child ID in a fixed order and builds the
 * holder only if all of them are present; otherwise it reports the first ID it could not find. The
 * holder keeps no state beyond these final references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemMyMeetBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind fills this field and rootLayout with the same object, so
   * either one reaches the root.
   */
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RRelativeLayout rootLayout;

  @NonNull
  public final FrameLayout flAvatarItemMeet;

  @NonNull
  public final ImageView ivAvatarItemMeet;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivLayerItemMeet;

  @NonNull
  public final ImageView ivLineItemMeet;

  @NonNull
  public final ImageView ivSexItemMeet;

  @NonNull
  public final ImageView ivVipItemMeet;

  @NonNull
  public final LinearLayout llAgeItemMeet;

  @NonNull
  public final LinearLayout llConItemMeet;

  @NonNull
  public final LinearLayout llNameItemMeet;

  @NonNull
  public final LinearLayout rlRightItemMeet;

  @NonNull
  public final AppCompatTextView tvAgeItemMeet;

  @NonNull
  public final TextView tvDesMyMeet;

  @NonNull
  public final RTextView tvEducationItemMeet;

  @NonNull
  public final RTextView tvHeightItemMeet;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RTextView tvOptionItemMeet;

  /**
   * Stores each reference as given with no checks; bind is the path that guarantees every argument
   * was found, so direct callers must supply non-null views themselves.
   */
  public ItemMyMeetBinding(@NonNull RRelativeLayout rootView,
      @NonNull RRelativeLayout rootLayout,
      @NonNull FrameLayout flAvatarItemMeet, @NonNull ImageView ivAvatarItemMeet,
      @NonNull View ivLayerItemMeet, @NonNull ImageView ivLineItemMeet,
      @NonNull ImageView ivSexItemMeet, @NonNull ImageView ivVipItemMeet,
      @NonNull LinearLayout llAgeItemMeet, @NonNull LinearLayout llConItemMeet,
      @NonNull LinearLayout llNameItemMeet, @NonNull LinearLayout rlRightItemMeet,
      @NonNull AppCompatTextView tvAgeItemMeet, @NonNull TextView tvDesMyMeet,
      @NonNull RTextView tvEducationItemMeet, @NonNull RTextView tvHeightItemMeet,
      @NonNull TextView tvName, @NonNull RTextView tvOptionItemMeet) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.flAvatarItemMeet = flAvatarItemMeet;
    this.ivAvatarItemMeet = ivAvatarItemMeet;
    this.ivLayerItemMeet = ivLayerItemMeet;
    this.ivLineItemMeet = ivLineItemMeet;
    this.ivSexItemMeet = ivSexItemMeet;
    this.ivVipItemMeet = ivVipItemMeet;
    this.llAgeItemMeet = llAgeItemMeet;
    this.llConItemMeet = llConItemMeet;
    this.llNameItemMeet = llNameItemMeet;
    this.rlRightItemMeet = rlRightItemMeet;
    this.tvAgeItemMeet = tvAgeItemMeet;
    this.tvDesMyMeet = tvDesMyMeet;
    this.tvEducationItemMeet = tvEducationItemMeet;
    this.tvHeightItemMeet = tvHeightItemMeet;
    this.tvName = tvName;
    this.tvOptionItemMeet = tvOptionItemMeet;
  }

  /**
   * Returns the root passed to the constructor, typed as RRelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemMyMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attaching by hand lets the root's layout parameters be
   * built for that parent even when attachToParent is false.
   */
  @NonNull
  public static ItemMyMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_meet, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child by ID beneath rootView and requires all sixteen to exist. The labeled
   * block lets any failed lookup jump straight to the error path with id still holding the ID that
   * failed; on success, the return inside the block skips that path.
   */
  @NonNull
  public static ItemMyMeetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as rootLayout. This cast runs before any lookup, so a root that is
      // not an RRelativeLayout fails with ClassCastException rather than a missing-ID error.
      RRelativeLayout rootLayout = (RRelativeLayout) rootView;

      // id is assigned before each lookup so the error path can name exactly which view was
      // absent. Because lookups run in this order, only the first missing ID is reported: if both
      // the sex and VIP icons are absent, the message names iv_sex_item_meet.
      id = R.id.fl_avatar_item_meet;
      FrameLayout flAvatarItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_avatar_item_meet;
      ImageView ivAvatarItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_layer_item_meet;
      View ivLayerItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivLayerItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_line_item_meet;
      ImageView ivLineItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivLineItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_sex_item_meet;
      ImageView ivSexItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivSexItemMeet == null) {
        break missingId;
      }

      id = R.id.iv_vip_item_meet;
      ImageView ivVipItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (ivVipItemMeet == null) {
        break missingId;
      }

      id = R.id.ll_age_item_meet;
      LinearLayout llAgeItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (llAgeItemMeet == null) {
        break missingId;
      }

      id = R.id.ll_con_item_meet;
      LinearLayout llConItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (llConItemMeet == null) {
        break missingId;
      }

      id = R.id.ll_name_item_meet;
      LinearLayout llNameItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (llNameItemMeet == null) {
        break missingId;
      }

      id = R.id.rl_right_item_meet;
      // The view at rl_right_item_meet is taken as a LinearLayout; the assignment casts the found
      // view, so a view of another class there throws ClassCastException.
      LinearLayout rlRightItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (rlRightItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_age_item_meet;
      AppCompatTextView tvAgeItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_des_my_meet;
      TextView tvDesMyMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvDesMyMeet == null) {
        break missingId;
      }

      id = R.id.tv_education_item_meet;
      RTextView tvEducationItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_height_item_meet;
      RTextView tvHeightItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightItemMeet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_option_item_meet;
      RTextView tvOptionItemMeet = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionItemMeet == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as rootLayout.
      return new ItemMyMeetBinding((RRelativeLayout) rootView, rootLayout, flAvatarItemMeet,
          ivAvatarItemMeet, ivLayerItemMeet, ivLineItemMeet, ivSexItemMeet, ivVipItemMeet,
          llAgeItemMeet, llConItemMeet, llNameItemMeet, rlRightItemMeet, tvAgeItemMeet,
          tvDesMyMeet, tvEducationItemMeet, tvHeightItemMeet, tvName, tvOptionItemMeet);
    }
    // getResourceName turns the numeric ID into its full resource name, of the form
    // package:type/entry, so the message is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of leaving a null field, which keeps every
    // public field of a bound holder non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
