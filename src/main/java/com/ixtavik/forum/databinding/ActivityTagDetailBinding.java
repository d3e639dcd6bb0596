/*
 * Binds the views of the activity_tag_detail layout to typed final fields, with a ConstraintLayout
 * as root. inflate inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind finds six children by id in a fixed order, casts the root, and builds the binding. If
 * any child is missing, it throws NullPointerException naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityTagDetailBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot. Unlike the LinearLayout-rooted bindings, the root
   * is stored only here, with no second alias field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backTagDetail;

  @NonNull
  public final RelativeLayout rlTagDetail;

  @NonNull
  public final RecyclerView rvTagDetail;

  @NonNull
  public final ImageView shareTagDetail;

  @NonNull
  public final SwipeRefreshLayout swTagDetail;

  @NonNull
  public final TextView titleTagDetail;

  public ActivityTagDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backTagDetail, @NonNull RelativeLayout rlTagDetail,
      @NonNull RecyclerView rvTagDetail, @NonNull ImageView shareTagDetail,
      @NonNull SwipeRefreshLayout swTagDetail, @NonNull TextView titleTagDetail) {
    this.rootView = rootView;
    this.backTagDetail = backTagDetail;
    this.rlTagDetail = rlTagDetail;
    this.rvTagDetail = rvTagDetail;
    this.shareTagDetail = shareTagDetail;
    this.swTagDetail = swTagDetail;
    this.titleTagDetail = titleTagDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the value returned is the layout root. Attachment happens
    // by hand below, and passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_tag_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagDetailBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup in progress, so a break leaves it naming the first of the
    // six ids that had no matching child.
    missingId: {
      id = R.id.back_tag_detail;
      ImageView backTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (backTagDetail == null) {
        break missingId;
      }

      id = R.id.rl_tag_detail;
      RelativeLayout rlTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlTagDetail == null) {
        break missingId;
      }

      id = R.id.rv_tag_detail;
      RecyclerView rvTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvTagDetail == null) {
        break missingId;
      }

      id = R.id.share_tag_detail;
      ImageView shareTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareTagDetail == null) {
        break missingId;
      }

      id = R.id.sw_tag_detail;
      SwipeRefreshLayout swTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (swTagDetail == null) {
        break missingId;
      }

      id = R.id.title_tag_detail;
      TextView titleTagDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleTagDetail == null) {
        break missingId;
      }

      // The root is cast, not looked up. A rootView that is not a ConstraintLayout throws
      // ClassCastException, and only after all six child lookups have succeeded.
      return new ActivityTagDetailBinding((ConstraintLayout) rootView, backTagDetail, rlTagDetail,
          rvTagDetail, shareTagDetail, swTagDetail, titleTagDetail);
    }
    // Reached only when a lookup returned null. The int id is converted to its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
