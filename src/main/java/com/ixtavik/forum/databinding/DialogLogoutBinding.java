/*
 * Wraps the dialog_logout layout: inflate builds the view tree, and bind fetches its two Button
 * and two TextView children by id and stores them with the LinearLayout root in final fields.
 * Lookups run in the order cancel, content, ok, title. The first absent child ends bind with a
 * NullPointerException naming that id's resource, so a returned binding always has all four
 * children.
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

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView titleText;

  public DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView contentText, @NonNull Button okButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.okButton = okButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is always left to the branch
    // below. Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks out with id still
    // holding the id that failed, and only a full match reaches the return inside the block.
    missingId: {
      id = R.id.cancel_dialog;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_dialog;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ok_dialog;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, and it is
      // reached only after all four children were found.
      return new DialogLogoutBinding((LinearLayout) rootView, cancelButton, contentText, okButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
