/*
 * Holds typed references to the views of the infoflow_video_list_item layout, a RelativeLayout row
 * with a cover image, a play icon, a title, a tag, and view, comment and praise counters. Callers
 * either call inflate, which inflates the layout and hands the new root to bind, or call bind on a
 * view they already hold. bind looks up twelve child views by ID in a fixed order, stops at the
 * first one that is absent, and throws an exception naming that ID. Only when every lookup
 * succeeds does it build the binding, which keeps no state beyond its final view fields.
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
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class InfoflowVideoListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final RLinearLayout bodyLayout;

  @NonNull
  public final TextView commentNumber;

  @NonNull
  public final TextView lookNumber;

  @NonNull
  public final TextView praiseNumber;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RImageView videoCover;

  /**
   * Stores the given views as they are, without checking them; bind is the path that ensures each
   * one was found under rootView before this runs.
   */
  public InfoflowVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView playIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout praiseLayout,
      @NonNull ImageView praiseIcon, @NonNull RLinearLayout bodyLayout,
      @NonNull TextView commentNumber, @NonNull TextView lookNumber,
      @NonNull TextView praiseNumber, @NonNull TextView tagText, @NonNull TextView titleText,
      @NonNull RImageView videoCover) {
    this.rootView = rootView;
    this.playIcon = playIcon;
    this.bottomLayout = bottomLayout;
    this.commentLayout = commentLayout;
    this.praiseLayout = praiseLayout;
    this.praiseIcon = praiseIcon;
    this.bodyLayout = bodyLayout;
    this.commentNumber = commentNumber;
    this.lookNumber = lookNumber;
    this.praiseNumber = praiseNumber;
    this.tagText = tagText;
    this.titleText = titleText;
    this.videoCover = videoCover;
  }

  /**
   * Returns the same RelativeLayout that bind received, so callers can add it to a list or set it
   * as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static InfoflowVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false so that its layout params shape the
   * root, and attachment happens only afterwards through addView; when attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static InfoflowVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.infoflow_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoflowVideoListItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after any break it still holds the ID of
    // the lookup that failed, and the error message can name it.
    int id;
    missingId: {
      // Each step sets id before searching, so if tv_tag is absent, for example, the break leaves
      // id at R.id.tv_tag and the views after it are never searched.
      id = R.id.iv_play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout praiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.praise_icon;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RLinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView lookNumber = ViewBindings.findChildViewById(rootView, id);
      if (lookNumber == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView praiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (praiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.video_cover;
      RImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new InfoflowVideoListItemBinding((RelativeLayout) rootView, playIcon, bottomLayout,
          commentLayout, praiseLayout, praiseIcon, bodyLayout, commentNumber, lookNumber,
          praiseNumber, tagText, titleText, videoCover);
    }
    // Turns the numeric ID into its resource name so the NullPointerException message shows which
    // view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
