/*
 * Wraps the item_leaderboard_live layout, a RelativeLayout root with one image view,
 * iv_item_leaderboard_live, kept as a final field next to the root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemLeaderboardLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemLeaderboardLive;

  public ItemLeaderboardLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemLeaderboardLive) {
    this.rootView = rootView;
    this.ivItemLeaderboardLive = ivItemLeaderboardLive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when parent is given;
    // parent then only shapes its layout params, and the addView below needs parent non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_leaderboard_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item_leaderboard_live;
      // With a single required child, a failed lookup always reports iv_item_leaderboard_live.
      ImageView ivItemLeaderboardLive = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLeaderboardLive == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another type throws ClassCastException
      // rather than the missing-view error.
      return new ItemLeaderboardLiveBinding((RelativeLayout) rootView, ivItemLeaderboardLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
