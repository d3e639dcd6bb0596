/*
 * Binds bottom_list_fix_dialog, a LinearLayout with a title, a RecyclerView and a cancel text, to
 * final fields. inflate produces the root and passes it to bind. bind casts the root, then finds
 * three children by id and throws, naming the first that is missing.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class BottomListFixDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is an alias of rootView; both fields refer to the one root LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  public BottomListFixDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListFixDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListFixDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_list_fix_dialog, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent is fine when not
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListFixDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomListFixDialogBinding((LinearLayout) rootView, container, recyclerView,
          tvCancel, tvTitle);
    }
    // For example, with recyclerView and tv_cancel present but tv_title absent, id here is
    // R.id.tv_title, and the message ends in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
