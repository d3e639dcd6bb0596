/*
 * Binds the dialog_meet_filter layout, whose root must be a RelativeLayout, to typed fields for
 * two RecyclerViews, a TextView, an RTextView, a LinearLayout and an RLinearLayout. inflate
 * creates the tree and bind finds the six children by id in a fixed order, then builds the
 * binding. If a child is absent, bind stops at the first miss and throws a NullPointerException
 * naming that resource. All fields are final and set once, so a returned binding always refers to
 * views found in the given root.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.qfui.rlayout.RLinearLayout;
import com.qianfanyun.qfui.rlayout.RTextView;

public final class DialogMeetFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBaseMeetFilter;

  @NonNull
  public final RecyclerView rvVipMeetFilter;

  @NonNull
  public final TextView tvCompleteMeetFilter;

  @NonNull
  public final RTextView tvResetMeetFilter;

  @NonNull
  public final LinearLayout llOpenvipMeetFilter;

  @NonNull
  public final RLinearLayout rllOpenvipMeetFilter;

  /**
   * The parameters follow bind's lookup order (ll_openvip, rll_openvip, rv_base, rv_vip,
   * tv_complete, tv_reset), not the order in which fields are declared. The two RecyclerView
   * parameters share a type, so swapping them would still compile while mixing up the fields.
   */
  public DialogMeetFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llOpenvipMeetFilter, @NonNull RLinearLayout rllOpenvipMeetFilter,
      @NonNull RecyclerView rvBaseMeetFilter, @NonNull RecyclerView rvVipMeetFilter,
      @NonNull TextView tvCompleteMeetFilter, @NonNull RTextView tvResetMeetFilter) {
    this.rootView = rootView;
    this.rvBaseMeetFilter = rvBaseMeetFilter;
    this.rvVipMeetFilter = rvVipMeetFilter;
    this.tvCompleteMeetFilter = tvCompleteMeetFilter;
    this.tvResetMeetFilter = tvResetMeetFilter;
    this.llOpenvipMeetFilter = llOpenvipMeetFilter;
    this.rllOpenvipMeetFilter = rllOpenvipMeetFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params to the inflater, but attaching is always deferred to the
    // branch below. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_meet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeetFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the first absent child. For
    // example, a layout missing only rv_vip_meet_filter passes the first three lookups and throws
    // naming rv_vip_meet_filter.
    missingId: {
      id = R.id.ll_openvip_meet_filter;
      LinearLayout llOpenvipMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (llOpenvipMeetFilter == null) {
        break missingId;
      }

      id = R.id.rll_openvip_meet_filter;
      RLinearLayout rllOpenvipMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (rllOpenvipMeetFilter == null) {
        break missingId;
      }

      id = R.id.rv_base_meet_filter;
      RecyclerView rvBaseMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseMeetFilter == null) {
        break missingId;
      }

      id = R.id.rv_vip_meet_filter;
      RecyclerView rvVipMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvVipMeetFilter == null) {
        break missingId;
      }

      id = R.id.tv_complete_meet_filter;
      TextView tvCompleteMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMeetFilter == null) {
        break missingId;
      }

      id = R.id.tv_reset_meet_filter;
      RTextView tvResetMeetFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetMeetFilter == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, and a root that is not a
      // RelativeLayout throws ClassCastException instead of the missing-view error.
      return new DialogMeetFilterBinding((RelativeLayout) rootView, llOpenvipMeetFilter,
          rllOpenvipMeetFilter, rvBaseMeetFilter, rvVipMeetFilter, tvCompleteMeetFilter,
          tvResetMeetFilter);
    }
    // The message uses the full package:type/entry resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
