/*
 * Binds dialog_person_share, a LinearLayout root with a cancel button and a button whose id is
 * btn_set_nick_name. Both inflate overloads end in bind, which requires both ids to be present and
 * reports the first one absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogPersonShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSetNickName;

  public DialogPersonShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSetNickName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetNickName = btnSetNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root joins parent only through
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_person_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_cancel is also used by dialog_normal_hint. Each binding searches only under its own
      // root, so the shared id does not mix up the two dialogs.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set_nick_name;
      Button btnSetNickName = ViewBindings.findChildViewById(rootView, id);
      if (btnSetNickName == null) {
        break missingId;
      }

      // Both buttons were found. The cast requires a LinearLayout root.
      return new DialogPersonShareBinding((LinearLayout) rootView, btnCancel, btnSetNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
