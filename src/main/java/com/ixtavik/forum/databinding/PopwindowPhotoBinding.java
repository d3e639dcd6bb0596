/*
 * Binds the popwindow_photo layout: a RelativeLayout root holding one ListView, found by the ID
 * id_list_dir. inflate creates the tree and calls bind. bind throws when the list is missing;
 * otherwise it wraps the root and the list.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopwindowPhotoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The field drops the id_ prefix that its resource ID id_list_dir carries; bind is where the two
   * are matched.
   */
  @NonNull
  public final ListView listDir;

  public PopwindowPhotoBinding(@NonNull RelativeLayout root, @NonNull ListView listDir) {
    this.root = root;
    this.listDir = listDir;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopwindowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the next line does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_list_dir;
      ListView listDir = ViewBindings.findChildViewById(rootView, id);
      if (listDir == null) {
        break missingId;
      }

      // The outermost element must be a RelativeLayout, or this cast throws.
      return new PopwindowPhotoBinding((RelativeLayout) rootView, listDir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
