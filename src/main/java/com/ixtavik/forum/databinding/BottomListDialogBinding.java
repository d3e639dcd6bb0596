/*
 * Binds bottom_list_dialog: a LinearLayout root holding a title, a RecyclerView, a content
 * RelativeLayout, a divider and a cancel text. Either inflate overload ends in bind, which finds
 * each child by id and builds the binding only once all five are found. The root itself also fills
 * the container field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class BottomListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerOne;

  /**
   * container is the same object as rootView, not a separate child; bind fills both from the root.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public BottomListDialogBinding(@NonNull LinearLayout rootView, @NonNull View dividerOne,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.container = container;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies the root's LayoutParams; attaching happens below, so the
    // binding wraps the new root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: divider_1, recyclerView, rl_content, tv_cancel, tv_title. A break
    // reports whichever id was being checked.
    missingId: {
      id = R.id.divider_1;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      // This cast runs after divider_1 is found but before the other lookups. A root that is not a
      // LinearLayout but has the divider fails here with ClassCastException instead of a
      // missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomListDialogBinding((LinearLayout) rootView, dividerOne, container,
          recyclerView, rlContent, tvCancel, tvTitle);
    }
    // Every break ends in this throw, so the method never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
