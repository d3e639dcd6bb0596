/*
 * Binds the dialog_ccb_white_confirm layout, an RLinearLayout root with two VariableStateButton
 * buttons, an RImageView avatar, a selector ImageView and seven text views. inflate builds the
 * tree, then bind finds all ten child views by ID, in the order the fields are declared, before
 * building the binding. Each field of a binding returned by bind is therefore non-null, matching
 * its @NonNull mark. If any ID has no view, no binding is made and a NullPointerException names
 * the first missing ID.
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
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogCcbWhiteConfirmBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final VariableStateButton btnCancel;

  @NonNull
  public final VariableStateButton btnOk;

  /**
   * Typed as RImageView, so the view found under imv_avatar must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RImageView imvAvatar;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvH5Name;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Stores the views as given without checks; the non-null guarantee comes only from bind, so
   * direct callers of this constructor must supply real views themselves.
   */
  public DialogCcbWhiteConfirmBinding(@NonNull RLinearLayout rootView,
      @NonNull VariableStateButton btnCancel, @NonNull VariableStateButton btnOk,
      @NonNull RImageView imvAvatar, @NonNull ImageView ivSelector, @NonNull TextView tvAgreement,
      @NonNull TextView tvDes, @NonNull TextView tvH5Name, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imvAvatar = imvAvatar;
    this.ivSelector = ivSelector;
    this.tvAgreement = tvAgreement;
    this.tvDes = tvDes;
    this.tvH5Name = tvH5Name;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from it, while false keeps the
    // returned view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_ccb_white_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCcbWhiteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_agreement and tv_phone are both absent, the search stops at tv_agreement, the
    // fifth lookup, and only that name appears in the message; tv_phone is never checked.
    missingId: {
      id = R.id.btn_cancel;
      VariableStateButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      VariableStateButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imv_avatar;
      RImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      ImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_h5_name;
      TextView tvH5Name = ViewBindings.findChildViewById(rootView, id);
      if (tvH5Name == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new DialogCcbWhiteConfirmBinding((RLinearLayout) rootView, btnCancel, btnOk, imvAvatar,
          ivSelector, tvAgreement, tvDes, tvH5Name, tvName, tvPhone, tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
