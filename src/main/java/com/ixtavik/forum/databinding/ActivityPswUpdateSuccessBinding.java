/*
 * Binds the password-update-success layout, whose LinearLayout root holds one confirm button. Bind
 * looks up that button by ID and throws NullPointerException naming it if it is absent. Otherwise
 * it returns a binding whose root and rootLayout fields are the same view.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;

public final class ActivityPswUpdateSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final VariableStateButton btnConfirm;

  @NonNull
  public final LinearLayout rootLayout;

  public ActivityPswUpdateSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull VariableStateButton btnConfirm, @NonNull LinearLayout rootLayout) {
    this.root = rootView;
    this.btnConfirm = btnConfirm;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPswUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPswUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_psw_update_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPswUpdateSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the ID to report.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      VariableStateButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast comes after the button lookup, so a missing button is reported first and a root
      // of another type throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityPswUpdateSuccessBinding((LinearLayout) rootView, btnConfirm, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
