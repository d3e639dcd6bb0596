/*
 * Gives typed access to the views of item_my_draft_uploading, a row rooted in an RRelativeLayout
 * that holds an RImageView, an ImageView, a ProgressBar, text views and their layouts. inflate
 * produces the tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. bind resolves seven child ids in a fixed order. A missing one ends the lookup with an
 * exception naming it, so a binding is only returned when all are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemMyDraftUploadingBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RTextView cancel;

  @NonNull
  public final RImageView ivPic;

  @NonNull
  public final ImageView ivVideoBegin;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by a child lookup.
   */
  @NonNull
  public final RRelativeLayout rootView2;

  @NonNull
  public final TextView tvProgressTip;

  /**
   * Stores the references as given; nothing is checked here, so bind is the place that guarantees
   * non-null views.
   */
  public ItemMyDraftUploadingBinding(@NonNull RRelativeLayout rootView, @NonNull RTextView cancel,
      @NonNull RImageView ivPic, @NonNull ImageView ivVideoBegin, @NonNull LinearLayout llPro,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlImage,
      @NonNull RRelativeLayout rootView2, @NonNull TextView tvProgressTip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivPic = ivPic;
    this.ivVideoBegin = ivVideoBegin;
    this.llPro = llPro;
    this.progress = progress;
    this.rlImage = rlImage;
    this.rootView2 = rootView2;
    this.tvProgressTip = tvProgressTip;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDraftUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides the layout params at inflation time. The view joins parent solely through
   * the explicit addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemMyDraftUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_draft_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDraftUploadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      RTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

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

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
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

      // findChildViewById searches beneath the view it receives, so the root is cast instead. id
      // still holds rl_image at this point, but a failed cast throws ClassCastException before the
      // label's exit could use it.
      RRelativeLayout rootView2 = (RRelativeLayout) rootView;

      id = R.id.tv_progress_tip;
      TextView tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      return new ItemMyDraftUploadingBinding((RRelativeLayout) rootView, cancel, ivPic, ivVideoBegin,
          llPro, progress, rlImage, rootView2, tvProgressTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
