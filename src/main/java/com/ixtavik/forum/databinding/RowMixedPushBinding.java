/*
 * Wraps a row layout with a LinearLayout root and five required children: a RecyclerView, an
 * RImageView and three TextViews. inflate builds the tree from the layout resource and hands it to
 * bind. bind looks the children up in a fixed order and either returns a binding holding all five
 * or throws, naming the first one absent. The fields are final and set once in the constructor.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RowMixedPushBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RImageView sdvTop;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView topInnerTitle;

  @NonNull
  public final TextView topOuterTitle;

  public RowMixedPushBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull RImageView sdvTop, @NonNull TextView timestamp, @NonNull TextView topInnerTitle,
      @NonNull TextView topOuterTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sdvTop = sdvTop;
    this.timestamp = timestamp;
    this.topInnerTitle = topInnerTitle;
    this.topOuterTitle = topOuterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMixedPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMixedPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root pick up LayoutParams suited to
    // the parent; with a null parent the root's layout attributes from XML get no LayoutParams.
    View root = inflater.inflate(R.layout.row_mixed_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMixedPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if recyclerView is found but sdv_top is not, id now holds R.id.sdv_top, the break
      // skips the remaining three lookups, and the message below names sdv_top.
      id = R.id.sdv_top;
      RImageView sdvTop = ViewBindings.findChildViewById(rootView, id);
      if (sdvTop == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_top_inner_title;
      TextView topInnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (topInnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_outer_title;
      TextView topOuterTitle = ViewBindings.findChildViewById(rootView, id);
      if (topOuterTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RowMixedPushBinding((LinearLayout) rootView, recyclerView, sdvTop, timestamp,
          topInnerTitle, topOuterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
