/*
 * Binds the infoflow_top_title layout, exposing its RelativeLayout root and the TextView with id
 * title as final fields. Both inflate overloads build the tree and end in bind. bind looks up
 * title among the root's descendants, casts the root and builds the object, or throws naming the
 * missing id.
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

public final class InfoflowTopTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  public InfoflowTopTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoflowTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoflowTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only shapes layout params; when attachToParent is true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.infoflow_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowTopTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Only one view is required, so id is R.id.title whenever the block is left early.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new InfoflowTopTitleBinding((RelativeLayout) rootView, title);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.ixtavik.forum:id/title". An id unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
