/*
 * Ties the item_person_join_board layout to final fields: a ConstraintLayout root holding an
 * ImageView, an RImageView and two TextViews. inflate builds the view tree and passes it to bind.
 * bind resolves the four children in a fixed order, then either builds the instance or throws
 * naming the first one missing. The fields are final, so one instance stays tied to the tree it
 * was built from; a newly inflated tree needs a new bind call.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RImageView;

public final class ItemPersonJoinBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btItemJoinBoard;

  @NonNull
  public final TextView desItemJoinBoard;

  @NonNull
  public final RImageView ivItemJoinBoard;

  @NonNull
  public final TextView titleItemJoinBoard;

  public ItemPersonJoinBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btItemJoinBoard, @NonNull TextView desItemJoinBoard,
      @NonNull RImageView ivItemJoinBoard, @NonNull TextView titleItemJoinBoard) {
    this.rootView = rootView;
    this.btItemJoinBoard = btItemJoinBoard;
    this.desItemJoinBoard = desItemJoinBoard;
    this.ivItemJoinBoard = ivItemJoinBoard;
    this.titleItemJoinBoard = titleItemJoinBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonJoinBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonJoinBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, while parent still provides layout parameters
    // for the root. That addView call dereferences parent, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_person_join_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonJoinBoardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If bt_item_join_board and des_item_join_board are found but
    // iv_item_join_board is not, the break leaves id at R.id.iv_item_join_board, and
    // title_item_join_board is never looked up.
    missingId: {
      id = R.id.bt_item_join_board;
      ImageView btItemJoinBoard = ViewBindings.findChildViewById(rootView, id);
      if (btItemJoinBoard == null) {
        break missingId;
      }

      id = R.id.des_item_join_board;
      TextView desItemJoinBoard = ViewBindings.findChildViewById(rootView, id);
      if (desItemJoinBoard == null) {
        break missingId;
      }

      id = R.id.iv_item_join_board;
      RImageView ivItemJoinBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivItemJoinBoard == null) {
        break missingId;
      }

      id = R.id.title_item_join_board;
      TextView titleItemJoinBoard = ViewBindings.findChildViewById(rootView, id);
      if (titleItemJoinBoard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemPersonJoinBoardBinding((ConstraintLayout) rootView, btItemJoinBoard,
          desItemJoinBoard, ivItemJoinBoard, titleItemJoinBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
