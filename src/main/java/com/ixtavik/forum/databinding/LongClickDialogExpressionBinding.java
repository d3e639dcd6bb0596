/*
 * Binds the long_click_dialog_expression layout, a LinearLayout root with four text views. It
 * follows the same inflate-then-bind path as the long-click dialog binding, but has no divider or
 * expression container. bind looks up each text view by id in order and throws, naming the first
 * missing one; otherwise it casts the root and builds the binding.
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

public final class LongClickDialogExpressionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAddToExpression;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  public LongClickDialogExpressionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddToExpression, @NonNull TextView tvCancel, @NonNull TextView tvSave,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvAddToExpression = tvAddToExpression;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongClickDialogExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongClickDialogExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so root is always the layout's own
    // LinearLayout; attaching, if requested, happens afterward through addView.
    View root = inflater.inflate(R.layout.long_click_dialog_expression, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongClickDialogExpressionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id; the lookups after it never
    // run.
    missingId: {
      id = R.id.tv_add_to_expression;
      TextView tvAddToExpression = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToExpression == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast happens only after all four lookups succeed, so a wrong root class surfaces as
      // ClassCastException, not as the missing-view error.
      return new LongClickDialogExpressionBinding((LinearLayout) rootView, tvAddToExpression,
          tvCancel, tvSave, tvShare);
    }
    // getResourceName turns the int id back into its name, for example ending in :id/tv_cancel
    // when tv_cancel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
