/*
 * Binds a dialog layout with a message text, a cancel button, an edit field, an image and a title
 * under a root LinearLayout. inflate builds the tree from the layout and hands it to bind, which
 * resolves all five children by id in a fixed order. A binding is returned only when all five are
 * found, so callers can use every field without null checks.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  public AlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView alertMessage,
      @NonNull Button cancelButton, @NonNull EditText edit, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.cancelButton = cancelButton;
    this.edit = edit;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from the parent here, and the optional attach is
    // the addView below. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup to return null decides the reported id. For example, if both btn_cancel and
    // image are absent, btn_cancel is named, since it is tried second and image fourth.
    missingId: {
      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // R.id.title is a generic id, so a view with this id nested deeper under the root may
      // also match it.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AlertDialogBinding((LinearLayout) rootView, alertMessage, cancelButton, edit, image,
          title);
    }
    // bind throws instead of returning null, so it never hands back a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
