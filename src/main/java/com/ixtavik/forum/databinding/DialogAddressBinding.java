/*
 * Binds the dialog_address layout: an RLinearLayout root containing a close ImageView, an
 * AddressPicker and a save TextView. The inflate methods produce the tree and delegate to bind,
 * which resolves the three children in the order close, picker, save and returns them in one
 * binding. A missing child causes a NullPointerException whose message carries its resource name,
 * so the result never holds a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.dialog.address.AddressPicker;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialogAddress;

  /**
   * findChildViewById's generic result is cast to AddressPicker at the assignment in bind, so a
   * different view class under this ID throws ClassCastException there.
   */
  @NonNull
  public final AddressPicker pickerDialogAddress;

  @NonNull
  public final TextView tvSaveDialogAddress;

  public DialogAddressBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivCloseDialogAddress, @NonNull AddressPicker pickerDialogAddress,
      @NonNull TextView tvSaveDialogAddress) {
    this.rootView = rootView;
    this.ivCloseDialogAddress = ivCloseDialogAddress;
    this.pickerDialogAddress = pickerDialogAddress;
    this.tvSaveDialogAddress = tvSaveDialogAddress;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close_dialog_address;
      ImageView ivCloseDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialogAddress == null) {
        break missingId;
      }

      id = R.id.picker_dialog_address;
      AddressPicker pickerDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (pickerDialogAddress == null) {
        break missingId;
      }

      id = R.id.tv_save_dialog_address;
      TextView tvSaveDialogAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDialogAddress == null) {
        break missingId;
      }

      return new DialogAddressBinding((RLinearLayout) rootView, ivCloseDialogAddress,
          pickerDialogAddress, tvSaveDialogAddress);
    }
    // Reached only through a break, so at this point id is the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
