/*
 * Ties the two buttons and the text field of the dialog_input_custom layout to final fields, with
 * a LinearLayout as root. Either bind receives an existing view tree and looks each child up by
 * id, or inflate builds the tree from the layout and then passes it to bind, so both paths check
 * the same views.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogInputCustomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText content;

  @NonNull
  public final Button ok;

  public DialogInputCustomBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText content, @NonNull Button ok) {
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
  public static DialogInputCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the shared error path, so only the first
    // missing view in lookup order is named: with both content and ok absent, the message names
    // content.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogInputCustomBinding((LinearLayout) rootView, cancel, content, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogInputCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view, which bind
    // needs; parent is still used to build layout params, and the addView below attaches the view
    // by hand.
    View root = inflater.inflate(R.layout.dialog_input_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
