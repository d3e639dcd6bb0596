/*
 * Binds the fragment_album layout, whose root is a FrameLayout holding one RecyclerView, lv_ablum.
 * inflate builds the tree and passes its root to bind. bind returns a binding only when that
 * RecyclerView is found below the root, and throws otherwise.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentAlbumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvAblum;

  public FragmentAlbumBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView lvAblum) {
    this.rootView = rootView;
    this.lvAblum = lvAblum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.lv_ablum;
      RecyclerView lvAblum = ViewBindings.findChildViewById(rootView, id);
      if (lvAblum == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a FrameLayout fails here
      // with ClassCastException.
      return new FragmentAlbumBinding((FrameLayout) rootView, lvAblum);
    }
    // Only reached when lv_ablum is missing, so id is R.id.lv_ablum in every case that gets here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
