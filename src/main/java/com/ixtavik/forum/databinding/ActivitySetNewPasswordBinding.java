/*
 * Binds the activity_set_new_password layout to one object whose final fields hold its views.
 * inflate creates the view tree and passes the root to bind. bind looks up 12 child ids in order,
 * reuses the root itself as containerLayout, and hands everything to the constructor. A missing id
 * raises NullPointerException naming that id, and a root that is not a LinearLayout fails its
 * cast.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.WarningView;

/**
 * Instances only wrap an existing tree, so rebinding a new layout means calling inflate or bind
 * again.
 */
public final class ActivitySetNewPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VariableStateButton btnSetPassword;

  @NonNull
  public final TextView des;

  @NonNull
  public final View dividerConfirmPassword;

  @NonNull
  public final View dividerPassword;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etConfirmPasswordPay;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordPay;

  /**
   * Not a separate child: bind fills this with the same object as rootView, so either field
   * reaches the top layout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final WarningView warningView;

  /**
   * Stores the references without checks. Only bind guarantees that none is null and that
   * containerLayout is the root.
   */
  public ActivitySetNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnSetPassword, @NonNull TextView des,
      @NonNull View dividerConfirmPassword, @NonNull View dividerPassword,
      @NonNull EditText etConfirmPassword, @NonNull EditText etConfirmPasswordPay,
      @NonNull EditText etPassword, @NonNull EditText etPasswordPay,
      @NonNull LinearLayout containerLayout, @NonNull TextView title,
      @NonNull TextView tvConfirmPassword, @NonNull TextView tvPassword,
      @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.btnSetPassword = btnSetPassword;
    this.des = des;
    this.dividerConfirmPassword = dividerConfirmPassword;
    this.dividerPassword = dividerPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordPay = etConfirmPasswordPay;
    this.etPassword = etPassword;
    this.etPasswordPay = etPasswordPay;
    this.containerLayout = containerLayout;
    this.title = title;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvPassword = tvPassword;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params suited to that container
    // without attaching it. Attaching is done by hand below, and only when asked.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and throws at the first absent one, so callers
   * never get a binding with a null field.
   */
  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_set_password;
      VariableStateButton btnSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPassword == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.divider_confirm_password;
      View dividerConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerConfirmPassword == null) {
        break missingId;
      }

      id = R.id.divider_password;
      View dividerPassword = ViewBindings.findChildViewById(rootView, id);
      if (dividerPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password_pay;
      EditText etConfirmPasswordPay = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordPay == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_pay;
      EditText etPasswordPay = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordPay == null) {
        break missingId;
      }

      // No id is looked up for this entry. The root is cast directly, and id still holds
      // R.id.et_password_pay, so a wrong root type fails with ClassCastException here, not with a
      // missing-view message.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // The second cast of rootView refers to the same object already cast into containerLayout,
      // so the rootView and containerLayout fields end up identical.
      return new ActivitySetNewPasswordBinding((LinearLayout) rootView, btnSetPassword, des,
          dividerConfirmPassword, dividerPassword, etConfirmPassword, etConfirmPasswordPay,
          etPassword, etPasswordPay, containerLayout, title, tvConfirmPassword, tvPassword,
          warningView);
    }
    // id names the first view not found. For example, if warningview is absent, the 12th and last
    // lookup fails, and the message ends with "<package>:id/warningview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
