/*
 * Binds the dialog_my_pay layout, with a LinearLayout root, to fifteen typed child views: an
 * ImageView, a LinearLayout, a PayPwdEditText, two TextViews, and ten TextViews with ids tv_text_0
 * to tv_text_9. inflate builds the tree and passes its root to bind. bind searches for the fifteen
 * children by id in a fixed order and builds the binding only when every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id, so no partly filled binding is
 * ever returned.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.PayPwdEditText;

public final class DialogMyPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * digit0Text through digit9Text are bound to tv_text_0 through tv_text_9, each field's digit
   * matching its id's suffix.
   */
  @NonNull
  public final TextView digit0Text;

  @NonNull
  public final TextView digit1Text;

  @NonNull
  public final TextView digit2Text;

  @NonNull
  public final TextView digit3Text;

  @NonNull
  public final TextView digit4Text;

  @NonNull
  public final TextView digit5Text;

  @NonNull
  public final TextView digit6Text;

  @NonNull
  public final TextView digit7Text;

  @NonNull
  public final TextView digit8Text;

  @NonNull
  public final TextView digit9Text;

  /**
   * deleteIcon, closeLayout, passwordInput, findPasswordText and moneyText are bound to
   * iv_text_delete, ll_close, ppe_pwd, tv_find_password and tv_money.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final PayPwdEditText passwordInput;

  /**
   * The parameters follow bind's lookup order (delete icon, close layout, password input,
   * find-password text, money text, then digits 0 to 9), not field order. All ten digit parameters
   * share one type, so swapping two would compile silently and bind a field to the wrong view.
   */
  public DialogMyPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout closeLayout, @NonNull PayPwdEditText passwordInput,
      @NonNull TextView findPasswordText, @NonNull TextView moneyText,
      @NonNull TextView digit0Text, @NonNull TextView digit1Text, @NonNull TextView digit2Text,
      @NonNull TextView digit3Text, @NonNull TextView digit4Text, @NonNull TextView digit5Text,
      @NonNull TextView digit6Text, @NonNull TextView digit7Text, @NonNull TextView digit8Text,
      @NonNull TextView digit9Text) {
    this.rootView = rootView;
    this.digit0Text = digit0Text;
    this.digit1Text = digit1Text;
    this.digit2Text = digit2Text;
    this.digit3Text = digit3Text;
    this.digit4Text = digit4Text;
    this.digit5Text = digit5Text;
    this.digit6Text = digit6Text;
    this.digit7Text = digit7Text;
    this.digit8Text = digit8Text;
    this.digit9Text = digit9Text;
    this.deleteIcon = deleteIcon;
    this.findPasswordText = findPasswordText;
    this.closeLayout = closeLayout;
    this.moneyText = moneyText;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the branch below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyPayBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in order, each setting id first, and the first miss leaves the block.
    // For example, a layout lacking both tv_text_3 and tv_text_7 reports only tv_text_3, because
    // the search stops before reaching tv_text_7.
    missingId: {
      id = R.id.iv_text_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.ppe_pwd;
      // The lookup is generic, so the PayPwdEditText type comes from this assignment. A view with
      // this id but of another class fails with ClassCastException, not with the missing-view
      // error.
      PayPwdEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView findPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_text_0;
      TextView digit0Text = ViewBindings.findChildViewById(rootView, id);
      if (digit0Text == null) {
        break missingId;
      }

      id = R.id.tv_text_1;
      TextView digit1Text = ViewBindings.findChildViewById(rootView, id);
      if (digit1Text == null) {
        break missingId;
      }

      id = R.id.tv_text_2;
      TextView digit2Text = ViewBindings.findChildViewById(rootView, id);
      if (digit2Text == null) {
        break missingId;
      }

      id = R.id.tv_text_3;
      TextView digit3Text = ViewBindings.findChildViewById(rootView, id);
      if (digit3Text == null) {
        break missingId;
      }

      id = R.id.tv_text_4;
      TextView digit4Text = ViewBindings.findChildViewById(rootView, id);
      if (digit4Text == null) {
        break missingId;
      }

      id = R.id.tv_text_5;
      TextView digit5Text = ViewBindings.findChildViewById(rootView, id);
      if (digit5Text == null) {
        break missingId;
      }

      id = R.id.tv_text_6;
      TextView digit6Text = ViewBindings.findChildViewById(rootView, id);
      if (digit6Text == null) {
        break missingId;
      }

      id = R.id.tv_text_7;
      TextView digit7Text = ViewBindings.findChildViewById(rootView, id);
      if (digit7Text == null) {
        break missingId;
      }

      id = R.id.tv_text_8;
      TextView digit8Text = ViewBindings.findChildViewById(rootView, id);
      if (digit8Text == null) {
        break missingId;
      }

      id = R.id.tv_text_9;
      TextView digit9Text = ViewBindings.findChildViewById(rootView, id);
      if (digit9Text == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogMyPayBinding((LinearLayout) rootView, deleteIcon, closeLayout,
          passwordInput, findPasswordText, moneyText, digit0Text, digit1Text, digit2Text,
          digit3Text, digit4Text, digit5Text, digit6Text, digit7Text, digit8Text, digit9Text);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
