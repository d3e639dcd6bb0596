/*
 * Gives typed access to the views of the activity_change_password layout, so callers never look a
 * view up by id themselves. Both inflate overloads build the view tree and hand its root to bind;
 * callers that already hold an inflated tree call bind directly. bind finds every required child,
 * stops at the first one that is absent and throws, and otherwise passes all of them to the
 * constructor. The root has to be a LinearLayout because it is stored twice, as rootView and as
 * contentLayout.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnNext;

  /**
   * This is not a separate child: bind assigns the root itself here, so this field and rootView
   * are the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final TextView iconPassword;

  @NonNull
  public final LinearLayout linearName;

  @NonNull
  public final LinearLayout llFindPassword;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final View vConfirm;

  @NonNull
  public final View vConfirmAgain;

  @NonNull
  public final View vPasswordDivider;

  @NonNull
  public final WarningView warningview;

  /**
   * Stores the arguments as given and checks none of them. Only bind ensures that each one is
   * non-null and matches the layout.
   */
  public ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnNext, @NonNull LinearLayout contentLayout,
      @NonNull EditText etPasswordAgain, @NonNull EditText etPasswordNew,
      @NonNull EditText etPasswordOld, @NonNull TextView iconPassword,
      @NonNull LinearLayout linearName, @NonNull LinearLayout llFindPassword,
      @NonNull RelativeLayout rlBack, @NonNull View vConfirm, @NonNull View vConfirmAgain,
      @NonNull View vPasswordDivider, @NonNull WarningView warningview) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.contentLayout = contentLayout;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordNew = etPasswordNew;
    this.etPasswordOld = etPasswordOld;
    this.iconPassword = iconPassword;
    this.linearName = linearName;
    this.llFindPassword = llFindPassword;
    this.rlBack = rlBack;
    this.vConfirm = vConfirm;
    this.vConfirmAgain = vConfirmAgain;
    this.vPasswordDivider = vPasswordDivider;
    this.warningview = warningview;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the inflated root rather than the parent. A given
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below while id still holds the id just tried, so the
    // error names the first missing view. Example: if btn_next and et_password_again are found but
    // et_password_new is not, id is left equal to R.id.et_password_new.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic, so this variable's type drives the cast. A view with this id
      // but of another class fails here with ClassCastException, not with the missing-id message.
      VariableStateButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after btn_next has
      // already been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.et_password_new;
      EditText etPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordNew == null) {
        break missingId;
      }

      id = R.id.et_password_old;
      EditText etPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordOld == null) {
        break missingId;
      }

      id = R.id.icon_password;
      TextView iconPassword = ViewBindings.findChildViewById(rootView, id);
      if (iconPassword == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.ll_find_password;
      LinearLayout llFindPassword = ViewBindings.findChildViewById(rootView, id);
      if (llFindPassword == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.v_confirm;
      View vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.v_confirm_again;
      View vConfirmAgain = ViewBindings.findChildViewById(rootView, id);
      if (vConfirmAgain == null) {
        break missingId;
      }

      id = R.id.v_password_divider;
      View vPasswordDivider = ViewBindings.findChildViewById(rootView, id);
      if (vPasswordDivider == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningview = ViewBindings.findChildViewById(rootView, id);
      if (warningview == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded, so every field of the binding is
      // non-null.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, btnNext, contentLayout,
          etPasswordAgain, etPasswordNew, etPasswordOld, iconPassword, linearName, llFindPassword,
          rlBack, vConfirm, vConfirmAgain, vPasswordDivider, warningview);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
