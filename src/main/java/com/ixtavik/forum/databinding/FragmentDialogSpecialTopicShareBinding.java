/*
 * Binds the special-topic share dialog layout to typed fields: the cancel text, cropped topic
 * image, image view, loading views and the share-platform list. inflate builds the tree and passes
 * its root to bind. bind finds each required child in a fixed order, reuses the root as clPoster,
 * and builds the instance. If a child is missing, bind throws a NullPointerException naming its
 * ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.specialtopic.SpecialTopicCropView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class FragmentDialogSpecialTopicShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout clPoster;

  @NonNull
  public final LinearLayout clShare;

  @NonNull
  public final RLinearLayout flPosterLoading;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as SpecialTopicCropView, so bind's lookup throws ClassCastException if iv_special is any
   * other view class.
   */
  @NonNull
  public final SpecialTopicCropView ivSpecial;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final ProgressBar pbPoster;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvSharePlat;

  public FragmentDialogSpecialTopicShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull RelativeLayout clPoster, @NonNull LinearLayout clShare,
      @NonNull RLinearLayout flPosterLoading, @NonNull ImageView ivImage,
      @NonNull SpecialTopicCropView ivSpecial, @NonNull LinearLayout llOut,
      @NonNull ProgressBar pbPoster, @NonNull RelativeLayout rlLoading,
      @NonNull RecyclerView rvSharePlat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clPoster = clPoster;
    this.clShare = clShare;
    this.flPosterLoading = flPosterLoading;
    this.ivImage = ivImage;
    this.ivSpecial = ivSpecial;
    this.llOut = llOut;
    this.pbPoster = pbPoster;
    this.rlLoading = rlLoading;
    this.rvSharePlat = rvSharePlat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSpecialTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSpecialTopicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false so inflate returns the layout root itself, which bind then casts
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_dialog_special_topic_share, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSpecialTopicShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Every lookup first writes id, so a break leaves id naming the missing view. For example,
      // with cancel and cl_share found but fl_poster_loading absent, id ends as
      // R.id.fl_poster_loading.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup. A root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-ID message.
      RelativeLayout clPoster = (RelativeLayout) rootView;

      id = R.id.cl_share;
      LinearLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.fl_poster_loading;
      RLinearLayout flPosterLoading = ViewBindings.findChildViewById(rootView, id);
      if (flPosterLoading == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_special;
      SpecialTopicCropView ivSpecial = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecial == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.pb_poster;
      ProgressBar pbPoster = ViewBindings.findChildViewById(rootView, id);
      if (pbPoster == null) {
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

      // Reached only when all lookups succeeded.
      return new FragmentDialogSpecialTopicShareBinding((RelativeLayout) rootView, cancel,
          clPoster, clShare, flPosterLoading, ivImage, ivSpecial, llOut, pbPoster, rlLoading,
          rvSharePlat);
    }
    // getResourceName gives the package:id/entry form used in the message. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
