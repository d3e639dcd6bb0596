/*
 * Binds the channel-tab editing window: a LinearLayout root holding an edit Button, three dismiss
 * ImageViews, two RelativeLayout containers, a plain RecyclerView, a DragRecyclerView and three
 * TextViews. The inflate overloads create R.layout.layout_channel_tab_edit_window and pass its
 * root to bind. bind resolves the eleven children in a fixed order, one id at a time, and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first absent id. Each field is final and refers to a view inside
 * the one tree that bind received.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.wangjing.recyclerview_drag.DragRecyclerView;

public final class LayoutChannelTabEditWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivFashionDismiss;

  @NonNull
  public final ImageView ivFreshDismiss;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final RelativeLayout rlCrossButton;

  @NonNull
  public final RecyclerView rvAllCol;

  @NonNull
  public final DragRecyclerView rvContent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters run in the same order as the lookups in bind; several share a type, such as the
   * three ImageViews and the three TextViews, so swapping two of those would still compile but
   * assign the wrong views to fields.
   */
  public LayoutChannelTabEditWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEdit, @NonNull ImageView ivDismiss, @NonNull ImageView ivFashionDismiss,
      @NonNull ImageView ivFreshDismiss, @NonNull RelativeLayout rlChannel,
      @NonNull RelativeLayout rlCrossButton, @NonNull RecyclerView rvAllCol,
      @NonNull DragRecyclerView rvContent, @NonNull TextView tvMore, @NonNull TextView tvMsg,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.ivDismiss = ivDismiss;
    this.ivFashionDismiss = ivFashionDismiss;
    this.ivFreshDismiss = ivFreshDismiss;
    this.rlChannel = rlChannel;
    this.rlCrossButton = rlCrossButton;
    this.rvAllCol = rvAllCol;
    this.rvContent = rvContent;
    this.tvMore = tvMore;
    this.tvMsg = tvMsg;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelTabEditWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelTabEditWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; attachToParent is handled by the explicit addView below,
    // and when it is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_channel_tab_edit_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelTabEditWindowBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.iv_fashion_dismiss;
      ImageView ivFashionDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivFashionDismiss == null) {
        break missingId;
      }

      id = R.id.iv_fresh_dismiss;
      ImageView ivFreshDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivFreshDismiss == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rl_cross_button;
      RelativeLayout rlCrossButton = ViewBindings.findChildViewById(rootView, id);
      if (rlCrossButton == null) {
        break missingId;
      }

      id = R.id.rv_all_col;
      RecyclerView rvAllCol = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCol == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // rvContent is declared as DragRecyclerView while rvAllCol is a plain RecyclerView; an
      // rv_content view of another class throws ClassCastException at this assignment, not the
      // missing-id error.
      DragRecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // The root cast is the last check; a root that is not a LinearLayout throws
      // ClassCastException only after all eleven lookups succeed.
      return new LayoutChannelTabEditWindowBinding((LinearLayout) rootView, btnEdit, ivDismiss,
          ivFashionDismiss, ivFreshDismiss, rlChannel, rlCrossButton, rvAllCol, rvContent, tvMore,
          tvMsg, tvRecommend);
    }
    // For instance, if tv_more and tv_msg are both absent, the lookup order stops at tv_more, so
    // only that id is reported and tv_msg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
