/*
 * Ties the two buttons and two text views of the dialog_join_black layout to final fields on a
 * LinearLayout root. bind looks up cancel, message, ok and title in that order under an existing
 * view tree and builds the binding only when all four are found; inflate creates the tree from the
 * layout, optionally adds it to a parent, and then calls bind.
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

public final class DialogJoinBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  public DialogJoinBlackBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView message, @NonNull Button ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJoinBlackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is reached only after all four lookups succeed, and it throws ClassCastException
      // if the view passed to bind is not a LinearLayout.
      return new DialogJoinBlackBinding((LinearLayout) rootView, cancel, message, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogJoinBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and the layout params declared on the layout's
    // top element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJoinBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_join_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
