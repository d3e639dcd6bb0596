/*
 * Binds the dialog_finish_task layout: a LinearLayout root with a bottom Button, a close ImageView
 * and three TextViews. Both inflate overloads create the tree and hand it to bind, which resolves
 * btn_bottom, imv_close, tv_des, tv_success and tv_task_name in that order. An instance is built
 * only when all five are found. The first missing one stops the search and is reported by resource
 * name in a NullPointerException.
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

public final class DialogFinishTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Stores the references without checks; the non-null guarantee on the fields comes from bind,
   * not from this constructor.
   */
  public DialogFinishTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull ImageView imvClose, @NonNull TextView tvDes, @NonNull TextView tvSuccess,
      @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.imvClose = imvClose;
    this.tvDes = tvDes;
    this.tvSuccess = tvSuccess;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_finish_task, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishTaskBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      return new DialogFinishTaskBinding((LinearLayout) rootView, btnBottom, imvClose, tvDes,
          tvSuccess, tvTaskName);
    }
    // getResourceName on the stored id gives the text for the message; a missing btn_bottom, for
    // example, is reported by its full resource name ending in id/btn_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
