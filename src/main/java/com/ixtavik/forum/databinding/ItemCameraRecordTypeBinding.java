/*
 * Gives typed access to the item_camera_record_type layout: a FrameLayout root with a single
 * required TextView. inflate builds the tree and delegates to bind, which looks up that one child
 * by ID. If the child is absent, bind throws a NullPointerException naming tv_type.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCameraRecordTypeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvType;

  public ItemCameraRecordTypeBinding(@NonNull FrameLayout rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraRecordTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater applies no layout params to the root from its XML
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraRecordTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_record_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraRecordTypeBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs the root element to be a FrameLayout; another root class throws
      // ClassCastException here.
      return new ItemCameraRecordTypeBinding((FrameLayout) rootView, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
