/*
 * Wraps the view tree of R.layout.layout_select_cover_dialog, a ConstraintLayout root, and exposes
 * a CoverSelectView, an ImageView and two TextViews by ID. Each inflate overload hands the
 * detached root to bind, so every instance has passed the same lookups. bind checks
 * coverSelectView, imv_down, tv_cancel and tv_finish in that order. It throws a
 * NullPointerException naming the first missing ID.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.camera.cover.CoverSelectView;

public final class LayoutSelectCoverDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverSelectView coverSelectView;

  @NonNull
  public final ImageView imvDown;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  public LayoutSelectCoverDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverSelectView coverSelectView, @NonNull ImageView imvDown,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.coverSelectView = coverSelectView;
    this.imvDown = imvDown;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes resolve against it even when attachToParent
    // is false. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_select_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCoverDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so at a break id names the view that failed. For example,
    // with tv_cancel and tv_finish both absent, the message carries the name of tv_cancel.
    missingId: {
      id = R.id.coverSelectView;
      CoverSelectView coverSelectView = ViewBindings.findChildViewById(rootView, id);
      if (coverSelectView == null) {
        break missingId;
      }

      id = R.id.imv_down;
      ImageView imvDown = ViewBindings.findChildViewById(rootView, id);
      if (imvDown == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new LayoutSelectCoverDialogBinding((ConstraintLayout) rootView, coverSelectView,
          imvDown, tvCancel, tvFinish);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry, so the
    // message ends in a name such as id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
