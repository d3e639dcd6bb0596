/*
 * Binds warning_view, a RelativeLayout root with a TextView warning_text, to typed final fields.
 * The inflate overloads create the layout and pass its root to bind, which either returns the
 * binding or throws an exception naming warning_text when that view is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class WarningViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView warningText;

  public WarningViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params are used; a true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.warning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Leaving this block by break skips the return and leaves id at R.id.warning_text. The code
    // after the block then turns that id into a readable resource name for the exception message.
    missingId: {
      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      return new WarningViewBinding((RelativeLayout) rootView, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
