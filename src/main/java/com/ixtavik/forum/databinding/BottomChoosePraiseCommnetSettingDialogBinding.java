/*
 * Gives typed access to the views of the bottom_choose_praise_commnet_setting_dialog layout: two
 * selectable rows, each with an ImageView, plus title, cancel and confirm texts. Either inflate
 * overload builds the view tree and passes its root to bind, and bind can also be called directly
 * on an inflated root. bind looks up the seven children by id in a fixed order and returns a
 * binding only when all seven are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;

public final class BottomChoosePraiseCommnetSettingDialogBinding implements ViewBinding {
  /**
   * This is the inflated root, and it must be an RLinearLayout because bind casts it; getRoot
   * returns it.
   */
  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final ImageView ivNotChooseAll;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlNotAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public BottomChoosePraiseCommnetSettingDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivChooseAll, @NonNull ImageView ivNotChooseAll,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlNotAll, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivChooseAll = ivChooseAll;
    this.ivNotChooseAll = ivNotChooseAll;
    this.rlAll = rlAll;
    this.rlNotAll = rlNotAll;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChoosePraiseCommnetSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChoosePraiseCommnetSettingDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new root, and bind needs the root; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_choose_praise_commnet_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChoosePraiseCommnetSettingDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id names the missing view. For example,
    // if tv_cancel is absent, id holds R.id.tv_cancel and the message names it.
    missingId: {
      id = R.id.iv_choose_all;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.iv_not_choose_all;
      ImageView ivNotChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivNotChooseAll == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_not_all;
      RelativeLayout rlNotAll = ViewBindings.findChildViewById(rootView, id);
      if (rlNotAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new BottomChoosePraiseCommnetSettingDialogBinding((RLinearLayout) rootView, ivChooseAll,
          ivNotChooseAll, rlAll, rlNotAll, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the int id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
