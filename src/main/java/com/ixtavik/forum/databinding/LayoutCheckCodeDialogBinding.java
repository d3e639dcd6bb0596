/*
 * Binds the check-code dialog layout: a RelativeLayout root holding a code input, a close icon and
 * a confirm text. Both inflate overloads build the tree from the layout resource and delegate to
 * bind. bind resolves et_code, imv_close and tv_confirm in that order and stops at the first one
 * that is absent. A missing child produces a NullPointerException carrying its resource name,
 * never a binding with null fields.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Builds the root view tree of layout @layout/layout_check_code_dialog.
 */
public final class LayoutCheckCodeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final TextView tvConfirm;

  public LayoutCheckCodeDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView imvClose, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.imvClose = imvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. Attaching is done only by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_check_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path, with id
    // already set to that lookup's resource ID.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root of the wrong type
      // therefore shows up as ClassCastException only when every ID resolves.
      return new LayoutCheckCodeDialogBinding((RelativeLayout) rootView, etCode, imvClose, tvConfirm);
    }
    // If the layout lacks tv_confirm, for example, the break happens with id equal to
    // R.id.tv_confirm, and the exception text ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
