/*
 * Gives typed access to the views of the activity_regist_fill_code layout, whose root is a
 * LinearLayout. The inflate overloads build R.layout.activity_regist_fill_code and hand the root
 * to bind. bind looks up seven ids in order and calls the constructor only when all are found; the
 * first absent id is reported by resource name in a NullPointerException. rootView and
 * rootContainer both hold the root itself.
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

public final class ActivityRegistFillCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText smsCodeEdit;

  @NonNull
  public final VariableStateButton commitButton;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so any widget class at v_code_divider satisfies the lookup; the same
   * holds for phoneDivider.
   */
  @NonNull
  public final View codeDivider;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final WarningView warningView;

  /**
   * Stores the references unchecked; a direct caller must pass the same root as both rootView and
   * rootContainer.
   */
  public ActivityRegistFillCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText smsCodeEdit, @NonNull VariableStateButton commitButton,
      @NonNull LinearLayout rootContainer, @NonNull TextView phoneText, @NonNull TextView timeText,
      @NonNull View codeDivider, @NonNull View phoneDivider, @NonNull WarningView warningView) {
    this.rootView = rootView;
    this.smsCodeEdit = smsCodeEdit;
    this.commitButton = commitButton;
    this.rootContainer = rootContainer;
    this.phoneText = phoneText;
    this.timeText = timeText;
    this.codeDivider = codeDivider;
    this.phoneDivider = phoneDivider;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistFillCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistFillCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's root rather than the parent; attaching,
    // when asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_regist_fill_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistFillCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out past the return with id still set: if et_sms_code, regist_commit
    // and tv_phone are found but tv_time is not, the message names tv_time and the remaining ids
    // are not checked.
    missingId: {
      id = R.id.et_sms_code;
      EditText smsCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEdit == null) {
        break missingId;
      }

      id = R.id.regist_commit;
      VariableStateButton commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here, once et_sms_code and regist_commit have been found.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.v_code_divider;
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = R.id.v_phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.warningview;
      WarningView warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      return new ActivityRegistFillCodeBinding((LinearLayout) rootView, smsCodeEdit, commitButton,
          rootContainer, phoneText, timeText, codeDivider, phoneDivider, warningView);
    }
    // Turns the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
