/*
 * Wraps one inflated history row, a LinearLayout holding five TextViews, and exposes each child as
 * a final field so callers do not need repeated findViewById calls. Both inflate overloads build
 * R.layout.item_view_history and hand the root to bind. bind looks up every child by id and builds
 * the instance; a missing child ends in a NullPointerException naming the id. The field layout is
 * not a child but the root itself, so layout and rootView always refer to the same object.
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

public final class ItemViewHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView numComment;

  @NonNull
  public final TextView numLike;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  public ItemViewHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView content, @NonNull TextView numComment, @NonNull TextView numLike,
      @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
    this.numComment = numComment;
    this.numLike = numLike;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters and the view is added once, by the next lines; attachToParent true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.item_view_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHistoryBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-id error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.num_comment;
      TextView numComment = ViewBindings.findChildViewById(rootView, id);
      if (numComment == null) {
        break missingId;
      }

      id = R.id.num_like;
      TextView numLike = ViewBindings.findChildViewById(rootView, id);
      if (numLike == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemViewHistoryBinding((LinearLayout) rootView, layout, content, numComment,
          numLike, time, userName);
    }
    // For example, if only the time view is absent, id still holds R.id.time here and the message
    // ends with a name of the form package:id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
