/*
 * Binds warning_view2, a LinearLayout root containing a TextView with id warning_text. Both
 * inflate overloads end in bind, which finds that TextView and builds the binding, or throws an
 * exception naming the id when it is absent.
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

public final class WarningView2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses the same id name as WarningViewBinding, but here the enclosing root is a LinearLayout
   * rather than a RelativeLayout.
   */
  @NonNull
  public final TextView warningText;

  public WarningView2Binding(@NonNull LinearLayout rootView, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.warningText = warningText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params are used; addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.warning_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningView2Binding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The cast assumes warning_view2's root is a LinearLayout; any other class throws
      // ClassCastException after warning_text was found.
      return new WarningView2Binding((LinearLayout) rootView, warningText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
