/*
 * Wraps the detail-screen layout so callers get typed references to its bottom bar (comment, like,
 * share and red-packet controls with their count labels) and its content frame instead of calling
 * findViewById themselves. Callers either inflate the layout through the inflate overloads, which
 * always finish in bind, or call bind directly on a view they already have. bind checks every
 * required child and either returns a binding holding all of them or throws naming the first one
 * it could not find. The resulting object only holds final references, so it keeps no state beyond
 * the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityBaiduInfoFlowDetailBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imvComment;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvRedPacket;

  @NonNull
  public final LinearLayout linPoiDetailBottom;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final RelativeLayout paiComment;

  @NonNull
  public final TextView paiCommentNum;

  @NonNull
  public final ImageView paiImageShare;

  @NonNull
  public final RelativeLayout paiShare;

  @NonNull
  public final ImageView paiWriteComment;

  @NonNull
  public final TextView paiZanNum;

  @NonNull
  public final RelativeLayout rlPaiDetailLike;

  @NonNull
  public final RelativeLayout rlRedPacket;

  /**
   * Stores the given views as they are without checking them, so bind is the path that guarantees
   * none is missing.
   */
  public ActivityBaiduInfoFlowDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootLayout, @NonNull FrameLayout flContainer,
      @NonNull ImageView imvComment, @NonNull ImageView imvLike, @NonNull ImageView imvRedPacket,
      @NonNull LinearLayout linPoiDetailBottom, @NonNull LinearLayout llWriteComment,
      @NonNull RelativeLayout paiComment, @NonNull TextView paiCommentNum,
      @NonNull ImageView paiImageShare, @NonNull RelativeLayout paiShare,
      @NonNull ImageView paiWriteComment, @NonNull TextView paiZanNum,
      @NonNull RelativeLayout rlPaiDetailLike, @NonNull RelativeLayout rlRedPacket) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.flContainer = flContainer;
    this.imvComment = imvComment;
    this.imvLike = imvLike;
    this.imvRedPacket = imvRedPacket;
    this.linPoiDetailBottom = linPoiDetailBottom;
    this.llWriteComment = llWriteComment;
    this.paiComment = paiComment;
    this.paiCommentNum = paiCommentNum;
    this.paiImageShare = paiImageShare;
    this.paiShare = paiShare;
    this.paiWriteComment = paiWriteComment;
    this.paiZanNum = paiZanNum;
    this.rlPaiDetailLike = rlPaiDetailLike;
    this.rlRedPacket = rlRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityBaiduInfoFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaiduInfoFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from the parent,
    // while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_baidu_info_flow_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaiduInfoFlowDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was being
    // sought, so execution reaches the throw below, while full success returns from inside the
    // block.
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imv_comment;
      ImageView imvComment = ViewBindings.findChildViewById(rootView, id);
      if (imvComment == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_red_packet;
      ImageView imvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (imvRedPacket == null) {
        break missingId;
      }

      id = R.id.lin_poi_detail_bottom;
      LinearLayout linPoiDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (linPoiDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.pai_comment;
      RelativeLayout paiComment = ViewBindings.findChildViewById(rootView, id);
      if (paiComment == null) {
        break missingId;
      }

      id = R.id.pai_comment_num;
      TextView paiCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (paiCommentNum == null) {
        break missingId;
      }

      id = R.id.pai_image_share;
      ImageView paiImageShare = ViewBindings.findChildViewById(rootView, id);
      if (paiImageShare == null) {
        break missingId;
      }

      id = R.id.pai_share;
      RelativeLayout paiShare = ViewBindings.findChildViewById(rootView, id);
      if (paiShare == null) {
        break missingId;
      }

      id = R.id.pai_write_comment;
      ImageView paiWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (paiWriteComment == null) {
        break missingId;
      }

      id = R.id.pai_zan_num;
      TextView paiZanNum = ViewBindings.findChildViewById(rootView, id);
      if (paiZanNum == null) {
        break missingId;
      }

      id = R.id.rl_pai_detail_like;
      RelativeLayout rlPaiDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (rlPaiDetailLike == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacket == null) {
        break missingId;
      }

      // rootLayout fills both the rootView and rootLayout slots.
      return new ActivityBaiduInfoFlowDetailBinding(rootLayout, rootLayout,
          flContainer, imvComment, imvLike, imvRedPacket, linPoiDetailBottom, llWriteComment,
          paiComment, paiCommentNum, paiImageShare, paiShare, paiWriteComment, paiZanNum,
          rlPaiDetailLike, rlRedPacket);
    }
    // Example: if fl_container is found but imv_comment is not, id still holds R.id.imv_comment,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
