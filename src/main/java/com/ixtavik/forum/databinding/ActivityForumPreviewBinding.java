/*
 * Binds the activity_forum_preview layout to final fields: a LinearLayout root holding a
 * ProgressBar, a RelativeLayout, two TextViews and a FrameLayout named webLayout. The inflate
 * overloads create the view tree and delegate to bind. bind finds the five children by id and
 * builds the binding only if all of them exist. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityForumPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final FrameLayout webLayout;

  public ActivityForumPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvComplete, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rlTitleBar = rlTitleBar;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_forum_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumPreviewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so it survives the break and identifies which
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order: progressbar, rl_title_bar, tv_cancel, tv_complete, web_layout.
      // For example, if tv_cancel is missing, the block exits at the third lookup, and tv_complete
      // and web_layout are never searched.
      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException.
      return new ActivityForumPreviewBinding((LinearLayout) rootView, progressBar, rlTitleBar,
          tvCancel, tvComplete, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
