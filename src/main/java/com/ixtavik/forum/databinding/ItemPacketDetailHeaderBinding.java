/*
 * Binds the item_packet_detail_header layout, a LinearLayout root with four ImageViews and six
 * TextViews, ten children in all. Both inflate overloads end in bind, which resolves the ten IDs
 * one after another and only then calls the constructor, so any binding returned has every field
 * set. The first ID not found ends the search and is reported by its resource name in a
 * NullPointerException, so later views are not looked up in that case. getRoot exposes the
 * LinearLayout root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemPacketDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddAgain;

  @NonNull
  public final ImageView ivAddRedPackage;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView sdvAvatar;

  @NonNull
  public final TextView tvGetMostMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvRedPackageName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserWish;

  /**
   * The ten view parameters follow the root in the same order bind finds them. Callers
   * constructing directly must match this positional order, since several share a type and a swap
   * would still compile.
   */
  public ItemPacketDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddAgain, @NonNull ImageView ivAddRedPackage, @NonNull ImageView ivPin,
      @NonNull ImageView sdvAvatar, @NonNull TextView tvGetMostMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvMyWallet, @NonNull TextView tvRedPackageName, @NonNull TextView tvTip,
      @NonNull TextView tvUserWish) {
    this.rootView = rootView;
    this.ivAddAgain = ivAddAgain;
    this.ivAddRedPackage = ivAddRedPackage;
    this.ivPin = ivPin;
    this.sdvAvatar = sdvAvatar;
    this.tvGetMostMoney = tvGetMostMoney;
    this.tvMoney = tvMoney;
    this.tvMyWallet = tvMyWallet;
    this.tvRedPackageName = tvRedPackageName;
    this.tvTip = tvTip;
    this.tvUserWish = tvUserWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacketDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation instead of by the inflater, so bind always receives the
    // layout root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_packet_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacketDetailHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides which error is shown. If both iv_add_again and tv_tip are missing,
      // this first check breaks and the message names iv_add_again, leaving tv_tip unreported
      // until the first is present.
      id = R.id.iv_add_again;
      ImageView ivAddAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAgain == null) {
        break missingId;
      }

      id = R.id.iv_add_red_package;
      ImageView ivAddRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_pin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.sdv_avatar;
      ImageView sdvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_get_most_money;
      TextView tvGetMostMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMostMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet;
      TextView tvMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWallet == null) {
        break missingId;
      }

      id = R.id.tv_red_package_name;
      TextView tvRedPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPackageName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_user_wish;
      TextView tvUserWish = ViewBindings.findChildViewById(rootView, id);
      if (tvUserWish == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // after all ten lookups succeed.
      return new ItemPacketDetailHeaderBinding((LinearLayout) rootView, ivAddAgain, ivAddRedPackage,
          ivPin, sdvAvatar, tvGetMostMoney, tvMoney, tvMyWallet, tvRedPackageName, tvTip,
          tvUserWish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
