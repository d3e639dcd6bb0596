/*
 * Binds the dialog_nearby_hint layout, with a LinearLayout root, to two Buttons and an
 * AppCompatCheckBox. inflate creates the views and bind finds each child by id in the order
 * btn_cancel, btn_sure, checkbox. bind throws a NullPointerException naming the first one absent,
 * so a returned binding always holds all three.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogNearbyHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final AppCompatCheckBox checkbox;

  public DialogNearbyHintBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNearbyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNearbyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done by hand below, which fails at
    // addView if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_nearby_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNearbyHintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break reports the failing child. For example, a
    // layout with both buttons but no checkbox reaches the third lookup and throws naming
    // checkbox.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The cast runs only after all three children are found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogNearbyHintBinding((LinearLayout) rootView, btnCancel, btnSure, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
