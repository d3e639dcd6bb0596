/*
 * Binds the infoflow_top_video_play layout: a LinearLayout root with ten required children. These
 * include two custom player views, praise and comment LinearLayouts with their count TextViews,
 * and several more TextViews. bind resolves each child by id in field order and builds the object
 * only after all ten are found. The inflate overloads create the tree first and then call bind.
 * Fields are public and final, so callers read the views directly and each keeps the instance
 * found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.playvideo.ContentPayVideoPlayView;
import com.ixtavik.forum.wedgit.playvideo.WebViewPlayView;

public final class InfoflowTopVideoPlayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  /**
   * Typed as the custom view class, so the layout's play_video element must be this class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ContentPayVideoPlayView playVideo;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvJianjianTitle;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Same rule as playVideo: web_play_view must resolve to a WebViewPlayView or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final WebViewPlayView webPlayView;

  public InfoflowTopVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull ContentPayVideoPlayView playVideo, @NonNull TextView tvCommentNumber,
      @NonNull TextView tvJianjianTitle, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount,
      @NonNull WebViewPlayView webPlayView) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.playVideo = playVideo;
    this.tvCommentNumber = tvCommentNumber;
    this.tvJianjianTitle = tvJianjianTitle;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.webPlayView = webPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root detached, so its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.infoflow_top_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run from iv_praise to web_play_view and stop at the first miss, so if play_video and
    // tv_title are both absent only play_video is reported.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.play_video;
      // findChildViewById returns the found view typed as the target, so a wrong view type under
      // play_video surfaces here as ClassCastException rather than as a missing id.
      ContentPayVideoPlayView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_jianjian_title;
      TextView tvJianjianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJianjianTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_count;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.web_play_view;
      WebViewPlayView webPlayView = ViewBindings.findChildViewById(rootView, id);
      if (webPlayView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast then requires the layout's root to be
      // a LinearLayout.
      return new InfoflowTopVideoPlayBinding((LinearLayout) rootView, ivPraise, llComment, llPraise,
          playVideo, tvCommentNumber, tvJianjianTitle, tvPraiseNumber, tvTitle, tvViewCount,
          webPlayView);
    }
    // id holds the first id that failed, which getResourceName maps to a "package:type/name"
    // string such as "com.ixtavik.forum:id/ll_praise" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
