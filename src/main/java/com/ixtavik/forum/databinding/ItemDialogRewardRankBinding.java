/*
 * Gives typed access to the views of the item_dialog_reward_rank layout. Eight children are found
 * by ID, and rootLayout is the RelativeLayout root itself, so rootView and rootLayout refer to one
 * object. inflate builds the tree and calls bind. bind throws NullPointerException naming the
 * first missing child, or ClassCastException if the root is not a RelativeLayout.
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

public final class ItemDialogRewardRankBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dvHead;

  @NonNull
  public final ImageView imvFocus;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not a separate child: bind sets it to the root view, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRewardContent;

  /**
   * rootView and rootLayout are expected to be the same object, as bind passes them; a direct
   * caller could break that pairing.
   */
  public ItemDialogRewardRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dvHead,
      @NonNull ImageView imvFocus, @NonNull LinearLayout llFocus, @NonNull LinearLayout llRight,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvFocus, @NonNull TextView tvNickname,
      @NonNull TextView tvRank, @NonNull TextView tvRewardContent) {
    this.rootView = rootView;
    this.dvHead = dvHead;
    this.imvFocus = imvFocus;
    this.llFocus = llFocus;
    this.llRight = llRight;
    this.rootLayout = rootLayout;
    this.tvFocus = tvFocus;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvRewardContent = tvRewardContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here; attaching, if requested,
    // happens on the next step.
    View root = inflater.inflate(R.layout.item_dialog_reward_rank, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRewardRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Trace: if tv_nickname is absent, the lookups up to tv_focus succeed, id holds
    // R.id.tv_nickname at the break, and tv_rank and tv_reward_content are never checked.
    missingId: {
      id = R.id.dv_head;
      ImageView dvHead = ViewBindings.findChildViewById(rootView, id);
      if (dvHead == null) {
        break missingId;
      }

      id = R.id.imv_focus;
      ImageView imvFocus = ViewBindings.findChildViewById(rootView, id);
      if (imvFocus == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // No lookup is made here, so id is not reassigned and this step cannot reach the break. If
      // the root is not a RelativeLayout, ClassCastException is thrown here, before any TextView
      // is searched.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_focus;
      TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reward_content;
      TextView tvRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardContent == null) {
        break missingId;
      }

      // The same cast already succeeded for rootLayout, so this one cannot fail.
      return new ItemDialogRewardRankBinding((RelativeLayout) rootView, dvHead, imvFocus, llFocus,
          llRight, rootLayout, tvFocus, tvNickname, tvRank, tvRewardContent);
    }
    // In the trace above, the message ends in id/tv_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
