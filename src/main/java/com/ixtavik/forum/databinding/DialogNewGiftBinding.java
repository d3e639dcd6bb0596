/*
 * Binds the dialog_new_gift layout, whose root must be a RelativeLayout, to eight typed children:
 * a Button, an ImageView, a LinearLayout, a nested RelativeLayout and four TextViews. inflate
 * builds the tree and hands the root to bind, which searches for each child by id in a fixed
 * order. A missing child stops the search with a NullPointerException naming that id, and
 * otherwise all eight are passed to the constructor, whose final fields never change afterward.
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

public final class DialogNewGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnLoginGet;

  @NonNull
  public final ImageView imvClose;

  /**
   * rlContent is a RelativeLayout found below the root, and it is a separate object from rootView
   * even though both share a type.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * txGoldNum and tvGoldNum are distinct views, bound to tx_gold_num and tv_gold_num; only their
   * prefixes differ.
   */
  @NonNull
  public final TextView txGoldNum;

  @NonNull
  public final TextView txHaveGet;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldNum;

  /**
   * The parameters follow bind's lookup order, not field order. Four TextView parameters share a
   * type, so mixing up txGoldNum, txHaveGet, tvGoldName and tvGoldNum would compile and bind
   * fields to the wrong views.
   */
  public DialogNewGiftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoginGet,
      @NonNull ImageView imvClose, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvGoldName, @NonNull TextView tvGoldNum,
      @NonNull TextView txGoldNum, @NonNull TextView txHaveGet) {
    this.rootView = rootView;
    this.btnLoginGet = btnLoginGet;
    this.imvClose = imvClose;
    this.rlContent = rlContent;
    this.llTitle = llTitle;
    this.txGoldNum = txGoldNum;
    this.txHaveGet = txHaveGet;
    this.tvGoldName = tvGoldName;
    this.tvGoldNum = tvGoldNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGiftBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each search means a break names the first absent child. For example, a
    // layout missing only tx_have_get passes seven lookups and throws naming tx_have_get.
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

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_gold_name;
      TextView tvGoldName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldName == null) {
        break missingId;
      }

      id = R.id.tv_gold_num;
      TextView tvGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum == null) {
        break missingId;
      }

      id = R.id.tx_gold_num;
      TextView txGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (txGoldNum == null) {
        break missingId;
      }

      id = R.id.tx_have_get;
      TextView txHaveGet = ViewBindings.findChildViewById(rootView, id);
      if (txHaveGet == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight children are found, and it throws
      // ClassCastException for any other root type.
      return new DialogNewGiftBinding((RelativeLayout) rootView, btnLoginGet, imvClose, llTitle,
          rlContent, tvGoldName, tvGoldNum, txGoldNum, txHaveGet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
