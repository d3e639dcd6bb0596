/*
 * Binds the dialog_surepayresult layout, a RelativeLayout root with two text views, leftBtn and
 * rightBtn. inflate creates the views, and bind resolves both ids before building the binding, or
 * throws a NullPointerException naming the first one missing.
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

public final class DialogSurepayresultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView leftBtn;

  @NonNull
  public final TextView rightBtn;

  public DialogSurepayresultBinding(@NonNull RelativeLayout rootView, @NonNull TextView leftBtn,
      @NonNull TextView rightBtn) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurepayresultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurepayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_surepayresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurepayresultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.leftBtn;
      TextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      // Runs only after leftBtn was found; if rightBtn is absent, id holds R.id.rightBtn for the
      // error.
      id = R.id.rightBtn;
      TextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogSurepayresultBinding((RelativeLayout) rootView, leftBtn, rightBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
