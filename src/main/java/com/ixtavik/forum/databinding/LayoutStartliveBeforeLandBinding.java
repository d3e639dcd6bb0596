/*
 * Maps the layout_startlive_before_land layout onto thirty-one final fields under a RelativeLayout
 * root. inflate builds the tree and passes it to bind. bind resolves twenty-nine children by id in
 * a fixed order, stops at the first missing one and throws with that view's resource name.
 * Otherwise it returns a binding with every field set. The root is exposed twice, as rootView and
 * rootContainer, which hold the same object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class LayoutStartliveBeforeLandBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etBulletin;

  /**
   * Despite its iv prefix, this field is a LinearLayout. The field type, not the name, is what
   * each lookup result is assigned to. A layout change to another view class would fail with a
   * ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout ivAddCover;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RImageView ivCover;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivScreen;

  /**
   * ivStart is a RelativeLayout and rlGoods is a LinearLayout. Read the declared types rather than
   * the prefixes.
   */
  @NonNull
  public final RelativeLayout ivStart;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout layoutStartlive;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llLocationSuccess;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final TextView numBulletin;

  @NonNull
  public final LinearLayout rlGoods;

  /**
   * rlReserve is a VariableStateButton rather than a layout container.
   */
  @NonNull
  public final VariableStateButton rlReserve;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * Holds the same object as rootView. bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final LinearLayout rootlayutCountdownTimeLand;

  @NonNull
  public final RelativeLayout startrlStartliveBeforeLand;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvCountdownTimeLand;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final RTextView tvGoodsNum;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvStart;

  /**
   * Unlike the other tv fields, tvTitle is an EditText, as is etBulletin.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewStartlive;

  /**
   * Arguments are positional and many share a type. Swapping two of the same type still compiles
   * but binds the wrong views. bind passes the root both as the first argument and as
   * rootContainer.
   */
  public LayoutStartliveBeforeLandBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etBulletin, @NonNull LinearLayout ivAddCover, @NonNull ImageView ivAddress,
      @NonNull RImageView ivCover, @NonNull ImageView ivFilter, @NonNull ImageView ivFinish,
      @NonNull ImageView ivScreen, @NonNull RelativeLayout ivStart, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivTitle, @NonNull RelativeLayout layoutStartlive,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llLocationSuccess,
      @NonNull LinearLayout llPrivacy, @NonNull TextView numBulletin,
      @NonNull LinearLayout rlGoods, @NonNull VariableStateButton rlReserve,
      @NonNull RelativeLayout rlStart, @NonNull RelativeLayout rootContainer,
      @NonNull LinearLayout rootlayutCountdownTimeLand,
      @NonNull RelativeLayout startrlStartliveBeforeLand, @NonNull TextView tvAddress,
      @NonNull TextView tvAdmin, @NonNull TextView tvCountdownTimeLand, @NonNull TextView tvFilter,
      @NonNull RTextView tvGoodsNum, @NonNull TextView tvPrivacy, @NonNull TextView tvStart,
      @NonNull EditText tvTitle, @NonNull View viewStartlive) {
    this.rootView = rootView;
    this.etBulletin = etBulletin;
    this.ivAddCover = ivAddCover;
    this.ivAddress = ivAddress;
    this.ivCover = ivCover;
    this.ivFilter = ivFilter;
    this.ivFinish = ivFinish;
    this.ivScreen = ivScreen;
    this.ivStart = ivStart;
    this.ivSwitch = ivSwitch;
    this.ivTitle = ivTitle;
    this.layoutStartlive = layoutStartlive;
    this.llFilter = llFilter;
    this.llLocationSuccess = llLocationSuccess;
    this.llPrivacy = llPrivacy;
    this.numBulletin = numBulletin;
    this.rlGoods = rlGoods;
    this.rlReserve = rlReserve;
    this.rlStart = rlStart;
    this.rootContainer = rootContainer;
    this.rootlayutCountdownTimeLand = rootlayutCountdownTimeLand;
    this.startrlStartliveBeforeLand = startrlStartliveBeforeLand;
    this.tvAddress = tvAddress;
    this.tvAdmin = tvAdmin;
    this.tvCountdownTimeLand = tvCountdownTimeLand;
    this.tvFilter = tvFilter;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPrivacy = tvPrivacy;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.viewStartlive = viewStartlive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static LayoutStartliveBeforeLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartliveBeforeLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_startlive_before_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartliveBeforeLandBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the shared error path. id is left at the one
    // that failed.
    missingId: {
      // When several views are missing, the exception names the earliest one in this sequence.
      id = R.id.et_bulletin_startlive_before_land;
      EditText etBulletin = ViewBindings.findChildViewById(rootView, id);
      if (etBulletin == null) {
        break missingId;
      }

      id = R.id.iv_add_cover_startlive_before_land;
      LinearLayout ivAddCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCover == null) {
        break missingId;
      }

      id = R.id.iv_address_startlive_before_land;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_cover_startlive_before_land;
      RImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_filter_startlive_before_land;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_finish_startlive_before_land;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_screen_startlive_before_land;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_start_startlive_before_land;
      RelativeLayout ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_switch_startlive_before_land;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_title_startlive_before_land;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      // This id shares its name with the layout resource passed to inflate. It is an id resource
      // for a RelativeLayout somewhere below the root, because findChildViewById never matches the
      // root itself.
      id = R.id.layout_startlive_before_land;
      RelativeLayout layoutStartlive = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartlive == null) {
        break missingId;
      }

      id = R.id.ll_filter_startlive_before_land;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_location_success_startlive_before_land;
      LinearLayout llLocationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llLocationSuccess == null) {
        break missingId;
      }

      id = R.id.ll_privacy_startlive_before_land;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.num_bulletin_startlive_before_land;
      TextView numBulletin = ViewBindings.findChildViewById(rootView, id);
      if (numBulletin == null) {
        break missingId;
      }

      id = R.id.rl_goods_startlive_before_land;
      LinearLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_reserve_startlive_before_land;
      VariableStateButton rlReserve = ViewBindings.findChildViewById(rootView, id);
      if (rlReserve == null) {
        break missingId;
      }

      id = R.id.rl_start_startlive_before_land;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      // The root is taken by casting rather than looked up, since the child search only covers
      // views beneath rootView. A root that is not a RelativeLayout throws a ClassCastException
      // here. Because the cast comes after eighteen lookups, a tree missing one of those reports
      // the missing id instead.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // rootlayut_countdown_time_land and tv_countdown_time_land are the only ids in this method
      // without the _startlive_before_land suffix.
      id = R.id.rootlayut_countdown_time_land;
      LinearLayout rootlayutCountdownTimeLand = ViewBindings.findChildViewById(rootView, id);
      if (rootlayutCountdownTimeLand == null) {
        break missingId;
      }

      id = R.id.startrl_startlive_before_land;
      RelativeLayout startrlStartliveBeforeLand = ViewBindings.findChildViewById(rootView, id);
      if (startrlStartliveBeforeLand == null) {
        break missingId;
      }

      id = R.id.tv_address_startlive_before_land;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_admin_startlive_before_land;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time_land;
      TextView tvCountdownTimeLand = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTimeLand == null) {
        break missingId;
      }

      id = R.id.tv_filter_startlive_before_land;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_goods_num_startlive_before_land;
      RTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_privacy_startlive_before_land;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_start_startlive_before_land;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title_startlive_before_land;
      EditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any view class passes this lookup because the target type is View.
      id = R.id.view_startlive_before_land;
      View viewStartlive = ViewBindings.findChildViewById(rootView, id);
      if (viewStartlive == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. rootContainer fills both the rootView
      // and rootContainer slots.
      return new LayoutStartliveBeforeLandBinding(rootContainer, etBulletin, ivAddCover, ivAddress,
          ivCover, ivFilter, ivFinish, ivScreen, ivStart, ivSwitch, ivTitle, layoutStartlive,
          llFilter, llLocationSuccess, llPrivacy, numBulletin, rlGoods, rlReserve, rlStart,
          rootContainer, rootlayutCountdownTimeLand, startrlStartliveBeforeLand, tvAddress, tvAdmin,
          tvCountdownTimeLand, tvFilter, tvGoodsNum, tvPrivacy, tvStart, tvTitle, viewStartlive);
    }
    // For example, if every view up to rl_reserve is found but rl_start is missing, the message
    // ends with the full resource name of rl_start_startlive_before_land.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
