/*
 * Binds the popwindow_time layout. Its root is an RLinearLayout, and its one required child is a
 * RecyclerView with the ID recyclerView. inflate produces the tree and calls bind, which throws an
 * error naming the ID if the list is absent.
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
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class PopwindowTimeBinding implements ViewBinding {
  @NonNull
  public final RLinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  public PopwindowTimeBinding(@NonNull RLinearLayout root, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Typed as RLinearLayout rather than View, so callers can use that class's own methods without
    // casting.
    return root;
  }

  @NonNull
  public static PopwindowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the next line attaches the view, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // bind casts the root without checking its type, so a root that is not an RLinearLayout
      // throws ClassCastException here.
      return new PopwindowTimeBinding((RLinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
