/*
 * Gives typed access to the three required children of the popupwindow_home layout, whose root is
 * a ScrollView. inflate builds the tree and hands its root to bind. bind finds each child by ID
 * and throws an error naming the first one that is absent; if all are present it builds the holder
 * with its final references.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.wangjing.recyclerview_drag.DragRecyclerView;

public final class PopupwindowHomeBinding implements ViewBinding {
  @NonNull
  public final ScrollView root;

  @NonNull
  public final RecyclerView rvAllCol;

  @NonNull
  public final DragRecyclerView rvContent;

  @NonNull
  public final TextView tvMore;

  public PopupwindowHomeBinding(@NonNull ScrollView root, @NonNull RecyclerView rvAllCol,
      @NonNull DragRecyclerView rvContent, @NonNull TextView tvMore) {
    this.root = root;
    this.rvAllCol = rvAllCol;
    this.rvContent = rvContent;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PopupwindowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view is added by hand below. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_all_col;
      RecyclerView rvAllCol = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCol == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // findChildViewById infers its type from this assignment. If a different view type sits at
      // rv_content, it fails with ClassCastException rather than with the missing-view message.
      DragRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new PopupwindowHomeBinding((ScrollView) rootView, rvAllCol, rvContent, tvMore);
    }
    // Reached only through a break. id then names the first of rv_all_col, rv_content and tv_more
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
