/*
 * Wraps the item_jiaoyou_notice layout, whose root is an RRelativeLayout, and exposes two image
 * views, a text view and the root a second time as rlTipJiaoyou. bind looks up the three children
 * by id and builds the binding, and both inflate overloads end there.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RRelativeLayout;

public final class ItemJiaoyouNoticeBinding implements ViewBinding {
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTipJiaoyou;

  @NonNull
  public final ImageView ivTipJiaoyou;

  /**
   * Holds the same object as rootView, because bind fills it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final RRelativeLayout rlTipJiaoyou;

  @NonNull
  public final TextView tvTipJiaoyou;

  public ItemJiaoyouNoticeBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView ivCloseTipJiaoyou, @NonNull ImageView ivTipJiaoyou,
      @NonNull RRelativeLayout rlTipJiaoyou, @NonNull TextView tvTipJiaoyou) {
    this.rootView = rootView;
    this.ivCloseTipJiaoyou = ivCloseTipJiaoyou;
    this.ivTipJiaoyou = ivTipJiaoyou;
    this.rlTipJiaoyou = rlTipJiaoyou;
    this.tvTipJiaoyou = tvTipJiaoyou;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiaoyouNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiaoyouNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root is added to parent only by the addView below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.item_jiaoyou_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiaoyouNoticeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_close_tip_jiaoyou;
      ImageView ivCloseTipJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTipJiaoyou == null) {
        break missingId;
      }

      id = R.id.iv_tip_jiaoyou;
      ImageView ivTipJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (ivTipJiaoyou == null) {
        break missingId;
      }

      // No lookup here: this view is the root itself, taken by casting rootView, so a root of
      // another type throws ClassCastException before tv_tip_jiaoyou is searched.
      RRelativeLayout rlTipJiaoyou = (RRelativeLayout) rootView;

      // id is reassigned only for views actually looked up, so a missing tv_tip_jiaoyou is
      // reported by its own name rather than by the root's.
      id = R.id.tv_tip_jiaoyou;
      TextView tvTipJiaoyou = ViewBindings.findChildViewById(rootView, id);
      if (tvTipJiaoyou == null) {
        break missingId;
      }

      return new ItemJiaoyouNoticeBinding(rlTipJiaoyou, ivCloseTipJiaoyou, ivTipJiaoyou,
          rlTipJiaoyou, tvTipJiaoyou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
