/*
 * Holds typed references to seven views of the item_chat_contact_detail layout, under a
 * LinearLayout root: two image views, a plain view, a RelativeLayout and three text views. inflate
 * builds the view tree from the layout and passes the root to bind. bind looks up each id in a
 * fixed order and either returns the binding or throws for the first id it cannot find. Calling
 * the constructor directly skips these checks, so every argument must already be non-null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemChatContactDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView fansAvatar;

  @NonNull
  public final ImageView chooseIcon;

  /**
   * Typed as a plain View, so a view of any widget class that carries the line id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView bakName;

  @NonNull
  public final TextView fansName;

  @NonNull
  public final TextView letter;

  public ItemChatContactDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fansAvatar, @NonNull ImageView chooseIcon, @NonNull View line,
      @NonNull RelativeLayout rlView, @NonNull TextView bakName, @NonNull TextView fansName,
      @NonNull TextView letter) {
    this.rootView = rootView;
    this.fansAvatar = fansAvatar;
    this.chooseIcon = chooseIcon;
    this.line = line;
    this.rlView = rlView;
    this.bakName = bakName;
    this.fansName = fansName;
    this.letter = letter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for the root
    // from that parent. Attaching is left to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_contact_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in the order written, and the first null stops the rest. For example, if
    // both img_fans_avatar and tv_letter are absent, the exception names only img_fans_avatar.
    missingId: {
      id = R.id.img_fans_avatar;
      ImageView fansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fansAvatar == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView chooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView bakName = ViewBindings.findChildViewById(rootView, id);
      if (bakName == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView fansName = ViewBindings.findChildViewById(rootView, id);
      if (fansName == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a layout whose root is another type fails
      // here, after every child id has been found.
      return new ItemChatContactDetailBinding((LinearLayout) rootView, fansAvatar, chooseIcon,
          line, rlView, bakName, fansName, letter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
