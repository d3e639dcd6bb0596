/*
 * Binds the item_music_info layout, a RelativeLayout root with a plain View and three TextViews.
 * inflate builds the tree and attaches it when asked, then bind resolves the children. bind checks
 * each id in turn and returns only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemMusicInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Held as a plain View, so only the View API is available for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvMusicDesc;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvTime;

  public ItemMusicInfoBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView tvMusicDesc, @NonNull TextView tvMusicName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvMusicDesc = tvMusicDesc;
    this.tvMusicName = tvMusicName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters. Attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.item_music_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if divider and tv_time are both missing, the message
      // names divider.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_music_desc;
      TextView tvMusicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicDesc == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RelativeLayout.
      return new ItemMusicInfoBinding((RelativeLayout) rootView, divider, tvMusicDesc, tvMusicName,
          tvTime);
    }
    // id still holds the failing lookup's id, because each break comes right after that lookup's
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
