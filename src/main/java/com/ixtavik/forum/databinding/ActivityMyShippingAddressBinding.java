/*
 * Holds typed references to the views of the activity_my_shipping_address layout, including a
 * swipe-menu list and a ViewStub for the empty state. The inflate overloads build the tree from
 * that layout and delegate to bind. bind checks each required child in a fixed order and throws,
 * naming the first one that is absent. A returned instance therefore never has a null field.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public final class ActivityMyShippingAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ViewStub vsEmptyAddress;

  public ActivityMyShippingAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull RelativeLayout rlFinish, @NonNull RelativeLayout rlManage,
      @NonNull Toolbar toolBar, @NonNull ViewStub vsEmptyAddress) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.rlFinish = rlFinish;
    this.rlManage = rlManage;
    this.toolBar = toolBar;
    this.vsEmptyAddress = vsEmptyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot into the
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the layout's own root; attaching
    // happens below only on request.
    View root = inflater.inflate(R.layout.activity_my_shipping_address, parent, false);
    // A true attachToParent with a null parent fails on this dereference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShippingAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // contentLayout and rootView are the same object, since the layout's root doubles as the
      // content container; the cast throws if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerView;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = ViewBindings.findChildViewById(rootView, id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.vs_empty_address;
      // The stub is looked up like any other view, so the binding refers to the placeholder
      // present when bind runs.
      ViewStub vsEmptyAddress = ViewBindings.findChildViewById(rootView, id);
      if (vsEmptyAddress == null) {
        break missingId;
      }

      return new ActivityMyShippingAddressBinding((LinearLayout) rootView, contentLayout,
          recyclerView, rlFinish, rlManage, toolBar, vsEmptyAddress);
    }
    // id names the failing lookup: with rl_finish present but rl_manage absent, the message
    // reports rl_manage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
