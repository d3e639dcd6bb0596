/*
 * Wraps fragment_guide_surfaceview, binding one SurfaceView under a LinearLayout root. inflate
 * builds the tree and delegates to bind, which either returns the binding or throws when the
 * surface view is absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentGuideSurfaceviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SurfaceView surfaceview;

  public FragmentGuideSurfaceviewBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView surfaceview) {
    this.rootView = rootView;
    this.surfaceview = surfaceview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_guide_surfaceview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideSurfaceviewBinding bind(@NonNull View rootView) {
    // A missing surface view breaks out to the error below.
    int id;
    // A single lookup still goes through a labeled block, so id is already set to R.id.surfaceview
    // when the break reaches the error message. A view of another class under that id fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.surfaceview;
      SurfaceView surfaceview = ViewBindings.findChildViewById(rootView, id);
      if (surfaceview == null) {
        break missingId;
      }

      return new FragmentGuideSurfaceviewBinding((LinearLayout) rootView, surfaceview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
