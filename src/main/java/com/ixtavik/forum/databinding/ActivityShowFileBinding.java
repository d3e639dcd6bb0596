/*
 * Binds R.layout.activity_show_file: a LinearLayout root, reached as rootLayout and contentLayout,
 * that contains loading_layout and a ProgressBar. inflate builds the tree, and bind checks the two
 * children in order. It throws a NullPointerException naming the first one missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityShowFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityShowFileBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout loadingLayout,
      @NonNull ProgressBar progressBar) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShowFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so attaching happens only through the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before either child is checked. id is still unassigned here, which
      // compiles because no break comes before its first assignment.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityShowFileBinding((LinearLayout) rootView, contentLayout, loadingLayout,
          progressBar);
    }
    // id holds loading_layout or progressBar, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
