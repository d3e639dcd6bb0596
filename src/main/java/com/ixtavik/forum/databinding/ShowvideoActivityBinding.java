/*
 * Typed binding for the showvideo_activity layout: a LinearLayout root holding loading_layout and
 * progressBar. inflate delegates to bind, which requires both children and throws naming the first
 * one absent.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ShowvideoActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  public ShowvideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowvideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // which the cast in bind depends on.
    View root = inflater.inflate(R.layout.showvideo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowvideoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // loading_layout is checked before progressBar; if both are missing, only loading_layout is
    // reported.
    missingId: {
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Both children were found; the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new ShowvideoActivityBinding((LinearLayout) rootView, loadingLayout, progressBar);
    }
    // id is whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
