/*
 * Binds this dialog's layout, whose root is an RLinearLayout holding four text views. The inflate
 * overloads build the views, and bind looks up the four ids in a fixed order, then constructs the
 * binding. The first id not found stops binding with a NullPointerException that names it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogTaobaoBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView contentDialog;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAgreen;

  @NonNull
  public final TextView tvCancel;

  public DialogTaobaoBinding(@NonNull RLinearLayout rootView, @NonNull TextView contentDialog,
      @NonNull TextView tvActivity, @NonNull TextView tvAgreen, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.contentDialog = contentDialog;
    this.tvActivity = tvActivity;
    this.tvAgreen = tvAgreen;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Typed as RLinearLayout so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaobaoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_dialog;
      TextView contentDialog = ViewBindings.findChildViewById(rootView, id);
      if (contentDialog == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // Reached only if content_dialog and tv_activity were found; a missing tv_agreen makes the
      // error name tv_agreen.
      id = R.id.tv_agreen;
      TextView tvAgreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreen == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is an RLinearLayout.
      return new DialogTaobaoBinding((RLinearLayout) rootView, contentDialog, tvActivity, tvAgreen,
          tvCancel);
    }
    // id still holds R.id.tv_cancel when every earlier view was present but tv_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
