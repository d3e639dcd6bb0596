/*
 * Wraps the item_post_image_add layout: a RelativeLayout root, exposed again as container, plus
 * two RImageViews, one ImageView and one ProgressBar. The inflate overloads create the tree and
 * pass the root to bind. bind checks add_image first, casts the root, then resolves imv_play,
 * item_image and pgb_holder. The first missing view ends bind with a NullPointerException naming
 * its id.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemPostImageAddBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView addImage;

  /**
   * bind sets this to the root view itself, so container and rootView are the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final RImageView image;

  @NonNull
  public final ProgressBar progressBar;

  public ItemPostImageAddBinding(@NonNull RelativeLayout rootView, @NonNull RImageView addImage,
      @NonNull RelativeLayout container, @NonNull ImageView playIcon, @NonNull RImageView image,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.container = container;
    this.playIcon = playIcon;
    this.image = image;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImageAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used for layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_post_image_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImageAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before each lookup. After a break it holds the first id that could not be
    // found.
    missingId: {
      id = R.id.add_image;
      RImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      // This cast comes after the add_image check. A root missing add_image is therefore reported
      // as a missing view even if it is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imv_play;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.item_image;
      // A view under item_image that is not an RImageView fails with ClassCastException at this
      // assignment, because the generic return type is cast implicitly.
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pgb_holder;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all four children were found. rootView and container receive the same
      // object.
      return new ItemPostImageAddBinding((RelativeLayout) rootView, addImage, container, playIcon,
          image, progressBar);
    }
    // For example, if only pgb_holder is absent, the three earlier lookups pass and the message
    // names pgb_holder's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
