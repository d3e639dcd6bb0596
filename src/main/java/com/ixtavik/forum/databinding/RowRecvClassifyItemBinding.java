/*
 * Gives typed access to the row_recv_classify_item layout: its LinearLayout root and six required
 * children held in final fields. Inflating goes through bind, which checks the six ids in order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException with
 * the first absent id's name.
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

public final class RowRecvClassifyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userHeadView;

  @NonNull
  public final LinearLayout classifyLayout;

  @NonNull
  public final ImageView classifyImage;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView receiveNameText;

  /**
   * Keeps the views exactly as passed; it does not look anything up or check for null, leaving
   * that to bind.
   */
  public RowRecvClassifyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userHeadView, @NonNull LinearLayout classifyLayout,
      @NonNull ImageView classifyImage, @NonNull TextView timestampText,
      @NonNull TextView contentText, @NonNull TextView receiveNameText) {
    this.rootView = rootView;
    this.userHeadView = userHeadView;
    this.classifyLayout = classifyLayout;
    this.classifyImage = classifyImage;
    this.timestampText = timestampText;
    this.contentText = contentText;
    this.receiveNameText = receiveNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecvClassifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecvClassifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true addView does it, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.row_recv_classify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecvClassifyItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_userhead;
      // Ids are searched below rootView in this order, so with both sdv_classify and tv_content
      // missing the exception names sdv_classify.
      ImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.row_recv_classify;
      // The classify container is a required child separate from the root and must be found
      // beneath it.
      LinearLayout classifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyLayout == null) {
        break missingId;
      }

      id = R.id.sdv_classify;
      ImageView classifyImage = ViewBindings.findChildViewById(rootView, id);
      if (classifyImage == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView receiveNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameText == null) {
        break missingId;
      }

      // Runs after all six lookups succeed; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new RowRecvClassifyItemBinding((LinearLayout) rootView, userHeadView, classifyLayout,
          classifyImage, timestampText, contentText, receiveNameText);
    }
    // The id left from the failing step becomes a full resource name, such as one ending in
    // id/tv_receive_name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
