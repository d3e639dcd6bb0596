/*
 * Binds a row layout with a LinearLayout root and ten required children, including a
 * VariableStateButton, a BubbleImageView, a ProgressBar, nested LinearLayout and RelativeLayout
 * containers and four TextViews. inflate loads the layout resource and calls bind. bind checks the
 * ten IDs in declaration order and returns a fully populated binding or throws for the first
 * absent one. The fields are public and final, so holders read them directly but cannot reassign
 * them.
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
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.base.wedgit.BubbleImageView;

public final class RowReceivedCmdGreetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Custom widget types are checked by the cast at lookup, so the view under bt_view must be a
   * VariableStateButton or a subclass.
   */
  @NonNull
  public final VariableStateButton btView;

  @NonNull
  public final BubbleImageView ivReceivePicture;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * llLoading, percentage and progressBar are as mandatory as the rest; bind cannot succeed if the
   * layout omits any of them.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rowRecvPic;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  public RowReceivedCmdGreetBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btView, @NonNull BubbleImageView ivReceivePicture,
      @NonNull ImageView ivUserhead, @NonNull LinearLayout llLoading,
      @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rowRecvPic, @NonNull TextView timestamp, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btView = btView;
    this.ivReceivePicture = ivReceivePicture;
    this.ivUserhead = ivUserhead;
    this.llLoading = llLoading;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.rowRecvPic = rowRecvPic;
    this.timestamp = timestamp;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedCmdGreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedCmdGreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while passing parent lets the root get LayoutParams from the
    // parent's type; the explicit addView then attaches only when asked.
    View root = inflater.inflate(R.layout.row_received_cmd_greet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedCmdGreetBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in sequence, and each overwrites id first. When a lookup returns null, the
    // break leaves id naming that view so the error path can report it.
    missingId: {
      id = R.id.bt_view;
      VariableStateButton btView = ViewBindings.findChildViewById(rootView, id);
      if (btView == null) {
        break missingId;
      }

      id = R.id.iv_receive_Picture;
      BubbleImageView ivReceivePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivePicture == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      // Example: if the first five views are present but progressBar is missing, id holds
      // R.id.progressBar when the break fires and the last four lookups are skipped.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.row_recv_pic;
      RelativeLayout rowRecvPic = ViewBindings.findChildViewById(rootView, id);
      if (rowRecvPic == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list; several parameters share
      // the TextView type, so a swap would compile and bind the wrong views.
      return new RowReceivedCmdGreetBinding((LinearLayout) rootView, btView, ivReceivePicture,
          ivUserhead, llLoading, percentage, progressBar, rowRecvPic, timestamp, tvContent, tvName);
    }
    // Resolves the failing ID to its resource name so the exception message identifies the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
