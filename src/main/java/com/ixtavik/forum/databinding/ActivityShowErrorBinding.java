/*
 * Binds R.layout.activity_show_error: a NestedScrollView root with an RTextView rv_restart and two
 * text views, tv_error and tv_error_location. inflate builds the tree, and bind resolves the three
 * ids in that order, throwing on the first that is absent. It keeps no contentLayout alias, so the
 * root is reached only through rootLayout or getRoot.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ActivityShowErrorBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final RTextView rvRestart;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorLocation;

  public ActivityShowErrorBinding(@NonNull NestedScrollView rootLayout, @NonNull RTextView rvRestart,
      @NonNull TextView tvError, @NonNull TextView tvErrorLocation) {
    this.rootLayout = rootLayout;
    this.rvRestart = rvRestart;
    this.tvError = tvError;
    this.tvErrorLocation = tvErrorLocation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShowErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attachment happens through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a lookup returns null the throw reports that
    // view; for example, tv_error_location is reported if only it is absent.
    missingId: {
      id = R.id.rv_restart;
      RTextView rvRestart = ViewBindings.findChildViewById(rootView, id);
      if (rvRestart == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_location;
      TextView tvErrorLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLocation == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a root of the wrong type throws
      // ClassCastException only once every child was found.
      return new ActivityShowErrorBinding((NestedScrollView) rootView, rvRestart, tvError,
          tvErrorLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
