/*
 * Binds the dialog_clear_msg layout, a LinearLayout root with a cancel button and a clear-message
 * button. bind finds both by ID and wraps them with the root, or throws naming the first one
 * missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogClearMsgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearMsg;

  public DialogClearMsgBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnClearMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearMsg = btnClearMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, and its layout_* attributes are not turned into
    // any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clear_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearMsgBinding bind(@NonNull View rootView) {
    int id;
    // btn_cancel is looked up before btn_clear_msg, so if both are missing the message names
    // btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_clear_msg;
      Button btnClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnClearMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new DialogClearMsgBinding((LinearLayout) rootView, btnCancel, btnClearMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
