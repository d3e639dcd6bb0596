/*
 * Binds the item_fans_detail layout, a RelativeLayout root with seven children: an avatar, a
 * divider view, an ImageView and three TextViews, and a UserLevelLayout. The inflate overloads
 * build the tree and hand it to bind. bind looks up each child in field order and constructs the
 * object only when all are present. The first absent child stops the lookups and is reported by
 * resource name.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.LayerIconsAvatar;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemFansDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayerIconsAvatar caAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView followParticipate;

  @NonNull
  public final TextView tvBakName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserLevelLayout userLevel;

  public ItemFansDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayerIconsAvatar caAvatar, @NonNull View divider,
      @NonNull ImageView followParticipate, @NonNull TextView tvBakName, @NonNull TextView tvSign,
      @NonNull TextView tvUsername, @NonNull UserLevelLayout userLevel) {
    this.rootView = rootView;
    this.caAvatar = caAvatar;
    this.divider = divider;
    this.followParticipate = followParticipate;
    this.tvBakName = tvBakName;
    this.tvSign = tvSign;
    this.tvUsername = tvUsername;
    this.userLevel = userLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result even when parent is given; attaching
    // happens in the next step, which dereferences parent.
    View root = inflater.inflate(R.layout.item_fans_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is reassigned before every lookup so that the break target knows which id failed; with
    // seven lookups only the first missing one is reported, e.g. a tree lacking both tv_sign and
    // user_level reports tv_sign.
    missingId: {
      id = R.id.ca_avatar;
      LayerIconsAvatar caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      // The divider field is filled from the id named divier, so the layout must declare that
      // exact id.
      id = R.id.divier;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.follow_participate;
      ImageView followParticipate = ViewBindings.findChildViewById(rootView, id);
      if (followParticipate == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView tvBakName = ViewBindings.findChildViewById(rootView, id);
      if (tvBakName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ItemFansDetailBinding((RelativeLayout) rootView, caAvatar, divider,
          followParticipate, tvBakName, tvSign, tvUsername, userLevel);
    }
    // Resources.getResourceName converts the int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
