/*
 * Holds typed references to the views of the row_received_cmd_pair layout so callers reach them
 * without repeating id lookups. Both inflate methods build the layout from XML and hand its root
 * to bind. bind can also be called on a row root that was inflated elsewhere. It looks up twelve
 * child views by id and throws a NullPointerException naming the first id it cannot find. Both
 * paths end in the same constructor, which only stores the references, and getRoot returns the
 * LinearLayout at the top of the row.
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
import com.qianfanyun.base.wedgit.BubbleImageView;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class RowReceivedCmdPairBinding implements ViewBinding {
  /**
   * The row's outermost view; bind casts its argument to LinearLayout before storing it, so
   * getRoot can return the narrower type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BubbleImageView ivSendPicture;

  @NonNull
  public final ImageView ivUserhead;

  @NonNull
  public final View line1;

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
  public final TextView tvAge;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvPairDes;

  /**
   * Only assigns fields and checks nothing itself; bind is the path that verifies every view was
   * found under the same root before calling this.
   */
  public RowReceivedCmdPairBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView ivSendPicture, @NonNull ImageView ivUserhead, @NonNull View line1,
      @NonNull RelativeLayout rlPicture, @NonNull RelativeLayout rowSentPic,
      @NonNull RImageView smvHeHeader, @NonNull RImageView smvMyHeader,
      @NonNull TextView timestamp, @NonNull TextView tvAge, @NonNull TextView tvContent,
      @NonNull TextView tvHeight, @NonNull TextView tvPairDes) {
    this.rootView = rootView;
    this.ivSendPicture = ivSendPicture;
    this.ivUserhead = ivUserhead;
    this.line1 = line1;
    this.rlPicture = rlPicture;
    this.rowSentPic = rowSentPic;
    this.smvHeHeader = smvHeHeader;
    this.smvMyHeader = smvMyHeader;
    this.timestamp = timestamp;
    this.tvAge = tvAge;
    this.tvContent = tvContent;
    this.tvHeight = tvHeight;
    this.tvPairDes = tvPairDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached row with no parent, so no container-specific layout params are generated for
   * the root element.
   */
  @NonNull
  public static RowReceivedCmdPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReceivedCmdPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the row root rather than the parent, while a
    // given parent still supplies matching layout params; the view is added by hand below so both
    // cases reach the same bind call.
    View root = inflater.inflate(R.layout.row_received_cmd_pair, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReceivedCmdPairBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and leaves the block on the first null, so afterwards id names
    // exactly that view. For example, if rl_Picture is absent, the checks for iv_send_Picture,
    // iv_userhead and line1 pass, and id still holds R.id.rl_Picture when the break runs.
    missingId: {
      id = R.id.iv_send_Picture;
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
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new RowReceivedCmdPairBinding((LinearLayout) rootView, ivSendPicture, ivUserhead,
          line1, rlPicture, rowSentPic, smvHeHeader, smvMyHeader, timestamp, tvAge, tvContent,
          tvHeight, tvPairDes);
    }
    // Turns the numeric id into its package-qualified resource name so the message points at the
    // view in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
