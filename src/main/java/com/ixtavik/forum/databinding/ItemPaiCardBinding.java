/*
 * Binds the card item layout to typed fields. inflate builds the view tree from the layout
 * resource, may add it to a parent, and passes it to bind. bind looks up thirteen required
 * children by id and stores them, with the LinearLayout root, in an instance whose fields are all
 * final and set once. A missing child stops bind with a NullPointerException naming that id, so a
 * partly filled binding is never returned.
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

public final class ItemPaiCardBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, which getRoot returns; bind casts the given view to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLikeBg;

  /**
   * line1 and line2 are typed as plain View, so bind only checks that a view with that id exists;
   * the ImageView and TextView fields also fail with a ClassCastException if the found view has
   * another class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView smvImage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  /**
   * Stores each view as given, without checks; bind is the path that makes sure all of them were
   * found before calling this.
   */
  public ItemPaiCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvPlay,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivLikeBg,
      @NonNull View line1, @NonNull View line2, @NonNull ImageView smvImage,
      @NonNull TextView tvAge, @NonNull TextView tvConstellation, @NonNull TextView tvDistance,
      @NonNull TextView tvHeartNum, @NonNull TextView tvHeight, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvPlay = imvPlay;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivLikeBg = ivLikeBg;
    this.line1 = line1;
    this.line2 = line2;
    this.smvImage = smvImage;
    this.tvAge = tvAge;
    this.tvConstellation = tvConstellation;
    this.tvDistance = tvDistance;
    this.tvHeartNum = tvHeartNum;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, even when parent is given, but it can still use
    // parent to build layout params for the root; when attachToParent is true the view is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pai_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws even though the view is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemPaiCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are missing the first one in this
      // order is reported; for example, with only tv_age and tv_name absent the message names
      // tv_age.
      id = R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_bg;
      ImageView ivLikeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeBg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.smv_image;
      ImageView smvImage = ViewBindings.findChildViewById(rootView, id);
      if (smvImage == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heart_num;
      TextView tvHeartNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartNum == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is cast to LinearLayout
      // only at this point.
      return new ItemPaiCardBinding((LinearLayout) rootView, imvPlay, ivDislike, ivLike, ivLikeBg,
          line1, line2, smvImage, tvAge, tvConstellation, tvDistance, tvHeartNum, tvHeight, tvName);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
