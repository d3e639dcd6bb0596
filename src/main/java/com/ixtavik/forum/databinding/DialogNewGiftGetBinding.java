/*
 * Holds direct references to the views of the dialog_new_gift_get layout: a RelativeLayout root, a
 * login button, a close image, a gift image, a gold row with its count text, and a content
 * container. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or pass a root that is already inflated to bind. bind resolves every child id in a
 * fixed order and builds the holder only when all six are found. The fields are final, so a holder
 * keeps referring to the one tree it was bound to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class DialogNewGiftGetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginGet;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvGift;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView txGoldNum;

  public DialogNewGiftGetBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginGet,
      @NonNull ImageView imvClose, @NonNull ImageView imvGift, @NonNull LinearLayout llGold,
      @NonNull RelativeLayout rlContent, @NonNull TextView txGoldNum) {
    this.rootView = rootView;
    this.btnLoginGet = btnLoginGet;
    this.imvClose = imvClose;
    this.imvGift = imvGift;
    this.llGold = llGold;
    this.rlContent = rlContent;
    this.txGoldNum = txGoldNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGiftGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGiftGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is passed only so the inflater can build layout params
    // for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_new_gift_get, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGiftGetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block reports exactly the first
    // missing view. For example, if btn_login_get is found but imv_close is not, the message names
    // imv_close and the later ids are never looked up.
    missingId: {
      id = R.id.btn_login_get;
      Button btnLoginGet = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGet == null) {
        break missingId;
      }

      id = R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_gift;
      ImageView imvGift = ViewBindings.findChildViewById(rootView, id);
      if (imvGift == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tx_gold_num;
      TextView txGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (txGoldNum == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout.
      return new DialogNewGiftGetBinding((RelativeLayout) rootView, btnLoginGet, imvClose, imvGift,
          llGold, rlContent, txGoldNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
