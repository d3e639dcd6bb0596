/*
 * Binds change_forum_dialog, a LinearLayout with a content text and OK and cancel buttons, to
 * final fields. inflate creates the view tree and calls bind. bind looks up cancel, content and ok
 * in that order and returns a binding only when all three exist.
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

public final class ChangeForumDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This view is found under the id cancel, so the field name and the layout id differ; search the
   * layout by the id.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Button okButton;

  public ChangeForumDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView contentText, @NonNull Button okButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeForumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeForumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_forum_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeForumDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If content is missing, cancel has already been found and id is R.id.content, so the message
    // names content and ok is never looked up.
    missingId: {
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new ChangeForumDialogBinding((LinearLayout) rootView, cancelButton, contentText,
          okButton);
    }
    // Converts the int id to its resource name for the message; the thrown type is
    // NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
