/*
 * Binds the newer share-poster dialog layout to typed fields: its pager, circle indicator, side
 * arrows, loading views, option rows and share list. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child in a fixed order, takes clPoster from the root
 * itself, and hands the results to the constructor. If any lookup fails, bind throws a
 * NullPointerException that names the missing ID, so no binding exists with an unfilled field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CircleIndicator;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class FragmentDialogSharePosterNewBinding implements ViewBinding {
  /**
   * rootView and clPoster are the same RelativeLayout, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class placed under bottom_zhezhao.
   */
  @NonNull
  public final View bottomZhezhao;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cbHideContent;

  @NonNull
  public final CheckBox cbStoreImage;

  /**
   * CircleIndicator and RLinearLayout are library view classes. The generic lookup in bind throws
   * ClassCastException if the layout uses another class for these IDs.
   */
  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final RelativeLayout clPoster;

  @NonNull
  public final LinearLayout clShare;

  @NonNull
  public final RLinearLayout flPosterLoading;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llHideContent;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llStoreImage;

  @NonNull
  public final ProgressBar pbPoster;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvSharePlat;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Filled from view_page_new, the last ID bind checks.
   */
  @NonNull
  public final ViewPager viewPageNew;

  public FragmentDialogSharePosterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomZhezhao, @NonNull TextView cancel, @NonNull CheckBox cbHideContent,
      @NonNull CheckBox cbStoreImage, @NonNull CircleIndicator circleIndicator,
      @NonNull RelativeLayout clPoster, @NonNull LinearLayout clShare,
      @NonNull RLinearLayout flPosterLoading, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llHideContent,
      @NonNull LinearLayout llOperate, @NonNull LinearLayout llStoreImage,
      @NonNull ProgressBar pbPoster, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlLoading, @NonNull RecyclerView rvSharePlat,
      @NonNull SeekBar seekbar, @NonNull ViewPager viewPageNew) {
    this.rootView = rootView;
    this.bottomZhezhao = bottomZhezhao;
    this.cancel = cancel;
    this.cbHideContent = cbHideContent;
    this.cbStoreImage = cbStoreImage;
    this.circleIndicator = circleIndicator;
    this.clPoster = clPoster;
    this.clShare = clShare;
    this.flPosterLoading = flPosterLoading;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llHideContent = llHideContent;
    this.llOperate = llOperate;
    this.llStoreImage = llStoreImage;
    this.pbPoster = pbPoster;
    this.rlContent = rlContent;
    this.rlLoading = rlLoading;
    this.rvSharePlat = rvSharePlat;
    this.seekbar = seekbar;
    this.viewPageNew = viewPageNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSharePosterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params, so whoever
    // attaches it later sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSharePosterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so inflate returns the layout root and not the parent. bind
    // casts that root to RelativeLayout and would fail if it were handed the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share_poster_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSharePosterNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every search, so when a lookup returns null, id already holds that view's
      // ID. For example, if only view_page_new is absent, all earlier checks pass and the
      // exception names view_page_new.
      id = R.id.bottom_zhezhao;
      View bottomZhezhao = ViewBindings.findChildViewById(rootView, id);
      if (bottomZhezhao == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cb_hide_content;
      CheckBox cbHideContent = ViewBindings.findChildViewById(rootView, id);
      if (cbHideContent == null) {
        break missingId;
      }

      id = R.id.cb_store_image;
      CheckBox cbStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreImage == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast and id keeps the previous value, so a root that
      // is not a RelativeLayout throws ClassCastException rather than the missing-ID exception.
      RelativeLayout clPoster = (RelativeLayout) rootView;

      id = R.id.cl_share;
      LinearLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.fl_poster_loading;
      // The assignment's type fixes the generic result, so a view under fl_poster_loading of
      // another class fails on this line.
      RLinearLayout flPosterLoading = ViewBindings.findChildViewById(rootView, id);
      if (flPosterLoading == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_hide_content;
      LinearLayout llHideContent = ViewBindings.findChildViewById(rootView, id);
      if (llHideContent == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_store_image;
      LinearLayout llStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (llStoreImage == null) {
        break missingId;
      }

      id = R.id.pb_poster;
      ProgressBar pbPoster = ViewBindings.findChildViewById(rootView, id);
      if (pbPoster == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rv_share_plat;
      RecyclerView rvSharePlat = ViewBindings.findChildViewById(rootView, id);
      if (rvSharePlat == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.view_page_new;
      ViewPager viewPageNew = ViewBindings.findChildViewById(rootView, id);
      if (viewPageNew == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The root is cast once more for the
      // rootView field.
      return new FragmentDialogSharePosterNewBinding((RelativeLayout) rootView, bottomZhezhao,
          cancel, cbHideContent, cbStoreImage, circleIndicator, clPoster, clShare, flPosterLoading,
          ivLeft, ivRight, llHideContent, llOperate, llStoreImage, pbPoster, rlContent, rlLoading,
          rvSharePlat, seekbar, viewPageNew);
    }
    // Turns the numeric ID into its package:id/entry name for the message. An ID with no name
    // would make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with the resource name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
