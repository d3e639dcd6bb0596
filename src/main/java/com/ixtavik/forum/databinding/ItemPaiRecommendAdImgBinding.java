/*
 * Binds item_pai_recommend_ad_img, a RelativeLayout root with four required ImageViews: ad_image,
 * icon_gif_special, image_close_ad and imv_ad. inflate produces the root and bind resolves the
 * four children in that order, building the binding only when all are found. Any absent one stops
 * the lookups and raises a NullPointerException carrying its resource name.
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

public final class ItemPaiRecommendAdImgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView iconGifSpecial;

  @NonNull
  public final ImageView imageCloseAd;

  @NonNull
  public final ImageView imvAd;

  /**
   * Accepts the four image views without checks; use bind to get references that were all found in
   * one tree.
   */
  public ItemPaiRecommendAdImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adImage, @NonNull ImageView iconGifSpecial,
      @NonNull ImageView imageCloseAd, @NonNull ImageView imvAd) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.iconGifSpecial = iconGifSpecial;
    this.imageCloseAd = imageCloseAd;
    this.imvAd = imvAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiRecommendAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiRecommendAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root comes back even when a parent is supplied, so bind
    // searches the right tree; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pai_recommend_ad_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaiRecommendAdImgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      // If both ad_image and imv_ad were absent, the break here fires first and ad_image alone is
      // reported.
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.icon_gif_special;
      ImageView iconGifSpecial = ViewBindings.findChildViewById(rootView, id);
      if (iconGifSpecial == null) {
        break missingId;
      }

      id = R.id.image_close_ad;
      ImageView imageCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseAd == null) {
        break missingId;
      }

      id = R.id.imv_ad;
      ImageView imvAd = ViewBindings.findChildViewById(rootView, id);
      if (imvAd == null) {
        break missingId;
      }

      return new ItemPaiRecommendAdImgBinding((RelativeLayout) rootView, adImage, iconGifSpecial,
          imageCloseAd, imvAd);
    }
    // After a failed lookup id keeps that child's resource id, e.g. R.id.image_close_ad, and
    // getResourceName supplies its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
