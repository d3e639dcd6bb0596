/*
 * Wraps the item_pay_video_list_new layout, exposing thirteen child views as typed fields beside
 * the FrameLayout root: a ListItemVideoPlayView, three LinearLayouts, a RelativeLayout, an
 * ImageView, a RecyclerView, an RLinearLayout and five TextViews. inflate creates the root and
 * hands it to bind, which resolves each child by id in field order and throws on the first absent
 * one. Once built, the binding holds only these final references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.playvideo.ListItemVideoPlayView;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class ItemPayVideoListNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ListItemVideoPlayView from the app's own widget package, found by id like the stock views.
   * bind fails if item_play_view is absent.
   */
  @NonNull
  public final ListItemVideoPlayView itemPlayView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RelativeLayout onelie;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as RLinearLayout rather than LinearLayout, so the lookup for rl_body needs that class,
   * or a subclass, under the id.
   */
  @NonNull
  public final RLinearLayout rlBody;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvLookNumber;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters mirror the field order. Five consecutive TextView parameters and three LinearLayout
   * ones mean a swapped pair still compiles, so the order bind passes must match this list.
   */
  public ItemPayVideoListNewBinding(@NonNull FrameLayout rootView,
      @NonNull ListItemVideoPlayView itemPlayView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llPraise,
      @NonNull RelativeLayout onelie, @NonNull ImageView praiseIcon,
      @NonNull RecyclerView recyclerView, @NonNull RLinearLayout rlBody,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvLookNumber,
      @NonNull TextView tvPraiseNumber, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemPlayView = itemPlayView;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.onelie = onelie;
    this.praiseIcon = praiseIcon;
    this.recyclerView = recyclerView;
    this.rlBody = rlBody;
    this.tvCommentNumber = tvCommentNumber;
    this.tvLookNumber = tvLookNumber;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayVideoListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayVideoListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the FrameLayout root instead of the parent. A
    // given parent still supplies layout params, and the addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_video_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayVideoListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The view class for each lookup is taken from the assignment, so a view of a different
      // class under an id throws ClassCastException rather than being reported as missing.
      id = R.id.item_play_view;
      ListItemVideoPlayView itemPlayView = ViewBindings.findChildViewById(rootView, id);
      if (itemPlayView == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // onelie is a RelativeLayout lookup like the others. A layout without it stops the block
      // here and reports onelie before any later id is checked.
      id = R.id.onelie;
      RelativeLayout onelie = ViewBindings.findChildViewById(rootView, id);
      if (onelie == null) {
        break missingId;
      }

      id = R.id.praise_icon;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      // The id constant keeps the camel-case name recyclerView as declared in R.id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RLinearLayout rlBody = ViewBindings.findChildViewById(rootView, id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_look_number;
      TextView tvLookNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNumber == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to FrameLayout here, so
      // a root of another type fails with ClassCastException at this point.
      return new ItemPayVideoListNewBinding((FrameLayout) rootView, itemPlayView, llBottom,
          llComment, llPraise, onelie, praiseIcon, recyclerView, rlBody, tvCommentNumber,
          tvLookNumber, tvPraiseNumber, tvTag, tvTitle);
    }
    // id is left at the failed lookup, so if praise_icon and tv_title are both absent the message
    // ends in id/praise_icon, the earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
