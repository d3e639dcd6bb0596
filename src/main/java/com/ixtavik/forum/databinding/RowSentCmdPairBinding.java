/*
 * Binds the row_sent_cmd_pair layout to typed fields. inflate builds the view tree from that
 * layout resource and passes its root to bind. bind looks up sixteen child views by id, and only
 * when every one is present does it store them, with the LinearLayout root, in public final
 * fields. Callers then reach the children through those fields and the row's top view through
 * getRoot. A layout lacking any required id fails inside bind with an exception naming the first
 * absent id, so an instance returned by bind or inflate holds no null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.BubbleImageView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RowSentCmdPairBinding implements ViewBinding {
  /**
   * The row's top view. It is the same object that was passed to bind, cast to LinearLayout, and
   * it is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.iv_send_Picture and typed as BubbleImageView. The gift row binds the same id
   * as a plain ImageView, so the two layouts must differ in the widget class they put there.
   */
  @NonNull
  public final BubbleImageView ivSendPicture;

  @NonNull
  public final ImageView ivUserhead;

  /**
   * Filled from R.id.line1. The field name and the id name differ, so search by the id when
   * changing the layout.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ProgressBar pbSending;

  /**
   * rlPicture and rowSentPic are both RelativeLayouts here. In the gift row, row_sent_pic is bound
   * as a LinearLayout instead.
   */
  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RelativeLayout rowSentPic;

  @NonNull
  public final RImageView smvHeHeader;

  @NonNull
  public final RImageView smvMyHeader;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvPairDes;

  /**
   * Stores the given views as they are, without checking that they come from one tree or are
   * non-null. bind is the path that checks every id before calling this.
   */
  public RowSentCmdPairBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView ivSendPicture, @NonNull ImageView ivUserhead, @NonNull View line,
      @NonNull ImageView msgStatus, @NonNull ProgressBar pbSending,
      @NonNull RelativeLayout rlPicture, @NonNull RelativeLayout rowSentPic,
      @NonNull RImageView smvHeHeader, @NonNull RImageView smvMyHeader,
      @NonNull TextView timestamp, @NonNull TextView tvAck, @NonNull TextView tvAge,
      @NonNull TextView tvContent, @NonNull TextView tvDelivered, @NonNull TextView tvHeight,
      @NonNull TextView tvPairDes) {
    this.rootView = rootView;
    this.ivSendPicture = ivSendPicture;
    this.ivUserhead = ivUserhead;
    this.line = line;
    this.msgStatus = msgStatus;
    this.pbSending = pbSending;
    this.rlPicture = rlPicture;
    this.rowSentPic = rowSentPic;
    this.smvHeHeader = smvHeHeader;
    this.smvMyHeader = smvMyHeader;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvDelivered = tvDelivered;
    this.tvHeight = tvHeight;
    this.tvPairDes = tvPairDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSentCmdPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no LayoutParams from a container. Its layout_
    // attributes stay unused until whoever adds it supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSentCmdPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. That way inflate returns the
    // layout's own root rather than the parent, and the parent only lends LayoutParams.
    View root = inflater.inflate(R.layout.row_sent_cmd_pair, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The row is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static RowSentCmdPairBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // Lookup order sets which id gets reported. If iv_send_Picture and tv_age are both missing,
      // only iv_send_Picture is named.
      id = R.id.iv_send_Picture;
      // The search covers the views beneath rootView, not rootView itself. A match of the wrong
      // class throws ClassCastException on this assignment instead of breaking out.
      BubbleImageView ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      ImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.line1;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.pb_sending;
      ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
      if (pbSending == null) {
        break missingId;
      }

      id = R.id.rl_Picture;
      RelativeLayout rlPicture = ViewBindings.findChildViewById(rootView, id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.row_sent_pic;
      RelativeLayout rowSentPic = ViewBindings.findChildViewById(rootView, id);
      if (rowSentPic == null) {
        break missingId;
      }

      id = R.id.smv_he_header;
      RImageView smvHeHeader = ViewBindings.findChildViewById(rootView, id);
      if (smvHeHeader == null) {
        break missingId;
      }

      id = R.id.smv_my_header;
      RImageView smvMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (smvMyHeader == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_pair_des;
      TextView tvPairDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPairDes == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children are found. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new RowSentCmdPairBinding((LinearLayout) rootView, ivSendPicture, ivUserhead, line,
          msgStatus, pbSending, rlPicture, rowSentPic, smvHeHeader, smvMyHeader, timestamp, tvAck,
          tvAge, tvContent, tvDelivered, tvHeight, tvPairDes);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName returns
    // the full name, e.g. com.ixtavik.forum:id/tv_age, giving the message "Missing required view
    // with ID: com.ixtavik.forum:id/tv_age".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
