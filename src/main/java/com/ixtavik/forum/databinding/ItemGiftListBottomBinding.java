/*
 * Binds item_gift_list_bottom, a RelativeLayout row, to eight child views found by id plus
 * rlContent, which is the root itself. inflate builds the tree and calls bind. bind looks up each
 * child in order and stops with a NullPointerException naming the first id it cannot find.
 * rootView and rlContent end up as the same object, so code that changes one affects the other.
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

public final class ItemGiftListBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RImageView imgHead;

  @NonNull
  public final ImageView imvVip;

  @NonNull
  public final LinearLayout llGoSupport;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a child lookup, so it can
   * never be the cause of a missing-id error.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNologinText;

  @NonNull
  public final TextView tvNum;

  public ItemGiftListBottomBinding(@NonNull RelativeLayout rootView, @NonNull RImageView imgHead,
      @NonNull ImageView imvVip, @NonNull LinearLayout llGoSupport,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvGo,
      @NonNull TextView tvName, @NonNull TextView tvNologinText, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imvVip = imvVip;
    this.llGoSupport = llGoSupport;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvGo = tvGo;
    this.tvName = tvName;
    this.tvNologinText = tvNologinText;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the row detached, and the root's layout_ attributes go
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row root that bind expects. An attachToParent of
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gift_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves the failing id for the message
    // below.
    missingId: {
      id = R.id.img_head;
      // imgHead is an RImageView in this layout, so a view with img_head of any other type fails
      // the assignment with a ClassCastException.
      RImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imv_vip;
      ImageView imvVip = ViewBindings.findChildViewById(rootView, id);
      if (imvVip == null) {
        break missingId;
      }

      id = R.id.ll_go_support;
      LinearLayout llGoSupport = ViewBindings.findChildViewById(rootView, id);
      if (llGoSupport == null) {
        break missingId;
      }

      // The root view itself is the content layout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Lookups resume after rlContent is taken from the root. Because that cast runs first, a
      // root that is not a RelativeLayout throws a ClassCastException even if later ids are also
      // absent.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nologin_text;
      TextView tvNologinText = ViewBindings.findChildViewById(rootView, id);
      if (tvNologinText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView and rlContent receive the same RelativeLayout instance.
      return new ItemGiftListBottomBinding((RelativeLayout) rootView, imgHead, imvVip, llGoSupport,
          rlContent, tvContent, tvGo, tvName, tvNologinText, tvNum);
    }
    // Only reached via a break. The message appends the resource name of the id that was not
    // found, for example that of tv_num when every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
