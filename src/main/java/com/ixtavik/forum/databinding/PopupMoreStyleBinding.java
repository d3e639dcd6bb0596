/*
 * Gives typed access to the views of R.layout.popup_more_style without repeated id lookups. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up eight ImageViews by
 * id in a fixed order, stops at the first one missing, and throws with that id's resource name.
 * The root must be a LinearLayout, and it fills two fields: rootView and moreStyleLayout refer to
 * the same object. Every field is final and is set once in the constructor.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class PopupMoreStyleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView atIcon;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final ImageView fujianIcon;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView noteIcon;

  @NonNull
  public final ImageView summaryIcon;

  @NonNull
  public final ImageView voteIcon;

  /**
   * Never a separate child view: bind passes the cast root for both this parameter and rootView.
   */
  @NonNull
  public final LinearLayout moreStyleLayout;

  /**
   * Stores the references as given with no checks; bind is the path that first confirms each view
   * was found.
   */
  public PopupMoreStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView atIcon,
      @NonNull ImageView coverIcon, @NonNull ImageView fujianIcon, @NonNull ImageView linkIcon,
      @NonNull ImageView musicIcon, @NonNull ImageView noteIcon, @NonNull ImageView summaryIcon,
      @NonNull ImageView voteIcon, @NonNull LinearLayout moreStyleLayout) {
    this.rootView = rootView;
    this.atIcon = atIcon;
    this.coverIcon = coverIcon;
    this.fujianIcon = fujianIcon;
    this.linkIcon = linkIcon;
    this.musicIcon = musicIcon;
    this.noteIcon = noteIcon;
    this.summaryIcon = summaryIcon;
    this.voteIcon = voteIcon;
    this.moreStyleLayout = moreStyleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMoreStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is created detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMoreStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left off, so the inflater can still derive layout
    // params from it. Attaching happens next, and only on request. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.popup_more_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMoreStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in this order, so when several ids are absent the error names the earliest. For
    // example, with iv_cover and iv_link both missing, the message names iv_cover.
    missingId: {
      id = R.id.iv_at;
      ImageView atIcon = ViewBindings.findChildViewById(rootView, id);
      if (atIcon == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
      if (coverIcon == null) {
        break missingId;
      }

      id = R.id.iv_fujian;
      ImageView fujianIcon = ViewBindings.findChildViewById(rootView, id);
      if (fujianIcon == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView linkIcon = ViewBindings.findChildViewById(rootView, id);
      if (linkIcon == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView noteIcon = ViewBindings.findChildViewById(rootView, id);
      if (noteIcon == null) {
        break missingId;
      }

      id = R.id.iv_sumary;
      ImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryIcon == null) {
        break missingId;
      }

      id = R.id.iv_toupiao;
      ImageView voteIcon = ViewBindings.findChildViewById(rootView, id);
      if (voteIcon == null) {
        break missingId;
      }

      // This is the root cast again, not a lookup. A root that is not a LinearLayout throws
      // ClassCastException here before any binding is built.
      LinearLayout moreStyleLayout = (LinearLayout) rootView;

      return new PopupMoreStyleBinding((LinearLayout) rootView, atIcon, coverIcon, fujianIcon,
          linkIcon, musicIcon, noteIcon, summaryIcon, voteIcon, moreStyleLayout);
    }
    // This point is reached only through a break, so id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
