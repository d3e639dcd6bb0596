/*
 * Binds the paid privileges screen, whose root is a FrameLayout. inflate builds the
 * activity_activate_privileges_pay tree, and bind looks up ten child views in the order they are
 * declared and hands them to the constructor. getRoot returns the FrameLayout for the caller to
 * install. A missing child stops the lookups at that point and bind throws with its resource name,
 * so a returned binding has every field set.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.qianfanyun.base.wedgit.CustomRecyclerView;

public final class ActivityActivatePrivilegesPayBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot gives callers the concrete root class without a cast; bind
   * casts the given root to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout llPrivileges;

  @NonNull
  public final LinearLayout llVip;

  /**
   * rvVipDetail and rvVipPrice are separate views found under different ids, rv_vip_detail and
   * rv_vip_price.
   */
  @NonNull
  public final CustomRecyclerView rvVipDetail;

  @NonNull
  public final CustomRecyclerView rvVipPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentValidityTime;

  @NonNull
  public final TextView tvNoPayPrivileges;

  @NonNull
  public final TextView tvPrivileges;

  public ActivityActivatePrivilegesPayBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull LinearLayout llPrivileges,
      @NonNull LinearLayout llVip, @NonNull CustomRecyclerView rvVipDetail,
      @NonNull CustomRecyclerView rvVipPrice, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvCurrentValidityTime, @NonNull TextView tvNoPayPrivileges,
      @NonNull TextView tvPrivileges) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llPrivileges = llPrivileges;
    this.llVip = llVip;
    this.rvVipDetail = rvVipDetail;
    this.rvVipPrice = rvVipPrice;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCurrentValidityTime = tvCurrentValidityTime;
    this.tvNoPayPrivileges = tvNoPayPrivileges;
    this.tvPrivileges = tvPrivileges;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivatePrivilegesPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no container layout parameters and is not attached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivatePrivilegesPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root; a given parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_activate_privileges_pay, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivatePrivilegesPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if only ll_vip is missing, btn_back and ll_privileges are found, id becomes
    // R.id.ll_vip, the block is left, and the seven later lookups are skipped.
    missingId: {
      id = R.id.btn_back;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ll_privileges;
      LinearLayout llPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (llPrivileges == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rv_vip_detail;
      CustomRecyclerView rvVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvVipDetail == null) {
        break missingId;
      }

      id = R.id.rv_vip_price;
      CustomRecyclerView rvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrice == null) {
        break missingId;
      }

      // If several views beneath the root carry this id, the search returns the first one it
      // reaches.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The field is the AndroidX Toolbar; a view of another class under this id fails at this
      // assignment with ClassCastException, not with the missing-view exception.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_validity_time;
      TextView tvCurrentValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValidityTime == null) {
        break missingId;
      }

      id = R.id.tv_no_pay_privileges;
      TextView tvNoPayPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_privileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all ten
      // children were found.
      return new ActivityActivatePrivilegesPayBinding((FrameLayout) rootView, btnBack, llPrivileges,
          llVip, rvVipDetail, rvVipPrice, title, toolbar, tvCurrentValidityTime, tvNoPayPrivileges,
          tvPrivileges);
    }
    // Reached only through a break, with id naming the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
