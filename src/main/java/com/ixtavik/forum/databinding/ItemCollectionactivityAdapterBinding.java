/*
 * Binds the item_collectionactivity_adapter layout: inflate builds the view tree and bind pulls a
 * divider and three text views out of it by id. The root LinearLayout is stored twice, as rootView
 * and as lyContainer, because bind takes the container from the root itself rather than from a
 * lookup. A missing child stops bind with a NullPointerException that names it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemCollectionactivityAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * Typed as plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  public ItemCollectionactivityAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContainer, @NonNull View divider, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.divider = divider;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionactivityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionactivityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added afterward, so the root that bind receives
    // is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.item_collectionactivity_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionactivityAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id check is needed for the container because it is the root. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any lookup runs.
      LinearLayout lyContainer = (LinearLayout) rootView;

      // Lookups run in field order (divider, tv_read_num, tv_title, tv_username), and the first
      // null one ends the search, so only one missing id is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ItemCollectionactivityAdapterBinding((LinearLayout) rootView, lyContainer, divider,
          tvReadNum, tvTitle, tvUsername);
    }
    // Reached only through a break; getResourceName converts the id into a readable
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
