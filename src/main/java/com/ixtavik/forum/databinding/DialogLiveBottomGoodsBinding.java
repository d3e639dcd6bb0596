/*
 * Ties the views of the dialog_live_bottom_goods layout to final fields, with a
 * MaxHeightLinearLayout as root: a button, an image, text views, a LinearLayout, a RelativeLayout
 * and a RecyclerView. bind looks up eight children by id under the given view and fills one more
 * field from the root itself, building the binding only when every lookup succeeds. inflate builds
 * the tree from the layout and then calls bind. Because rootDialogLiveBottomGoods is the root, it
 * and rootView hold the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.Button.VariableStateButton;
import com.ixtavik.forum.wedgit.MaxHeightLinearLayout;

public final class DialogLiveBottomGoodsBinding implements ViewBinding {
  @NonNull
  public final MaxHeightLinearLayout rootView;

  @NonNull
  public final VariableStateButton btnBootomGoods;

  @NonNull
  public final TextView closeDialogLiveBottomGoods;

  @NonNull
  public final ImageView ivBootomGoods;

  @NonNull
  public final LinearLayout llEmptyDialogLiveBottomGoods;

  @NonNull
  public final TextView nameDialogLiveBottomGoods;

  @NonNull
  public final RelativeLayout rlInfoDialogLiveBottomGoods;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a child lookup.
   */
  @NonNull
  public final MaxHeightLinearLayout rootDialogLiveBottomGoods;

  @NonNull
  public final RecyclerView rvDialogLiveBottomGoods;

  @NonNull
  public final TextView titleDialogLiveBottomGoods;

  public DialogLiveBottomGoodsBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull VariableStateButton btnBootomGoods, @NonNull TextView closeDialogLiveBottomGoods,
      @NonNull ImageView ivBootomGoods, @NonNull LinearLayout llEmptyDialogLiveBottomGoods,
      @NonNull TextView nameDialogLiveBottomGoods,
      @NonNull RelativeLayout rlInfoDialogLiveBottomGoods,
      @NonNull MaxHeightLinearLayout rootDialogLiveBottomGoods,
      @NonNull RecyclerView rvDialogLiveBottomGoods,
      @NonNull TextView titleDialogLiveBottomGoods) {
    this.rootView = rootView;
    this.btnBootomGoods = btnBootomGoods;
    this.closeDialogLiveBottomGoods = closeDialogLiveBottomGoods;
    this.ivBootomGoods = ivBootomGoods;
    this.llEmptyDialogLiveBottomGoods = llEmptyDialogLiveBottomGoods;
    this.nameDialogLiveBottomGoods = nameDialogLiveBottomGoods;
    this.rlInfoDialogLiveBottomGoods = rlInfoDialogLiveBottomGoods;
    this.rootDialogLiveBottomGoods = rootDialogLiveBottomGoods;
    this.rvDialogLiveBottomGoods = rvDialogLiveBottomGoods;
    this.titleDialogLiveBottomGoods = titleDialogLiveBottomGoods;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBottomGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The eight checks below stop at the first null; for example, with iv_bootom_goods and title
    // both absent, the error names iv_bootom_goods and the later views are never searched.
    missingId: {
      id = R.id.btn_bootom_goods;
      VariableStateButton btnBootomGoods = ViewBindings.findChildViewById(rootView, id);
      if (btnBootomGoods == null) {
        break missingId;
      }

      id = R.id.close_dialog_live_bottom_goods;
      TextView closeDialogLiveBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLiveBottomGoods == null) {
        break missingId;
      }

      id = R.id.iv_bootom_goods;
      ImageView ivBootomGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivBootomGoods == null) {
        break missingId;
      }

      id = R.id.ll_empty_dialog_live_bottom_goods;
      LinearLayout llEmptyDialogLiveBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDialogLiveBottomGoods == null) {
        break missingId;
      }

      id = R.id.name_dialog_live_bottom_goods;
      TextView nameDialogLiveBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (nameDialogLiveBottomGoods == null) {
        break missingId;
      }

      id = R.id.rl_info_dialog_live_bottom_goods;
      RelativeLayout rlInfoDialogLiveBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlInfoDialogLiveBottomGoods == null) {
        break missingId;
      }

      // No lookup here, since this field is the root itself. The cast throws ClassCastException
      // before the last two lookups if the view passed in is not a MaxHeightLinearLayout, so a
      // wrong root type is reported ahead of a missing rv or title view.
      MaxHeightLinearLayout rootDialogLiveBottomGoods = (MaxHeightLinearLayout) rootView;

      id = R.id.rv_dialog_live_bottom_goods;
      RecyclerView rvDialogLiveBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogLiveBottomGoods == null) {
        break missingId;
      }

      id = R.id.title_dialog_live_bottom_goods;
      TextView titleDialogLiveBottomGoods = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogLiveBottomGoods == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both root fields refer to one
      // MaxHeightLinearLayout.
      return new DialogLiveBottomGoodsBinding((MaxHeightLinearLayout) rootView, btnBootomGoods,
          closeDialogLiveBottomGoods, ivBootomGoods, llEmptyDialogLiveBottomGoods,
          nameDialogLiveBottomGoods, rlInfoDialogLiveBottomGoods, rootDialogLiveBottomGoods,
          rvDialogLiveBottomGoods, titleDialogLiveBottomGoods);
    }
    // id still holds the resource id of the failed lookup, which getResourceName turns into its
    // full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogLiveBottomGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBottomGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind relies on for the cast and the lookups.
    View root = inflater.inflate(R.layout.dialog_live_bottom_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
