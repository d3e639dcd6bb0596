/*
 * Binds the item_info_flow_forum_tab layout, a LinearLayout root with one required CommonTabLayout
 * child found by the id tabLayout. inflate creates the view tree and defers to bind. bind returns
 * a binding or throws naming the missing id.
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
import com.ixtavik.forum.wedgit.CommonTabLayout;

public final class ItemInfoFlowForumTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Keeps references only. tabLayout is whatever view the caller supplies.
   */
  public ItemInfoFlowForumTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowForumTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowForumTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_info_flow_forum_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowForumTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when tabLayout resolved. rootView must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemInfoFlowForumTabBinding((LinearLayout) rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
