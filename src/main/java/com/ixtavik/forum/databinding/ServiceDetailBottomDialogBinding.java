/*
 * Gives typed access to the service_detail_bottom_dialog layout: a LinearLayout root, two plain
 * View dividers and three TextViews. inflate creates the tree and passes it to bind. bind resolves
 * all five children by ID before the constructor runs, so a built binding holds only non-null
 * references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ServiceDetailBottomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class placed under divider_one.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelFollow;

  @NonNull
  public final TextView tvViewHome;

  public ServiceDetailBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerOne, @NonNull View dividerTwo, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelFollow, @NonNull TextView tvViewHome) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.tvCancel = tvCancel;
    this.tvCancelFollow = tvCancelFollow;
    this.tvViewHome = tvViewHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned value is the inflated root, not the
    // parent; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.service_detail_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookup order is divider_one, divider_two, tv_cancel, tv_cancel_follow, tv_view_home; the
    // first null among these ends the block and is the one reported.
    missingId: {
      id = R.id.divider_one;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.divider_two;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_follow;
      TextView tvCancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFollow == null) {
        break missingId;
      }

      id = R.id.tv_view_home;
      TextView tvViewHome = ViewBindings.findChildViewById(rootView, id);
      if (tvViewHome == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast still requires a
      // LinearLayout.
      return new ServiceDetailBottomDialogBinding((LinearLayout) rootView, dividerOne, dividerTwo,
          tvCancel, tvCancelFollow, tvViewHome);
    }
    // id still holds the failing ID; getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
