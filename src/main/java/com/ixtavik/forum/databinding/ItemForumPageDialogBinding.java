/*
 * Binds the item_forum_page_dialog layout, whose LinearLayout root holds a selection ImageView, a
 * RelativeLayout and a TextView. bind finds the three views by id in a fixed order and throws a
 * NullPointerException naming the first missing one.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemForumPageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final TextView tvPage;

  public ItemForumPageDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvSelect,
      @NonNull RelativeLayout rlPage, @NonNull TextView tvPage) {
    this.rootView = rootView;
    this.imvSelect = imvSelect;
    this.rlPage = rlPage;
    this.tvPage = tvPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumPageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumPageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching; a true
    // attachToParent then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_forum_page_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumPageDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = R.id.rl_page;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      // Runs only when all three views were found; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemForumPageDialogBinding((LinearLayout) rootView, imvSelect, rlPage, tvPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
