/*
 * Binds the movie_recorder_view layout, exposing its LinearLayout root, a progress bar and a
 * SurfaceView. bind finds progress_bar first, then surface_view, and throws NullPointerException
 * naming the first one absent. Otherwise it casts the root and passes all three to the
 * constructor, which only stores them.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class MovieRecorderViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SurfaceView surfaceView;

  public MovieRecorderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieRecorderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieRecorderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root; with attachToParent true,
    // parent must be non-null for the later addView.
    View root = inflater.inflate(R.layout.movie_recorder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieRecorderViewBinding bind(@NonNull View rootView) {
    int id;
    // If progress_bar is missing, the break leaves id at R.id.progress_bar and surface_view is
    // never looked up.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new MovieRecorderViewBinding((LinearLayout) rootView, progressBar, surfaceView);
    }
    // The message reads Missing required view with ID: followed by the resource name, such as
    // package:id/surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
