/*
 * Binds webview_play_view, a RelativeLayout root with seven required child views of mixed types,
 * among them a LoadingView and a FrameLayout web_layout. inflate creates the layout and hands its
 * root to bind. bind resolves the seven ids one after another and either returns a binding holding
 * all of them or throws for the first that is missing. Once a caller holds a binding, every field
 * is non-null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LoadingView;

public final class WebviewPlayViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llWaitTryWatch;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout rlHasTitleTop;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Found by R.id.web_layout and typed as a FrameLayout, like every other field here; bind never
   * stores null in it.
   */
  @NonNull
  public final FrameLayout webLayout;

  public WebviewPlayViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivShare, @NonNull LinearLayout llWaitTryWatch,
      @NonNull LoadingView loadingView, @NonNull RelativeLayout rlHasTitleTop,
      @NonNull TextView tvTopTitle, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llWaitTryWatch = llWaitTryWatch;
    this.loadingView = loadingView;
    this.rlHasTitleTop = rlHasTitleTop;
    this.tvTopTitle = tvTopTitle;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.webview_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPlayViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each result is cast to its declared type on assignment, so a view with the right id but the
    // wrong class raises ClassCastException instead of reaching the missing-id path. If every view
    // up to loadingView is found but rl_has_title_top is missing, id is R.id.rl_has_title_top at
    // the break, and tv_top_title and web_layout are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_wait_try_watch;
      LinearLayout llWaitTryWatch = ViewBindings.findChildViewById(rootView, id);
      if (llWaitTryWatch == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rl_has_title_top;
      RelativeLayout rlHasTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (rlHasTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new WebviewPlayViewBinding((RelativeLayout) rootView, ivBack, ivShare, llWaitTryWatch,
          loadingView, rlHasTitleTop, tvTopTitle, webLayout);
    }
    // getResourceName expands the stored int into the package:type/entry form, so the message
    // names the first missing view, for example ending in :id/rl_has_title_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
