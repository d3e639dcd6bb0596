/*
 * Binds the pop_login_item layout, a LinearLayout root with two LinearLayout children, delete and
 * linear_phone, plus a TextView named textview. inflate creates the views and passes the root to
 * bind. bind looks the three children up in that order, stops at the first one absent and throws a
 * NullPointerException naming it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopLoginItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextView textview;

  /**
   * Assigns the references unchecked; only bind guarantees that they are non-null and come from
   * one layout.
   */
  public PopLoginItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout delete,
      @NonNull LinearLayout linearPhone, @NonNull TextView textview) {
    this.rootView = rootView;
    this.delete = delete;
    this.linearPhone = linearPhone;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the manual addView below attaches it,
    // and it throws when attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.pop_login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookup order decides which id is reported. If both delete and textview are absent, the jump
    // happens at delete, so the message names delete and textview is never searched.
    missingId: {
      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.linear_phone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, after all
      // three children were found.
      return new PopLoginItemBinding((LinearLayout) rootView, delete, linearPhone, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
