/*
 * Wraps the views of the activity_manage_shipping_address layout behind typed final fields.
 * Inflate builds the tree and bind checks six child ids in order. Bind casts the root to
 * LinearLayout and stores it as both rootView and contentLayout. A ViewStub is among the required
 * views, so it must still be in the tree when bind runs.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * 文件描述：管理收货地址界面的ViewBinding封装类
 */
public final class ActivityManageShippingAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button addAddressButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerLine;

  /**
   * Keeps the ViewStub found at bind time. A ViewStub removes itself from the hierarchy when
   * inflated, so this reference stays on the stub and does not become the inflated content.
   */
  @NonNull
  public final ViewStub emptyAddressStub;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Eight parameters in an order unlike the field declarations; bind passes the root into both the
   * rootView and contentLayout slots.
   */
  public ActivityManageShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAddressButton, @NonNull View dividerLine,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView addressList,
      @NonNull RelativeLayout finishLayout, @NonNull Toolbar toolBar,
      @NonNull ViewStub emptyAddressStub) {
    this.rootView = rootView;
    this.addAddressButton = addAddressButton;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.emptyAddressStub = emptyAddressStub;
    this.finishLayout = finishLayout;
    this.addressList = addressList;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageShippingAddressBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      Button addAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (addAddressButton == null) {
        break missingId;
      }

      // The id here is R.id.line, while the field is named dividerLine; a missing view is reported
      // under line.
      id = R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast comes after two lookups. If btn_add_address or line is absent, the missing-view
      // error is thrown first. Otherwise a non-LinearLayout root throws ClassCastException before
      // recyclerView is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView addressList = ViewBindings.findChildViewById(rootView, id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout finishLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The stub counts as present only while it is still in the tree, so bind succeeds on a
      // freshly inflated layout, before the stub has been inflated.
      id = R.id.vs_empty_address;
      ViewStub emptyAddressStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddressStub == null) {
        break missingId;
      }

      // rootView2 fills both the rootView and contentLayout slots, so the two fields refer to the
      // same LinearLayout.
      return new ActivityManageShippingAddressBinding(rootView2, addAddressButton, dividerLine,
          rootView2, addressList, finishLayout, toolBar, emptyAddressStub);
    }
    // Example: if only tool_bar is absent, id holds R.id.tool_bar at the break and its full
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
