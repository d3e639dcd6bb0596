/*
 * Binds the five child views of the item_my_pai_reply_detail layout, which has a LinearLayout
 * root, into one holder. inflate inflates the layout and hands the root to bind. bind finds each
 * child by ID in order and, if any is absent, throws with the name of the first missing ID.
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

public final class ItemMyPaiReplyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.content; image, replyerText and timeText likewise come from R.id.img,
   * R.id.replyer and R.id.time.
   */
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView replyerText;

  @NonNull
  public final TextView timeText;

  public ItemMyPaiReplyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText,
      @NonNull ImageView image, @NonNull ImageView imgGif, @NonNull TextView replyerText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.image = image;
    this.imgGif = imgGif;
    this.replyerText = replyerText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPaiReplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the root is returned detached even when parent is given; with true,
   * parent must be non-null.
   */
  @NonNull
  public static ItemMyPaiReplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_pai_reply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPaiReplyDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left at the failed ID. Reaching the
    // return inside the block is the only way to skip the throw.
    missingId: {
      id = R.id.content;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.replyer;
      TextView replyerText = ViewBindings.findChildViewById(rootView, id);
      if (replyerText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemMyPaiReplyDetailBinding((LinearLayout) rootView, bodyText, image, imgGif,
          replyerText, timeText);
    }
    // Runs only after a break. For example, if img_gif is missing, the message names the img_gif
    // resource, and replyer and time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
