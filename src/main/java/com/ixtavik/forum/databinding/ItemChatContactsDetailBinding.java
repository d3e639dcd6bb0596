/*
 * Holds typed references to seven views of the item_chat_contacts_detail layout, under a
 * LinearLayout root. One of those views is an RImageView from an imported UI library. inflate
 * creates the tree and passes its root to bind. bind resolves the ids in order, stops at the first
 * missing one and throws an exception that names it. Otherwise it builds the binding with every
 * field set.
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
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemChatContactsDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under icon_follow. Because the generic lookup result is assigned to an RImageView
   * variable, a view with that id but a different class causes a ClassCastException instead of the
   * missing-id exception.
   */
  @NonNull
  public final RImageView followIcon;

  @NonNull
  public final ImageView fansAvatar;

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

  public ItemChatContactsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RImageView followIcon, @NonNull ImageView fansAvatar, @NonNull View line,
      @NonNull RelativeLayout rlView, @NonNull TextView bakName, @NonNull TextView fansName,
      @NonNull TextView letter) {
    this.rootView = rootView;
    this.followIcon = followIcon;
    this.fansAvatar = fansAvatar;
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
  public static ItemChatContactsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatContactsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching happens afterwards through addView,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_chat_contacts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatContactsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null. For example, if icon_follow is present but img_fans_avatar
    // is absent, nothing after it is checked and id stays R.id.img_fans_avatar.
    missingId: {
      id = R.id.icon_follow;
      RImageView followIcon = ViewBindings.findChildViewById(rootView, id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.img_fans_avatar;
      ImageView fansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fansAvatar == null) {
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

      // The arguments are passed in constructor order, not lookup order, so check that order
      // whenever a field is added or moved.
      return new ItemChatContactsDetailBinding((LinearLayout) rootView, followIcon, fansAvatar,
          line, rlView, bakName, fansName, letter);
    }
    // id names whichever lookup broke out of the block. getResourceName turns it into readable
    // text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
