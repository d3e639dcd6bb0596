/*
 * Wraps the view tree of R.layout.layout_poster_watch_more and exposes its ConstraintLayout root,
 * plus an ImageView and a TextView found by ID. Both inflate overloads inflate the resource
 * without attaching it and pass the root to bind. bind throws if a child is absent, so every
 * instance has passed its checks.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class LayoutPosterWatchMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWatchMore;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvWatchMore;

  public LayoutPosterWatchMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWatchMore, @NonNull ConstraintLayout layout,
      @NonNull TextView tvWatchMore) {
    this.rootView = rootView;
    this.ivWatchMore = ivWatchMore;
    this.layout = layout;
    this.tvWatchMore = tvWatchMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPosterWatchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPosterWatchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does that. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_poster_watch_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPosterWatchMoreBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a break reports the first missing view. For example, with
    // iv_watch_more present and tv_watch_more absent, the message names tv_watch_more.
    missingId: {
      id = R.id.iv_watch_more;
      ImageView ivWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (ivWatchMore == null) {
        break missingId;
      }

      // layout is the root itself, so layout and rootView are the same object. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      return new LayoutPosterWatchMoreBinding((ConstraintLayout) rootView, ivWatchMore, layout,
          tvWatchMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
