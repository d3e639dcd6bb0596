/*
 * Binds the dialog_download layout, whose LinearLayout root holds an open button, two ImageViews
 * and a content TextView. Callers get an instance from inflate or bind; inflate only creates the
 * tree and delegates, and bind checks the four children by id in a fixed order before
 * constructing. The constructor just stores the given references, so building one directly skips
 * every id check.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  public DialogDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpen,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment is deferred to addView below, so one path
    // serves both values of attachToParent.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // The order btn_open, iv_close, iv_top, tv_content decides which id the error names when
      // several are missing.
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new DialogDownloadBinding((LinearLayout) rootView, btnOpen, ivClose, ivTop,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
