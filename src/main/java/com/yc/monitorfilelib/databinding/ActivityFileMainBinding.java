/*
 * Gives typed access to the activity_file_main layout: a LinearLayout root holding one
 * FrameLayout. Both inflate overloads lead to bind, which finds that FrameLayout by id or throws,
 * and getRoot returns the root for use as content.
 */
package com.yc.monitorfilelib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.monitorfilelib.R;

public final class ActivityFileMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFileContent;

  public ActivityFileMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFileContent) {
    this.rootView = rootView;
    this.flFileContent = flFileContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root that bind expects. Attaching to the
    // parent happens separately when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_file_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only fl_file_content is required, so it is the only id an exception from here can name.
   * rootView is cast to LinearLayout on success.
   */
  @NonNull
  public static ActivityFileMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_file_content;
      FrameLayout flFileContent = ViewBindings.findChildViewById(rootView, id);
      if (flFileContent == null) {
        break missingId;
      }

      return new ActivityFileMainBinding((LinearLayout) rootView, flFileContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
