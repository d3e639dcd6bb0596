/*
 * Binds item_home_pw, a FrameLayout root with an ImageView ivDelete and a view tvName of type
 * AutoResizeTextView. inflate loads the layout and hands it to bind, which resolves both children
 * and returns the binding, or throws naming the first child it could not find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.AutoResizeTextView;

public final class ItemHomePwBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AutoResizeTextView tvName;

  public ItemHomePwBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull AutoResizeTextView tvName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePwBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      // iv_delete is looked up before tv_name, so if both are absent the error names iv_delete.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The found view is cast to AutoResizeTextView here; a view with this id of another type
      // throws ClassCastException rather than reaching the null check.
      AutoResizeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching getRoot's return type.
      return new ItemHomePwBinding((FrameLayout) rootView, ivDelete, tvName);
    }
    // id still holds the failed lookup, for example R.id.tv_name when only that view is missing,
    // and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
