/*
 * Binds the file_item layout's five children (an RImageView, two ImageViews, a JsReplyProgressBar
 * and a TextView) inside a LinearLayout root. The inflate overloads create the tree and call bind.
 * bind resolves the children in declaration order and returns the binding, or throws naming the
 * first missing id.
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
import com.qianfanyun.base.wedgit.JsReplyProgressBar;
import com.qianfanyun.qfui.rlayout.RImageView;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/file_item}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class FileItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RImageView icon;

  @NonNull
  public final ImageView imvCenter;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final JsReplyProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Stores the references unchecked; bind is where each one is verified non-null before this
   * constructor runs.
   */
  public FileItemBinding(@NonNull LinearLayout root, @NonNull RImageView icon,
      @NonNull ImageView imvCenter, @NonNull ImageView ivDelete,
      @NonNull JsReplyProgressBar progressBar, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.imvCenter = imvCenter;
    this.ivDelete = ivDelete;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater layout params to apply, while false defers attaching to
    // addView below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break from any null check leaves the missing
    // view's id for the message after the block.
    missingId: {
      id = R.id.icon;
      RImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imv_center;
      ImageView imvCenter = ViewBindings.findChildViewById(rootView, id);
      if (imvCenter == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Example: if icon, imv_center and iv_delete resolve but progressBar does not, the block
      // exits here. title is never searched, and the message names progressBar.
      id = R.id.progressBar;
      JsReplyProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FileItemBinding((LinearLayout) rootView, icon, imvCenter, ivDelete, progressBar,
          title);
    }
    // getResourceName yields the full resource name for the message, and throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
