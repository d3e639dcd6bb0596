/*
 * Holds the views of one item_bak_follows_detail layout: images with ids img_head, imv_vip and
 * follow_participate, and TextViews for tv_username, tv_sign and tv_bak_name. It also holds an
 * RTextView for tv_no_follow, a UserLevelLayout and a divier view. Both inflate methods create the
 * layout and pass the root to bind, which finds the nine children in a fixed order and throws on
 * the first missing one. The root is cast to RelativeLayout only after all nine are found.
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
import com.qianfanyun.base.wedgit.UserLevelLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class ItemBakFollowsDetailBinding implements ViewBinding {
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Filled from the child with id divier; the field name and the id are spelled differently.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView followParticipateIcon;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView backNameText;

  @NonNull
  public final RTextView noFollowText;

  @NonNull
  public final TextView signText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final UserLevelLayout userLevelTag;

  /**
   * Three ImageViews and three TextViews are matched purely by position, so passing imgHead where
   * followParticipate belongs would compile and bind the wrong view.
   */
  public ItemBakFollowsDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull View divider,
      @NonNull ImageView followParticipateIcon, @NonNull ImageView headImage,
      @NonNull ImageView vipIcon, @NonNull TextView backNameText, @NonNull RTextView noFollowText,
      @NonNull TextView signText, @NonNull TextView usernameText,
      @NonNull UserLevelLayout userLevelTag) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.followParticipateIcon = followParticipateIcon;
    this.headImage = headImage;
    this.vipIcon = vipIcon;
    this.backNameText = backNameText;
    this.noFollowText = noFollowText;
    this.signText = signText;
    this.usernameText = usernameText;
    this.userLevelTag = userLevelTag;
  }

  @NonNull
  public static ItemBakFollowsDetailBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // If, for example, imv_vip is the first absent view, divier, follow_participate and img_head
    // resolve, id is left at R.id.imv_vip, and the break skips the remaining five lookups.
    missingId: {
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

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.tv_bak_name;
      TextView tvBakName = ViewBindings.findChildViewById(rootView, id);
      if (tvBakName == null) {
        break missingId;
      }

      id = R.id.tv_no_follow;
      RTextView tvNoFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollow == null) {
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

      // user_level is the last check. Once it passes, the block returns and the code after it
      // never runs.
      id = R.id.user_level;
      UserLevelLayout userLevel = ViewBindings.findChildViewById(rootView, id);
      if (userLevel == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, so a root of another type fails with
      // ClassCastException after all nine lookups succeed, rather than with the missing-view
      // message.
      return new ItemBakFollowsDetailBinding((RelativeLayout) rootView, divier,
          followParticipate, imgHead, imvVip, tvBakName, tvNoFollow, tvSign, tvUsername,
          userLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemBakFollowsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBakFollowsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bak_follows_detail, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root is already in parent if bind then throws for a missing
      // view.
      parent.addView(root);
    }
    return bind(root);
  }
}
