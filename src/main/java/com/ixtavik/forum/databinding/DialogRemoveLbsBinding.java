/*
 * Binds the dialog_remove_lbs layout, a RelativeLayout root with one required button, btn_sure.
 * inflate creates the views, and bind checks for that button before building the binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogRemoveLbsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSure;

  public DialogRemoveLbsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSure) {
    this.rootView = rootView;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveLbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveLbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching; the addView below does it instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_remove_lbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveLbsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set inside the call, so it is already assigned when the break below jumps to the
      // error, which then names btn_sure.
      Button btnSure = ViewBindings.findChildViewById(rootView, id = R.id.btn_sure);
      if (btnSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogRemoveLbsBinding((RelativeLayout) rootView, btnSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
