/*
 * Binds the activity_newfriendmeet layout, whose root is a FrameLayout, to typed fields for nine
 * child views. Both inflate overloads inflate without attaching, add the root to parent only when
 * asked, and hand it to bind. bind looks up the nine ids in a fixed order and stops at the first
 * one that is not found, throwing a NullPointerException with that id's resource name. A returned
 * binding therefore never holds a null view. The root is kept only as rootView.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityNewfriendmeetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btAgainView;

  @NonNull
  public final TextView btGoOpenvip;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final RelativeLayout rlFinishNewfriendmeet;

  @NonNull
  public final RelativeLayout rlViewOver;

  @NonNull
  public final RecyclerView rvNewfriendmeet;

  @NonNull
  public final TextView tvTipGoOpenvip;

  @NonNull
  public final TextView tvTitleGoOpenvip;

  @NonNull
  public final TextView tvTitleNewfriendmeet;

  public ActivityNewfriendmeetBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btAgainView, @NonNull TextView btGoOpenvip, @NonNull LinearLayout llCon,
      @NonNull RelativeLayout rlFinishNewfriendmeet, @NonNull RelativeLayout rlViewOver,
      @NonNull RecyclerView rvNewfriendmeet, @NonNull TextView tvTipGoOpenvip,
      @NonNull TextView tvTitleGoOpenvip, @NonNull TextView tvTitleNewfriendmeet) {
    this.rootView = rootView;
    this.btAgainView = btAgainView;
    this.btGoOpenvip = btGoOpenvip;
    this.llCon = llCon;
    this.rlFinishNewfriendmeet = rlFinishNewfriendmeet;
    this.rlViewOver = rlViewOver;
    this.rvNewfriendmeet = rvNewfriendmeet;
    this.tvTipGoOpenvip = tvTipGoOpenvip;
    this.tvTitleGoOpenvip = tvTitleGoOpenvip;
    this.tvTitleNewfriendmeet = tvTitleNewfriendmeet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewfriendmeetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewfriendmeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot stays false; the manual addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_newfriendmeet, parent, false);
    // A true attachToParent with a null parent throws at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewfriendmeetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if bt_again_view and bt_go_openvip exist but ll_con does not, id is
      // R.id.ll_con when the block is left. The message names ll_con, and rl_finish_newfriendmeet
      // and the later ids are never searched.
      id = R.id.bt_again_view;
      // The generic result is cast when it is assigned. A view with this id but of another class
      // throws ClassCastException instead of counting as missing.
      TextView btAgainView = ViewBindings.findChildViewById(rootView, id);
      if (btAgainView == null) {
        break missingId;
      }

      id = R.id.bt_go_openvip;
      TextView btGoOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (btGoOpenvip == null) {
        break missingId;
      }

      id = R.id.ll_con;
      LinearLayout llCon = ViewBindings.findChildViewById(rootView, id);
      if (llCon == null) {
        break missingId;
      }

      id = R.id.rl_finish_newfriendmeet;
      RelativeLayout rlFinishNewfriendmeet = ViewBindings.findChildViewById(rootView, id);
      if (rlFinishNewfriendmeet == null) {
        break missingId;
      }

      id = R.id.rl_view_over;
      RelativeLayout rlViewOver = ViewBindings.findChildViewById(rootView, id);
      if (rlViewOver == null) {
        break missingId;
      }

      id = R.id.rv_newfriendmeet;
      RecyclerView rvNewfriendmeet = ViewBindings.findChildViewById(rootView, id);
      if (rvNewfriendmeet == null) {
        break missingId;
      }

      id = R.id.tv_tip_go_openvip;
      TextView tvTipGoOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (tvTipGoOpenvip == null) {
        break missingId;
      }

      id = R.id.tv_title_go_openvip;
      TextView tvTitleGoOpenvip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGoOpenvip == null) {
        break missingId;
      }

      id = R.id.tv_title_newfriendmeet;
      TextView tvTitleNewfriendmeet = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNewfriendmeet == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only type check on the root, and it comes after all nine
      // lookups. A root that holds every view but is not a FrameLayout throws ClassCastException
      // here.
      return new ActivityNewfriendmeetBinding((FrameLayout) rootView, btAgainView, btGoOpenvip,
          llCon, rlFinishNewfriendmeet, rlViewOver, rvNewfriendmeet, tvTipGoOpenvip,
          tvTitleGoOpenvip, tvTitleNewfriendmeet);
    }
    // Converts the id saved at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
