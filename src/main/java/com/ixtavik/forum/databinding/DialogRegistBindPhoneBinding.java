/*
 * Binds the dialog_regist_bind_phone layout, whose LinearLayout root holds a cancel button, a
 * content text view and an ok button. inflate builds the views, and bind resolves the three ids in
 * order before constructing the binding, failing with a NullPointerException on the first missing
 * one.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogRegistBindPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button ok;

  /**
   * Only stores the references it is given; bind is the shown caller, and it first checks that
   * each view exists.
   */
  public DialogRegistBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView content, @NonNull Button ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegistBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so parent must not be
    // null when it is true.
    View root = inflater.inflate(R.layout.dialog_regist_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistBindPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // cancel is looked up first, so if every child is missing the error names cancel.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogRegistBindPhoneBinding((LinearLayout) rootView, cancel, content, ok);
    }
    // Resolves id, which holds the last id tried, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
