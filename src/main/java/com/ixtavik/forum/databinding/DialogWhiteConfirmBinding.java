/*
 * Binds the views of the dialog_white_confirm layout (two buttons, an avatar image and five text
 * views) to typed final fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child and either returns a binding that holds all of them or
 * throws, naming the first id it could not find.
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
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

/**
 * A view binding for the layout {@code com.ixtavik.forum:layout/dialog_white_confirm}.
 *
 * @see #inflate(LayoutInflater)
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 * @see #bind(View)
 */
public final class DialogWhiteConfirmBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to RLinearLayout, and getRoot returns it.
   */
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final VariableStateButton btnCancel;

  @NonNull
  public final VariableStateButton btnOk;

  @NonNull
  public final RImageView imvAvatar;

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
   * Stores the references without checking them; only bind verifies that each view exists before
   * it calls this constructor.
   */
  public DialogWhiteConfirmBinding(@NonNull RLinearLayout root,
      @NonNull VariableStateButton btnCancel, @NonNull VariableStateButton btnOk,
      @NonNull RImageView imvAvatar, @NonNull TextView tvDes, @NonNull TextView tvH5Name,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvUserInfo) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imvAvatar = imvAvatar;
    this.tvDes = tvDes;
    this.tvH5Name = tvH5Name;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhiteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false leaves the view
    // detached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_white_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhiteConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break from any null check leaves the
    // missing view's id for the message below. Lookups run in field order, so only the first
    // absent view is reported.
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

      // Example: if btn_cancel, btn_ok and imv_avatar are present but tv_des is absent, the block
      // breaks here and the message names tv_des.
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

      // The cast throws ClassCastException if the layout root is not an RLinearLayout.
      return new DialogWhiteConfirmBinding((RLinearLayout) rootView, btnCancel, btnOk, imvAvatar,
          tvDes, tvH5Name, tvName, tvPhone, tvUserInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
