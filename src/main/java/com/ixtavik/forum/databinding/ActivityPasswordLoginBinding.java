/*
 * Binds the activity_password_login layout, whose FrameLayout root holds a WindowInsertFrameLayout
 * with ID fl_container. inflate produces the root and delegates to bind. bind requires only the
 * container; the root itself fills both rootView and rootFrame, so two fields refer to one object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.WindowInsertFrameLayout;

public final class ActivityPasswordLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WindowInsertFrameLayout container;

  @NonNull
  public final FrameLayout rootFrame;

  public ActivityPasswordLoginBinding(@NonNull FrameLayout rootView,
      @NonNull WindowInsertFrameLayout container, @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.container = container;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the returned view is the layout's root. parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container's ID is fl_container, although its field is named container. Renaming the ID
      // in the layout means changing this lookup.
      id = R.id.fl_container;
      WindowInsertFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view itself is also exposed as a separate field.
      FrameLayout rootFrame = (FrameLayout) rootView;
      // rootView and rootFrame are given the same FrameLayout, so changes made through either
      // field show on the same view.
      return new ActivityPasswordLoginBinding(rootFrame, container, rootFrame);
    }
    // The only ID that can reach this point is fl_container. Its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
