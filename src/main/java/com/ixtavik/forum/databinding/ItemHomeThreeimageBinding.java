/*
 * Holds the views of one inflated item_home_threeimage layout as final fields, so callers reach
 * its eighteen named children without looking up ids again. An instance comes from inflate, which
 * inflates the layout and passes the new root to bind, or from bind called on a view that is
 * already inflated. bind finds every child before it constructs anything, so a binding exists only
 * when all eighteen were found. Otherwise bind throws, and no partial binding is returned. The
 * constructor sets each field once, and none of them changes afterwards.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ItemHomeThreeimageBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind gets it by casting the view it was
   * handed, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind fills each child field from the view with the matching id, for example iconGifFirst from
   * R.id.icon_gif_first. Each field is non-null whenever construction went through bind.
   */
  @NonNull
  public final ImageView iconGifFirst;

  @NonNull
  public final ImageView iconGifSecond;

  @NonNull
  public final ImageView iconGifThird;

  @NonNull
  public final ImageView iconSpread;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView ivTitleEnroll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final TextView tvImageNum;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNum;

  /**
   * Stores the references as given without checking them. The non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ItemHomeThreeimageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconGifFirst, @NonNull ImageView iconGifSecond,
      @NonNull ImageView iconGifThird, @NonNull ImageView iconSpread,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull ImageView imageThird, @NonNull ImageView ivTitleEnroll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llImage,
      @NonNull RelativeLayout rlFirst, @NonNull RelativeLayout rlSecond,
      @NonNull RelativeLayout rlThird, @NonNull TextView tvImageNum, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvViewNum) {
    this.rootView = rootView;
    this.iconGifFirst = iconGifFirst;
    this.iconGifSecond = iconGifSecond;
    this.iconGifThird = iconGifThird;
    this.iconSpread = iconSpread;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.ivTitleEnroll = ivTitleEnroll;
    this.llBottom = llBottom;
    this.llImage = llImage;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.tvImageNum = tvImageNum;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewNum = tvViewNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * for the caller to place.
   */
  @NonNull
  public static ItemHomeThreeimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeThreeimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. It still returns the inflated root rather than parent, which bind needs because it
    // casts that view to LinearLayout.
    View root = inflater.inflate(R.layout.item_home_threeimage, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    // bind runs afterwards, so a missing child throws with the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeThreeimageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block gives one exit for every failure. Any break skips the return below and
    // falls through to the throw, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several children are missing only the first one
      // reached is reported.
      id = R.id.icon_gif_first;
      ImageView iconGifFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconGifFirst == null) {
        break missingId;
      }

      id = R.id.icon_gif_second;
      ImageView iconGifSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconGifSecond == null) {
        break missingId;
      }

      id = R.id.icon_gif_third;
      ImageView iconGifThird = ViewBindings.findChildViewById(rootView, id);
      if (iconGifThird == null) {
        break missingId;
      }

      id = R.id.icon_spread;
      ImageView iconSpread = ViewBindings.findChildViewById(rootView, id);
      if (iconSpread == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.iv_title_enroll;
      ImageView ivTitleEnroll = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleEnroll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rl_first;
      RelativeLayout rlFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = R.id.rl_second;
      RelativeLayout rlSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlSecond == null) {
        break missingId;
      }

      id = R.id.rl_third;
      RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, id);
      if (rlThird == null) {
        break missingId;
      }

      id = R.id.tv_image_num;
      TextView tvImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImageNum == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. rootView must be a LinearLayout
      // here, or the cast throws ClassCastException.
      return new ItemHomeThreeimageBinding((LinearLayout) rootView, iconGifFirst, iconGifSecond,
          iconGifThird, iconSpread, imageFirst, imageSecond, imageThird, ivTitleEnroll, llBottom,
          llImage, rlFirst, rlSecond, rlThird, tvImageNum, tvSource, tvTime, tvTitle, tvViewNum);
    }
    // Turns the numeric id into its full resource name for the message. A missing tv_title, for
    // example, is reported by a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
