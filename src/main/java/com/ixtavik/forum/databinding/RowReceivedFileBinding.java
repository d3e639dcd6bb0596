/*
 * Gives typed access to the views of the row_received_file layout. Either inflate method builds
 * the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up nine child views by id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names its id. Otherwise it wraps the root, cast
 * to LinearLayout, together with the found views in a new instance.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class RowReceivedFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final LinearLayout llFileContainer;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final ImageView sdvGif;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileState;

  @NonNull
  public final TextView tvReceiveName;

  /**
   * Stores the references without checking them; bind is where each one is found under the same
   * root.
   */
  public RowReceivedFileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserhead,
      @NonNull LinearLayout llFileContainer, @NonNull ProgressBar pbSending,
      @NonNull ImageView sdvGif, @NonNull TextView timestamp, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileState,
      @NonNull TextView tvReceiveName) {
    this.rootView = rootView;
    this.ivUserhead = ivUserhead;
    this.llFileContainer = llFileContainer;
    this.pbSending = pbSending;
    this.sdvGif = sdvGif;
    this.timestamp = timestamp;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileState = tvFileState;
    this.tvReceiveName = tvReceiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned row is not in any view
   * hierarchy yet.
   */
  @NonNull
  public static RowReceivedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view itself. A given parent is still
    // used to build layout params, and attachment happens in the next step.
    View root = inflater.inflate(R.layout.row_received_file, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // left at the lookup that returned null. If tv_file_size were missing, id would be
    // R.id.tv_file_size, and the six earlier lookups would already have succeeded.
    missingId: {
      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.ll_file_container;
      LinearLayout llFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFileContainer == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.sdv_gif;
      ImageView sdvGif = ViewBindings.findChildViewById(rootView, id);
      if (sdvGif == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_state;
      TextView tvFileState = ViewBindings.findChildViewById(rootView, id);
      if (tvFileState == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast, which throws ClassCastException if bind
      // was given a view that is not a LinearLayout.
      return new RowReceivedFileBinding((LinearLayout) rootView, ivUserhead, llFileContainer,
          pbSending, sdvGif, timestamp, tvFileName, tvFileSize, tvFileState, tvReceiveName);
    }
    // Resolves the numeric id to its resource entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
