/*
 * Binds the activity_home_hot layout: a LinearLayout root holding a container FrameLayout and an
 * included toolbar, which is wrapped in its own BaseToolbarBinding. Inflate builds the tree and
 * calls bind. bind finds the container, reuses the root as the linearLayout field, then finds the
 * toolbar view and binds it separately.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityHomeHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final BaseToolbarBinding toolbar;

  public ActivityHomeHotBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout linearLayout, @NonNull BaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_hot, parent, false);
    // Attaching happens here rather than in the inflater call, so bind always gets the inflated
    // root. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // linearLayout is the root itself, not a lookup, so rootView and linearLayout refer to the
      // same view and this step adds no missing-id case.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Kept as a plain View because it is handed to BaseToolbarBinding.bind, whose result becomes
      // the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      BaseToolbarBinding binding_toolbar = BaseToolbarBinding.bind(toolbar);

      return new ActivityHomeHotBinding((LinearLayout) rootView, flContainer, linearLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
