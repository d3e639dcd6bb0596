/*
 * Gives typed access to the progress bar, the cover image and the duration, size and state text
 * views of the upload video list item, plus its RelativeLayout root. inflate creates
 * item_upload_video and hands the tree to bind. bind resolves the five children by id in order and
 * throws NullPointerException naming the first one that is missing. Field names differ from the
 * layout ids: cover comes from sdv_cover, and duration, size and state come from tv_duration,
 * tv_size and tv_state.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 上传视频列表子条目
 */
public final class ItemUploadVideoBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView state;

  public ItemUploadVideoBinding(@NonNull RelativeLayout root, @NonNull ProgressBar progressBar,
                                @NonNull ImageView cover, @NonNull TextView duration,
                                @NonNull TextView size, @NonNull TextView state) {
    this.root = root;
    this.progressBar = progressBar;
    this.cover = cover;
    this.duration = duration;
    this.size = size;
    this.state = state;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params, and it returns
    // the item itself for bind. The optional attach happens just below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadVideoBinding bind(@NonNull View rootView) {
    int id;
    // id records the id of the current lookup, so the code after the block can name the view that
    // was not found.
    missingId:
    {
      id = R.id.progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressBar == null) {
        break missingId;
      }

      // The view found at sdv_cover is assigned to an ImageView. If that id holds a view that is
      // not an ImageView, a ClassCastException is thrown rather than the missing-id exception.
      id = R.id.sdv_cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, R.id.sdv_cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, R.id.tv_duration);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView size = ViewBindings.findChildViewById(rootView, R.id.tv_size);
      if (size == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView state = ViewBindings.findChildViewById(rootView, R.id.tv_state);
      if (state == null) {
        break missingId;
      }

      return new ItemUploadVideoBinding((RelativeLayout) rootView, progressBar, cover, duration,
          size, state);
    }
    // Example: if progressbar, sdv_cover and tv_duration exist but tv_size does not, id holds
    // R.id.tv_size when the break happens, and tv_state is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
