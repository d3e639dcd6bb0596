/*
 * Wraps the view tree of R.layout.layout_progress_loading: a LinearLayout root holding a TextView
 * found by the ID tv_progressbar_msg. The inflate overloads build the tree without attaching it
 * and delegate to bind. bind resolves that one child and throws a NullPointerException naming the
 * ID when it is absent. The fields rootView and layout refer to the same root object.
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

public final class LayoutProgressLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView progressMessage;

  public LayoutProgressLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.layout = layout;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_loading, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException after the
    // tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before the child lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException even when tv_progressbar_msg exists.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_progressbar_msg;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      return new LayoutProgressLoadingBinding((LinearLayout) rootView, layout, progressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
