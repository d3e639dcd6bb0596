/*
 * Gives typed access to a feed item in a RelativeLayout root with a single image area (image, gif
 * icon, play icon, image count), a title and one included bottom layout. inflate builds the tree
 * from R.layout.item_info_flow_one_image_fresh and hands it to bind. bind resolves each child in a
 * fixed order, wrapping the include in InfoFlowBottomLeftBinding, and either returns the filled
 * binding or throws naming the first absent id.
 */
package com.quadalio.module.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixtavik.forum.R;
import com.wangjing.base.databinding.InfoFlowBottomLeftBinding;

public final class ItemInfoFlowOneImageFreshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView iconGif;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Holds the binding of the included bottom layout, not the raw view; its children are accessed
   * through it.
   */
  @NonNull
  public final InfoFlowBottomLeftBinding llBottom;

  @NonNull
  public final RelativeLayout rlImage;

  /**
   * Typed as a plain ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView sdvImage;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvTitle;

  public ItemInfoFlowOneImageFreshBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView iconGif, @NonNull ImageView imvPlay,
      @NonNull InfoFlowBottomLeftBinding llBottom, @NonNull RelativeLayout rlImage,
      @NonNull ImageView sdvImage, @NonNull TextView tvImageNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconGif = iconGif;
    this.imvPlay = imvPlay;
    this.llBottom = llBottom;
    this.rlImage = rlImage;
    this.sdvImage = sdvImage;
    this.tvImageNum = tvImageNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowOneImageFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowOneImageFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; attachToRoot is false and the add is done below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_info_flow_one_image_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowOneImageFreshBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id, so a break leaves the id of the failing view. If icon_gif
    // and imv_play exist but ll_bottom does not, the error names ll_bottom and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.icon_gif;
      RoundedImageView iconGif = ViewBindings.findChildViewById(rootView, id);
      if (iconGif == null) {
        break missingId;
      }

      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // The included view is passed to the sub-binding's bind, which does its own lookups and can
      // throw independently.
      InfoFlowBottomLeftBinding binding_llBottom = InfoFlowBottomLeftBinding.bind(llBottom);

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.sdv_image;
      ImageView sdvImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; another root type throws
      // ClassCastException.
      return new ItemInfoFlowOneImageFreshBinding((RelativeLayout) rootView, iconGif, imvPlay,
          binding_llBottom, rlImage, sdvImage, tvImageNum, tvTitle);
    }
    // getResourceName maps the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
