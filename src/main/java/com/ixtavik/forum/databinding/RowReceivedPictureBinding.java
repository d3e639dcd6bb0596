/*
 * Gives callers typed access to the views of the row_received_picture layout. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up eight required child ids in
 * a fixed order and constructs the binding only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first id not found. Fields are final and set once, so a binding
 * stays tied to the view tree it was made from.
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

public final class RowReceivedPictureBinding implements ViewBinding {
  /**
   * The layout's outermost view, the same object bind received, cast to LinearLayout; getRoot
   * returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView receivePictureView;

  @NonNull
  public final ImageView userHeadView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView percentageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView receiveNameText;

  /**
   * Stores the given views as they are, with no lookup or null check of its own; bind is the path
   * that ensures each argument was actually found.
   */
  public RowReceivedPictureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView receivePictureView, @NonNull ImageView userHeadView,
      @NonNull LinearLayout loadingLayout, @NonNull TextView percentageText,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rowLayout,
      @NonNull TextView timestampText, @NonNull TextView receiveNameText) {
    this.rootView = rootView;
    this.receivePictureView = receivePictureView;
    this.userHeadView = userHeadView;
    this.loadingLayout = loadingLayout;
    this.percentageText = percentageText;
    this.progressBar = progressBar;
    this.rowLayout = rowLayout;
    this.timestampText = timestampText;
    this.receiveNameText = receiveNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes the root's layout params here,
    // and attaching happens once, through addView below. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.row_received_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedPictureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_receive_Picture;
      // findChildViewById looks among the descendants of rootView, so the id has to belong to a
      // view nested inside the root rather than to the root itself.
      ImageView receivePictureView = ViewBindings.findChildViewById(rootView, id);
      if (receivePictureView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView userHeadView = ViewBindings.findChildViewById(rootView, id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentageText = ViewBindings.findChildViewById(rootView, id);
      if (percentageText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.row_recv_pic;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView receiveNameText = ViewBindings.findChildViewById(rootView, id);
      if (receiveNameText == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's outermost view is not a LinearLayout.
      return new RowReceivedPictureBinding((LinearLayout) rootView, receivePictureView,
          userHeadView, loadingLayout, percentageText, progressBar, rowLayout, timestampText,
          receiveNameText);
    }
    // getResourceName returns the full resource name, for example one ending in id/timestamp when
    // the timestamp view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
