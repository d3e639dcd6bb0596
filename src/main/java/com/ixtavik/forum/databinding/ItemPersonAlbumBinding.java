/*
 * Wraps the item_person_album layout, exposing its AlbumLayout and date text view as typed fields.
 * inflate creates the root and passes it to bind, which looks up both children and throws naming
 * the first missing id.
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
import com.ixtavik.forum.wedgit.AlbumLayout.AlbumLayout;

public final class ItemPersonAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AlbumLayout albumLayout;

  @NonNull
  public final TextView tvDate;

  public ItemPersonAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull AlbumLayout albumLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.albumLayout = albumLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself. attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_person_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // AlbumLayout comes from the app's own widget package. Its id constant is the camel-case
      // albumLayout, unlike the underscored tv_date.
      id = R.id.albumLayout;
      AlbumLayout albumLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups, so a wrong root type throws
      // ClassCastException only once the children are found.
      return new ItemPersonAlbumBinding((LinearLayout) rootView, albumLayout, tvDate);
    }
    // If albumLayout is absent, tv_date is never checked and the message names albumLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
