/*
 * Binds the dialog_add_person_remark layout, a LinearLayout holding a cancel button, a confirm
 * button and an EditText for the remark. inflate creates the views and hands the root to bind,
 * which finds the three children by ID and returns them together in a new binding. If any is
 * absent, bind throws a NullPointerException carrying that view's resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogAddPersonRemarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText editRemark;

  public DialogAddPersonRemarkBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull EditText editRemark) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.editRemark = editRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPersonRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build params from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPersonRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_person_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPersonRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_cancel is found but btn_confirm is not, id still holds R.id.btn_confirm at
    // the break, so the message names that entry and edit_remark is never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_remark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      return new DialogAddPersonRemarkBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          editRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
