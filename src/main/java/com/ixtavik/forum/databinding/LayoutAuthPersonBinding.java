/*
 * Binds a LinearLayout section with a top divider View and a RecyclerView, created from
 * R.layout.layout_auth_person. bind looks up line_top_auth and rv_auth by id and takes container
 * as the root itself, so container and rootView name the same LinearLayout. Nothing here
 * configures the RecyclerView; it is returned as found.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutAuthPersonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View lineTopAuth;

  @NonNull
  public final RecyclerView rvAuth;

  /**
   * The constructor takes lineTopAuth before container, which is the order bind passes them in.
   */
  public LayoutAuthPersonBinding(@NonNull LinearLayout rootView, @NonNull View lineTopAuth,
      @NonNull LinearLayout container, @NonNull RecyclerView rvAuth) {
    this.rootView = rootView;
    this.container = container;
    this.lineTopAuth = lineTopAuth;
    this.rvAuth = rvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auth_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthPersonBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.line_top_auth;
      View lineTopAuth = ViewBindings.findChildViewById(rootView, id);
      if (lineTopAuth == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after
      // line_top_auth has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_auth;
      RecyclerView rvAuth = ViewBindings.findChildViewById(rootView, id);
      if (rvAuth == null) {
        break missingId;
      }

      return new LayoutAuthPersonBinding((LinearLayout) rootView, lineTopAuth, container, rvAuth);
    }
    // id holds line_top_auth or rv_auth, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
