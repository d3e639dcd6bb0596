/*
 * Binds the dialog_privacy layout to typed fields. The inflate overloads build the view tree and
 * hand it to bind, which looks up each required child by id before calling the constructor.
 * Callers can also call bind on a view they inflated themselves. A missing child stops binding
 * with a NullPointerException that names its id, so a partly filled binding is never returned.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelPrivacy;

  @NonNull
  public final TextView conPrivacy;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llContainerPrivacy;

  @NonNull
  public final AppCompatButton okPrivacy;

  public DialogPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelPrivacy, @NonNull TextView conPrivacy,
      @NonNull LinearLayout llContainerPrivacy, @NonNull AppCompatButton okPrivacy) {
    this.rootView = rootView;
    this.cancelPrivacy = cancelPrivacy;
    this.conPrivacy = conPrivacy;
    this.llContainerPrivacy = llContainerPrivacy;
    this.okPrivacy = okPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it instead, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_privacy;
      AppCompatButton cancelPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cancelPrivacy == null) {
        break missingId;
      }

      id = R.id.con_privacy;
      TextView conPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (conPrivacy == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the container that is the root itself
      // is taken by casting; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llContainerPrivacy = (LinearLayout) rootView;

      id = R.id.ok_privacy;
      AppCompatButton okPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (okPrivacy == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, cancelPrivacy, conPrivacy,
          llContainerPrivacy, okPrivacy);
    }
    // id holds the first lookup that came back null. For example, if cancel_privacy is found and
    // con_privacy is absent, the message names con_privacy in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
