/*
 * Gives typed access to a feed item showing three images side by side, in a RelativeLayout root.
 * Each slot has its own RelativeLayout container (rl1 to rl3), an image and a gif icon, grouped
 * inside the ConstraintLayout llImage, alongside an image count text and three included layouts
 * for title and bottom rows. inflate builds the tree from
 * R.layout.item_info_flow_three_image_fresh and hands it to bind. bind resolves all fourteen
 * children in a fixed order and returns a complete binding, or throws naming the first absent id.
 * All fields are assigned once and never change.
 */
package com.quadalio.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.databinding.InfoFlowBottomLeftBinding;
import com.wangjing.base.databinding.InfoFlowBottomRightBinding;
import com.wangjing.base.databinding.InfoFlowTitleBinding;

public final class ItemInfoFlowThreeImageFreshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The three gif icons and the three images pair up by suffix (first, second, third) with the
   * slot containers rl1, rl2 and rl3.
   */
  @NonNull
  public final RImageView iconGifFirst;

  @NonNull
  public final RImageView iconGifSecond;

  @NonNull
  public final RImageView iconGifThird;

  @NonNull
  public final RImageView imageFirst;

  @NonNull
  public final RImageView imageSecond;

  @NonNull
  public final RImageView imageThird;

  /**
   * These three fields hold bindings of included layouts, not raw views; their children are
   * reached through each object.
   */
  @NonNull
  public final InfoFlowBottomLeftBinding layoutBottomLeft;

  @NonNull
  public final InfoFlowBottomRightBinding layoutBottomRight;

  @NonNull
  public final InfoFlowTitleBinding layoutTitle;

  /**
   * Typed as ConstraintLayout, so the layout file must declare ll_image with that type or the
   * generic lookup fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llImage;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvImageNum;

  /**
   * Takes every view already resolved; bind checks each exists before calling this, and the
   * argument order must match the field list.
   */
  public ItemInfoFlowThreeImageFreshBinding(@NonNull RelativeLayout rootView,
      @NonNull RImageView iconGifFirst, @NonNull RImageView iconGifSecond,
      @NonNull RImageView iconGifThird, @NonNull RImageView imageFirst,
      @NonNull RImageView imageSecond, @NonNull RImageView imageThird,
      @NonNull InfoFlowBottomLeftBinding layoutBottomLeft,
      @NonNull InfoFlowBottomRightBinding layoutBottomRight,
      @NonNull InfoFlowTitleBinding layoutTitle, @NonNull ConstraintLayout llImage,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull TextView tvImageNum) {
    this.rootView = rootView;
    this.iconGifFirst = iconGifFirst;
    this.iconGifSecond = iconGifSecond;
    this.iconGifThird = iconGifThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutBottomLeft = layoutBottomLeft;
    this.layoutBottomRight = layoutBottomRight;
    this.layoutTitle = layoutTitle;
    this.llImage = llImage;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tvImageNum = tvImageNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowThreeImageFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowThreeImageFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToRoot stays false and the add is done
    // below, so attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_info_flow_three_image_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowThreeImageFreshBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run gif icons first, then images, then the three includes, then llImage, rl1 to rl3
    // and tvImageNum. id is overwritten before each one, so a break reports the first absent view.
    // For example, if all six image views exist but layout_bottom_left does not, the message names
    // layout_bottom_left and the remaining eight lookups never run.
    missingId: {
      id = R.id.icon_gif_first;
      RImageView iconGifFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconGifFirst == null) {
        break missingId;
      }

      id = R.id.icon_gif_second;
      RImageView iconGifSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconGifSecond == null) {
        break missingId;
      }

      id = R.id.icon_gif_third;
      RImageView iconGifThird = ViewBindings.findChildViewById(rootView, id);
      if (iconGifThird == null) {
        break missingId;
      }

      id = R.id.image_first;
      RImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      RImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      RImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.layout_bottom_left;
      View layoutBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomLeft == null) {
        break missingId;
      }
      // Each included root is found as a plain View, then bound by that sub-binding's bind, which
      // searches only inside the include and may throw on its own.
      InfoFlowBottomLeftBinding binding_layoutBottomLeft = InfoFlowBottomLeftBinding.bind(layoutBottomLeft);

      id = R.id.layout_bottom_right;
      View layoutBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomRight == null) {
        break missingId;
      }
      InfoFlowBottomRightBinding binding_layoutBottomRight = InfoFlowBottomRightBinding.bind(layoutBottomRight);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      InfoFlowTitleBinding binding_layoutTitle = InfoFlowTitleBinding.bind(layoutTitle);

      id = R.id.ll_image;
      ConstraintLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // The three slot containers are resolved one after another, so an absent rl_2 is reported
      // even when rl_3 exists.
      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout; any other root throws
      // ClassCastException.
      return new ItemInfoFlowThreeImageFreshBinding((RelativeLayout) rootView, iconGifFirst,
          iconGifSecond, iconGifThird, imageFirst, imageSecond, imageThird,
          binding_layoutBottomLeft, binding_layoutBottomRight, binding_layoutTitle, llImage, rl1,
          rl2, rl3, tvImageNum);
    }
    // getResourceName converts the stored numeric id into its resource name so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
