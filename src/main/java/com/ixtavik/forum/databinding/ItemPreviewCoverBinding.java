/*
 * Wraps the item_preview_cover layout: inflate builds the view tree from the layout resource and
 * hands its root to bind, which finds the play icon and the cover image by ID and stores them with
 * the root in final fields. The root RelativeLayout is kept twice, as rootView and as rootLayout,
 * so both fields refer to the same object. Callers can either inflate fresh views or call bind on
 * a tree inflated elsewhere from the same layout.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemPreviewCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RImageView sdvCover;

  public ItemPreviewCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView playIcon,
      @NonNull RelativeLayout rootLayout, @NonNull RImageView sdvCover) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.rootLayout = rootLayout;
    this.sdvCover = sdvCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while false keeps
    // it detached until the check below; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_preview_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewCoverBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.sdv_cover;
      RImageView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      return new ItemPreviewCoverBinding(rootLayout, playIcon, rootLayout, sdvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
