/*
 * Maps the item_my_draft_uploading_detail layout, rooted in an RRelativeLayout, onto typed fields
 * for an RImageView, an ImageView, a ProgressBar, a RelativeLayout and two TextViews. Either
 * inflate overload produces the tree and hands it to bind, and bind alone can wrap a tree inflated
 * elsewhere. bind checks six child ids in a fixed order and throws on the first missing one, so a
 * returned binding never holds a null view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemMyDraftUploadingDetailBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final ImageView ivVideoBegin;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final RRelativeLayout rootView2;

  @NonNull
  public final TextView tvSate;

  @NonNull
  public final TextView tvTip;

  public ItemMyDraftUploadingDetailBinding(@NonNull RRelativeLayout rootView,
      @NonNull RImageView ivPic, @NonNull ImageView ivVideoBegin, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlImage, @NonNull RRelativeLayout rootView2, @NonNull TextView tvSate,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVideoBegin = ivVideoBegin;
    this.progress = progress;
    this.rlImage = rlImage;
    this.rootView2 = rootView2;
    this.tvSate = tvSate;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemMyDraftUploadingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDraftUploadingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params. The explicit addView then
    // attaches only on request, and it requires a non-null parent when it does.
    View root = inflater.inflate(R.layout.item_my_draft_uploading_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftUploadingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if iv_pic, iv_video_begin, progress and rl_image are found but tv_sate is not,
    // the break happens with id equal to R.id.tv_sate. The code after the block then reports that
    // name, and tv_tip is never looked up.
    missingId: {
      id = R.id.iv_pic;
      RImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_video_begin;
      ImageView ivVideoBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBegin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      RRelativeLayout rootView2 = (RRelativeLayout) rootView;

      id = R.id.tv_sate;
      TextView tvSate = ViewBindings.findChildViewById(rootView, id);
      if (tvSate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemMyDraftUploadingDetailBinding((RRelativeLayout) rootView, ivPic, ivVideoBegin,
          progress, rlImage, rootView2, tvSate, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
