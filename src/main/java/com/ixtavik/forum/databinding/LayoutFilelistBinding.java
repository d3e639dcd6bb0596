/*
 * Holds typed references to the file list and the add-file button of the layout_filelist layout,
 * whose root is an RRelativeLayout. inflate produces the tree and passes it to bind. bind looks up
 * both children and returns a holder, or throws naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class LayoutFilelistBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final RTextView addFile;

  @NonNull
  public final RecyclerView list;

  /**
   * The constructor takes list before addFile, the reverse of the field declarations. bind passes
   * them in this order, so any caller that builds the holder directly must do the same.
   */
  public LayoutFilelistBinding(@NonNull RRelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull RTextView addFile) {
    this.rootView = rootView;
    this.addFile = addFile;
    this.list = list;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_filelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      RTextView addFile = ViewBindings.findChildViewById(rootView, id);
      if (addFile == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is an RRelativeLayout.
      return new LayoutFilelistBinding((RRelativeLayout) rootView, list, addFile);
    }
    // Example: if tv_add_file is absent, id holds R.id.tv_add_file and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
