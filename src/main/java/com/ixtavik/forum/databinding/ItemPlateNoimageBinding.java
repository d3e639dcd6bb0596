/*
 * Wraps the item_plate_noimage layout: a LinearLayout root plus eight children (three ImageViews,
 * one LinearLayout and four TextViews). The inflate overloads create the tree and pass its root to
 * bind. bind looks the children up one by one in a fixed order. The first lookup that returns null
 * ends the method with a NullPointerException naming that id. The root is cast only after every
 * lookup has succeeded, so a missing child is reported before a wrong root type would be.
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

/**
 * All nine references are final and filled together. A binding either holds every view or is never
 * created.
 */
public final class ItemPlateNoimageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView spreadIcon;

  @NonNull
  public final ImageView enrollIcon;

  @NonNull
  public final ImageView redPacketIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView commentsNum;

  @NonNull
  public final TextView postTime;

  @NonNull
  public final TextView title;

  public ItemPlateNoimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView spreadIcon,
      @NonNull ImageView enrollIcon, @NonNull ImageView redPacketIcon,
      @NonNull LinearLayout bottomLayout, @NonNull TextView author, @NonNull TextView commentsNum,
      @NonNull TextView postTime, @NonNull TextView title) {
    this.rootView = rootView;
    this.spreadIcon = spreadIcon;
    this.enrollIcon = enrollIcon;
    this.redPacketIcon = redPacketIcon;
    this.bottomLayout = bottomLayout;
    this.author = author;
    this.commentsNum = commentsNum;
    this.postTime = postTime;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateNoimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateNoimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_plate_noimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateNoimageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookup order is icon_spread, iv_title_enroll, iv_title_red_packet, ll_bottom, tv_author,
    // tv_comments_num, tv_post_time, tv_title. For example, if the first four are found but
    // tv_author is absent, id equals R.id.tv_author at the break, and that id is the one reported.
    missingId: {
      id = R.id.icon_spread;
      ImageView spreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (spreadIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_enroll;
      ImageView enrollIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrollIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_red_packet;
      ImageView redPacketIcon = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIcon == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so a view with this id that is not a
      // LinearLayout fails with ClassCastException at the assignment rather than returning null.
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.tv_comments_num;
      TextView commentsNum = ViewBindings.findChildViewById(rootView, id);
      if (commentsNum == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView postTime = ViewBindings.findChildViewById(rootView, id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPlateNoimageBinding((LinearLayout) rootView, spreadIcon, enrollIcon,
          redPacketIcon, bottomLayout, author, commentsNum, postTime, title);
    }
    // The id is turned into its full resource name in package:type/entry form, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
