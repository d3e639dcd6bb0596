/*
 * Gives typed access to a feed item laid out in a RelativeLayout, with an image area holding an
 * image, a gif icon, a play icon and an image count, plus a title text and one included bottom
 * layout. inflate builds the tree from R.layout.item_info_flow_left_image_fresh and passes it to
 * bind. bind resolves each child in a fixed order and returns a complete binding, or throws naming
 * the first absent id.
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.wangjing.base.databinding.InfoFlowBottomLeftCopyBinding;

public final class ItemInfoFlowLeftImageFreshBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView iconGif;

  @NonNull
  public final ImageView imvPlay;

  /**
   * Holds the binding of an included layout rather than the raw view; its children are reached
   * through this object.
   */
  @NonNull
  public final InfoFlowBottomLeftCopyBinding llBottom;

  @NonNull
  public final RImageView rivImage;

  /**
   * This is a child container found by id, distinct from rootView even though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvTitle;

  public ItemInfoFlowLeftImageFreshBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView iconGif, @NonNull ImageView imvPlay,
      @NonNull InfoFlowBottomLeftCopyBinding llBottom, @NonNull RImageView rivImage,
      @NonNull RelativeLayout rlImage, @NonNull TextView tvImageNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconGif = iconGif;
    this.imvPlay = imvPlay;
    this.llBottom = llBottom;
    this.rivImage = rivImage;
    this.rlImage = rlImage;
    this.tvImageNum = tvImageNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoFlowLeftImageFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoFlowLeftImageFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot is false and the add happens below,
    // so asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_info_flow_left_image_fresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoFlowLeftImageFreshBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in field order from icon_gif to tv_title. id always holds the last id tried, so
    // the first absent view is the one reported, and nothing after it is searched.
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
      // The included root is bound through the sub-binding's own bind, which checks that subtree's
      // children and may throw its own error.
      InfoFlowBottomLeftCopyBinding binding_llBottom = InfoFlowBottomLeftCopyBinding.bind(llBottom);

      id = R.id.riv_image;
      RImageView rivImage = ViewBindings.findChildViewById(rootView, id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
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

      // Casting the root needs the layout's top view to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ItemInfoFlowLeftImageFreshBinding((RelativeLayout) rootView, iconGif, imvPlay,
          binding_llBottom, rivImage, rlImage, tvImageNum, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
