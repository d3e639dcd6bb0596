/*
 * Binds an expression row with a RelativeLayout root and a single image view. Both inflate methods
 * pass the new root to bind, which looks up iv_expression once, throws naming that id if it is
 * absent, and otherwise casts the root and returns the binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowExpressionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The view at {@code R.id.iv_expression}.
   */
  @NonNull
  public final ImageView expressionIcon;

  public RowExpressionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expressionIcon) {
    this.rootLayout = rootView;
    this.expressionIcon = expressionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RowExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the row root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExpressionBinding bind(@NonNull View rootView) {
    // Only one view is required, so the id is used directly instead of being tracked in a variable
    // for the error message.
    ImageView expressionIcon = ViewBindings.findChildViewById(rootView, R.id.iv_expression);

    if (expressionIcon == null) {
      String missingId = rootView.getResources().getResourceName(R.id.iv_expression);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout fails this cast with ClassCastException.
    return new RowExpressionBinding((RelativeLayout) rootView, expressionIcon);
  }
}
