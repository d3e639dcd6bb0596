/*
 * Binds the progress_dialog layout, whose LinearLayout root contains a ProgressBar and a TextView,
 * to typed fields. inflate creates the tree, and bind finds the two children by id and reuses the
 * root as progressbarLayout. A missing child ends in a NullPointerException naming its id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoad;

  /**
   * Same LinearLayout instance as rootView; bind fills it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout progressbarLayout;

  @NonNull
  public final TextView tvLoadDialog;

  public ProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbLoad,
      @NonNull LinearLayout progressbarLayout, @NonNull TextView tvLoadDialog) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
    this.progressbarLayout = progressbarLayout;
    this.tvLoadDialog = tvLoadDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_load;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      // A cast instead of a search, since the helper only looks under rootView. This step has no
      // missing-id path, but fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout progressbarLayout = (LinearLayout) rootView;

      id = R.id.tv_load_dialog;
      TextView tvLoadDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadDialog == null) {
        break missingId;
      }

      return new ProgressDialogBinding((LinearLayout) rootView, pbLoad, progressbarLayout,
          tvLoadDialog);
    }
    // Example: a tree lacking tv_load_dialog reaches here with id set to R.id.tv_load_dialog,
    // since pb_load was found first, and the message ends with id/tv_load_dialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
