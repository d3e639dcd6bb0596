/*
 * Wraps the dialog_niming_one_button layout, whose root is an RLinearLayout from the qfui library,
 * and exposes its ok text and its content text. Both inflate overloads lead into bind, which looks
 * up ok first and then tv_content, and throws a NullPointerException naming the first id it cannot
 * find.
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
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class DialogNimingOneButtonBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvContent;

  public DialogNimingOneButtonBinding(@NonNull RLinearLayout rootView, @NonNull TextView ok,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ok = ok;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNimingOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNimingOneButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_niming_one_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNimingOneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be an RLinearLayout or the cast
      // throws.
      return new DialogNimingOneButtonBinding((RLinearLayout) rootView, ok, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
