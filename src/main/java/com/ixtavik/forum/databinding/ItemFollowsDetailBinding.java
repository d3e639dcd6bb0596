/*
 * Gives typed access to the seven child views of the item_follows_detail layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and bind resolves each view by id in order. It
 * either returns a fully filled instance or throws a NullPointerException naming the first id it
 * could not find.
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
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemFollowsDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LayerIconsAvatar caAvatar;

  /**
   * Bound to the view whose layout id is divier, not to an id spelled like this field's name.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView followParticipate;

  @NonNull
  public final RTextView tvCancleFollow;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final UserLevelLayout userLevel;

  /**
   * Only stores references; bind has already checked that each view exists before calling this.
   */
  public ItemFollowsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayerIconsAvatar caAvatar, @NonNull View divider,
      @NonNull ImageView followParticipate, @NonNull RTextView tvCancleFollow,
      @NonNull TextView tvSign, @NonNull TextView tvUsername, @NonNull UserLevelLayout userLevel) {
    this.rootView = rootView;
    this.caAvatar = caAvatar;
    this.divider = divider;
    this.followParticipate = followParticipate;
    this.tvCancleFollow = tvCancleFollow;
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
  public static ItemFollowsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so the parent only lends its layout parameters; a true
    // attachToParent then adds the view here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follows_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowsDetailBinding bind(@NonNull View rootView) {
    // Each id is assigned just before its lookup, so when the block is left by break this variable
    // still identifies the missing view.
    int id;
    missingId: {
      id = R.id.ca_avatar;
      LayerIconsAvatar caAvatar = ViewBindings.findChildViewById(rootView, id);
      if (caAvatar == null) {
        break missingId;
      }

      // Looked up under divier; renaming that id in the layout without changing this line makes
      // every bind call throw.
      id = R.id.divier;
      View divier = ViewBindings.findChildViewById(rootView, id);
      if (divier == null) {
        break missingId;
      }

      id = R.id.follow_participate;
      ImageView followParticipate = ViewBindings.findChildViewById(rootView, id);
      if (followParticipate == null) {
        break missingId;
      }

      id = R.id.tv_cancle_follow;
      RTextView tvCancleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCancleFollow == null) {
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

      // Reached only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemFollowsDetailBinding((RelativeLayout) rootView, caAvatar, divier,
          followParticipate, tvCancleFollow, tvSign, tvUsername, userLevel);
    }
    // The error text gives the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
