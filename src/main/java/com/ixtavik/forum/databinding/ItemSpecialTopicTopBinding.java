/*
 * Binds the item_special_topic_top layout: a LinearLayout root with a View at divider_module and a
 * CustomRecyclerView at rv_content. inflate creates the tree and passes the root to bind. bind
 * finds the divider and then the list, returning a holder with all three views, or throwing with
 * the resource name of the first id it cannot find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ItemSpecialTopicTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  public ItemSpecialTopicTopBinding(@NonNull LinearLayout rootView, @NonNull View dividerView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTopicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTopicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout's root as the return value; the manual attach below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_special_topic_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTopicTopBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // A break skips the return, so the throw reports the id of whichever lookup failed first, e.g.
    // rv_content when only the divider was found.
    missingId: {
      id = R.id.divider_module;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // A view with this id but of another class throws ClassCastException here rather than being
      // treated as missing.
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast needs a LinearLayout as the layout's top
      // element.
      return new ItemSpecialTopicTopBinding((LinearLayout) rootView, dividerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
