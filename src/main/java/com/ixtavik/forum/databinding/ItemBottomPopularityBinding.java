/*
 * Gives typed access to the item_bottom_popularity layout, a LinearLayout row with eleven required
 * child views. They are two spacer Views, image and text views, a FrameLayout, a nested
 * RelativeLayout and a UserLevelLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and delegate to bind. bind looks up the children by ID in
 * alphabetical order of the field names. It stops at the first missing one and throws a
 * NullPointerException naming that ID. A binding it returns therefore has all eleven fields
 * non-null.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.UserLevelLayout;

public final class ItemBottomPopularityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The two spacer fields, this one and topspaceDialogLiveBottomPopularity, are typed as plain
   * View, so the lookup accepts any view class under those IDs.
   */
  @NonNull
  public final View bottomspaceDialogLiveBottomPopularity;

  @NonNull
  public final ImageView ivDialogLiveBottomPopularity;

  @NonNull
  public final ImageView ivVipDialogLiveBottomPopularity;

  @NonNull
  public final TextView nameDialogLiveBottomPopularity;

  @NonNull
  public final FrameLayout numflDialogLiveBottomPopularity;

  @NonNull
  public final ImageView numivDialogLiveBottomPopularity;

  @NonNull
  public final TextView numtvDialogLiveBottomPopularity;

  @NonNull
  public final TextView priceDialogLiveBottomPopularity;

  @NonNull
  public final RelativeLayout rlAvatarDialogLiveBottomPopularity;

  @NonNull
  public final View topspaceDialogLiveBottomPopularity;

  /**
   * The element under this ID must be a UserLevelLayout or a subclass of it; otherwise the
   * assignment in bind throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final UserLevelLayout userLevelDialogLiveBottomPopularity;

  /**
   * Parameters follow the alphabetical order of the field names, which is also the lookup order in
   * bind. Three TextViews and three ImageViews share types, so swapping two of them in a call
   * compiles but binds the wrong views.
   */
  public ItemBottomPopularityBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomspaceDialogLiveBottomPopularity,
      @NonNull ImageView ivDialogLiveBottomPopularity,
      @NonNull ImageView ivVipDialogLiveBottomPopularity,
      @NonNull TextView nameDialogLiveBottomPopularity,
      @NonNull FrameLayout numflDialogLiveBottomPopularity,
      @NonNull ImageView numivDialogLiveBottomPopularity,
      @NonNull TextView numtvDialogLiveBottomPopularity,
      @NonNull TextView priceDialogLiveBottomPopularity,
      @NonNull RelativeLayout rlAvatarDialogLiveBottomPopularity,
      @NonNull View topspaceDialogLiveBottomPopularity,
      @NonNull UserLevelLayout userLevelDialogLiveBottomPopularity) {
    this.rootView = rootView;
    this.bottomspaceDialogLiveBottomPopularity = bottomspaceDialogLiveBottomPopularity;
    this.ivDialogLiveBottomPopularity = ivDialogLiveBottomPopularity;
    this.ivVipDialogLiveBottomPopularity = ivVipDialogLiveBottomPopularity;
    this.nameDialogLiveBottomPopularity = nameDialogLiveBottomPopularity;
    this.numflDialogLiveBottomPopularity = numflDialogLiveBottomPopularity;
    this.numivDialogLiveBottomPopularity = numivDialogLiveBottomPopularity;
    this.numtvDialogLiveBottomPopularity = numtvDialogLiveBottomPopularity;
    this.priceDialogLiveBottomPopularity = priceDialogLiveBottomPopularity;
    this.rlAvatarDialogLiveBottomPopularity = rlAvatarDialogLiveBottomPopularity;
    this.topspaceDialogLiveBottomPopularity = topspaceDialogLiveBottomPopularity;
    this.userLevelDialogLiveBottomPopularity = userLevelDialogLiveBottomPopularity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomPopularityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomPopularityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using a non-null parent to build
    // the root's layout params. attachToParent true needs a non-null parent because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.item_bottom_popularity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomPopularityBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.bottomspace_dialog_live_bottom_popularity;
      // Lookups run strictly in this order. For example, if the first three succeed and
      // name_dialog_live_bottom_popularity is absent, the break leaves id on that ID, and the
      // seven later views are never searched for.
      View bottomspaceDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (bottomspaceDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.iv_dialog_live_bottom_popularity;
      ImageView ivDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.iv_vip_dialog_live_bottom_popularity;
      ImageView ivVipDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.name_dialog_live_bottom_popularity;
      TextView nameDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (nameDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.numfl_dialog_live_bottom_popularity;
      FrameLayout numflDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (numflDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.numiv_dialog_live_bottom_popularity;
      ImageView numivDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (numivDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.numtv_dialog_live_bottom_popularity;
      TextView numtvDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (numtvDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.price_dialog_live_bottom_popularity;
      TextView priceDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (priceDialogLiveBottomPopularity == null) {
        break missingId;
      }

      // findChildViewById walks each direct child's whole subtree, so a view nested inside another
      // container is still found. If an ID repeats, the first match in child order wins.
      id = R.id.rl_avatar_dialog_live_bottom_popularity;
      RelativeLayout rlAvatarDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarDialogLiveBottomPopularity == null) {
        break missingId;
      }

      id = R.id.topspace_dialog_live_bottom_popularity;
      View topspaceDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (topspaceDialogLiveBottomPopularity == null) {
        break missingId;
      }

      // Reaching this lookup means the ten earlier ones all succeeded, so a failure here names
      // user_level_dialog_live_bottom_popularity.
      id = R.id.user_level_dialog_live_bottom_popularity;
      UserLevelLayout userLevelDialogLiveBottomPopularity = ViewBindings.findChildViewById(rootView, id);
      if (userLevelDialogLiveBottomPopularity == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments must follow the
      // constructor's order.
      return new ItemBottomPopularityBinding((LinearLayout) rootView,
          bottomspaceDialogLiveBottomPopularity, ivDialogLiveBottomPopularity,
          ivVipDialogLiveBottomPopularity, nameDialogLiveBottomPopularity,
          numflDialogLiveBottomPopularity, numivDialogLiveBottomPopularity,
          numtvDialogLiveBottomPopularity, priceDialogLiveBottomPopularity,
          rlAvatarDialogLiveBottomPopularity, topspaceDialogLiveBottomPopularity,
          userLevelDialogLiveBottomPopularity);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the exception
    // message shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
