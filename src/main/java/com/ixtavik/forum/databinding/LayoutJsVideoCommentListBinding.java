/*
 * Holds typed references to the views of the layout_js_video_comment_list layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves each child by ID in a fixed order and either returns a fully
 * populated instance or throws on the first absent ID. Every field is assigned once, in the
 * constructor, and is final.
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
import com.qianfanyun.base.wedgit.LoadingView;

public final class LayoutJsVideoCommentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFullVideo;

  @NonNull
  public final ImageView ivBackJsCommentList;

  @NonNull
  public final ImageView ivCloseJsCommentList;

  @NonNull
  public final LoadingView loadingViewJsCommentList;

  /**
   * Not found by ID: bind fills this with the root itself, so it refers to the same LinearLayout
   * object as rootView.
   */
  @NonNull
  public final LinearLayout rlTitleJsCommentList;

  @NonNull
  public final TextView tvNumJsCommentList;

  @NonNull
  public final FrameLayout webLayout;

  public LayoutJsVideoCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFullVideo, @NonNull ImageView ivBackJsCommentList,
      @NonNull ImageView ivCloseJsCommentList, @NonNull LoadingView loadingViewJsCommentList,
      @NonNull LinearLayout rlTitleJsCommentList, @NonNull TextView tvNumJsCommentList,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.frameFullVideo = frameFullVideo;
    this.ivBackJsCommentList = ivBackJsCommentList;
    this.ivCloseJsCommentList = ivCloseJsCommentList;
    this.loadingViewJsCommentList = loadingViewJsCommentList;
    this.rlTitleJsCommentList = rlTitleJsCommentList;
    this.tvNumJsCommentList = tvNumJsCommentList;
    this.webLayout = webLayout;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which bind guarantees by casting the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJsVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJsVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; if it attached
    // here, inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_js_video_comment_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJsVideoCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found, and the later lookups never run.
    missingId: {
      id = R.id.frame_full_video;
      FrameLayout frameFullVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameFullVideo == null) {
        break missingId;
      }

      id = R.id.iv_back_js_comment_list;
      ImageView ivBackJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivBackJsCommentList == null) {
        break missingId;
      }

      id = R.id.iv_close_js_comment_list;
      ImageView ivCloseJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseJsCommentList == null) {
        break missingId;
      }

      id = R.id.loadingView_js_comment_list;
      LoadingView loadingViewJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewJsCommentList == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rlTitleJsCommentList = (LinearLayout) rootView;

      id = R.id.tv_num_js_comment_list;
      TextView tvNumJsCommentList = ViewBindings.findChildViewById(rootView, id);
      if (tvNumJsCommentList == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new LayoutJsVideoCommentListBinding((LinearLayout) rootView, frameFullVideo,
          ivBackJsCommentList, ivCloseJsCommentList, loadingViewJsCommentList, rlTitleJsCommentList,
          tvNumJsCommentList, webLayout);
    }
    // Converts the stored int ID into its resource name, such as package:id/web_layout, so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
