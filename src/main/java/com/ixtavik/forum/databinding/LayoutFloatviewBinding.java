/*
 * Holds typed references to the close button, progress bar and video surface of the
 * layout_floatview layout, whose FrameLayout root also serves as the container. inflate builds the
 * tree and delegates to bind. bind fills three fields by lookup and one by casting the root, then
 * returns the holder, or throws on the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutFloatviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeFloatview;

  @NonNull
  public final FrameLayout floatviewContainer;

  @NonNull
  public final ProgressBar progressFloatview;

  @NonNull
  public final SurfaceView videoViewFloatview;

  public LayoutFloatviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeFloatview,
      @NonNull FrameLayout floatviewContainer, @NonNull ProgressBar progressFloatview,
      @NonNull SurfaceView videoViewFloatview) {
    this.rootView = rootView;
    this.closeFloatview = closeFloatview;
    this.floatviewContainer = floatviewContainer;
    this.progressFloatview = progressFloatview;
    this.videoViewFloatview = videoViewFloatview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request. A null parent on that
    // path makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first view that was not
    // found.
    missingId: {
      id = R.id.close_floatview;
      ImageView closeFloatview = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatview == null) {
        break missingId;
      }

      // This is the root cast, not looked up, since findChildViewById searches only below the
      // root. floatviewContainer and rootView are therefore one object, and a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout floatviewContainer = (FrameLayout) rootView;

      id = R.id.progress_floatview;
      ProgressBar progressFloatview = ViewBindings.findChildViewById(rootView, id);
      if (progressFloatview == null) {
        break missingId;
      }

      // The view is typed as SurfaceView. A view of another type under this id throws
      // ClassCastException at the assignment rather than reaching the missing-id path.
      id = R.id.videoView_floatview;
      SurfaceView videoViewFloatview = ViewBindings.findChildViewById(rootView, id);
      if (videoViewFloatview == null) {
        break missingId;
      }

      return new LayoutFloatviewBinding((FrameLayout) rootView, closeFloatview, floatviewContainer,
          progressFloatview, videoViewFloatview);
    }
    // Example: without progress_floatview, id holds R.id.progress_floatview and the videoView
    // lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
