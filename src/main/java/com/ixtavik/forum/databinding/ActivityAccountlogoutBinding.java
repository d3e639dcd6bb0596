/*
 * Binds the account logout screen. inflate builds the activity_accountlogout tree, and bind
 * collects six child views by id before the constructor stores them. The root fills both rootView
 * and layoutLogout, so when built by bind the two fields refer to the same LinearLayout. If any
 * child is absent, bind throws with the first missing id's resource name instead of returning a
 * partial binding.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityAccountlogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView when the binding comes from bind: it is the layout's root view,
   * not a child.
   */
  @NonNull
  public final LinearLayout layoutLogout;

  @NonNull
  public final TextView applyBtnLogout;

  @NonNull
  public final LinearLayout backLogout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView titleLogout;

  @NonNull
  public final Toolbar toolbarLogout;

  @NonNull
  public final TextView tvCon;

  public ActivityAccountlogoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLogout, @NonNull TextView applyBtnLogout,
      @NonNull LinearLayout backLogout, @NonNull ImageView ivCheck, @NonNull TextView titleLogout,
      @NonNull Toolbar toolbarLogout, @NonNull TextView tvCon) {
    this.rootView = rootView;
    this.layoutLogout = layoutLogout;
    this.applyBtnLogout = applyBtnLogout;
    this.backLogout = backLogout;
    this.ivCheck = ivCheck;
    this.titleLogout = titleLogout;
    this.toolbarLogout = toolbarLogout;
    this.tvCon = tvCon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountlogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountlogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done separately below, so the root view is
    // what gets bound.
    View root = inflater.inflate(R.layout.activity_accountlogout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountlogoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout layoutLogout = (LinearLayout) rootView;

      id = R.id.applyBtn_logout;
      TextView applyBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (applyBtnLogout == null) {
        break missingId;
      }

      id = R.id.back_logout;
      LinearLayout backLogout = ViewBindings.findChildViewById(rootView, id);
      if (backLogout == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.title_logout;
      TextView titleLogout = ViewBindings.findChildViewById(rootView, id);
      if (titleLogout == null) {
        break missingId;
      }

      id = R.id.toolbar_logout;
      // The field is the AndroidX appcompat Toolbar; a view of another Toolbar class under this id
      // would fail at this assignment with ClassCastException.
      Toolbar toolbarLogout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogout == null) {
        break missingId;
      }

      id = R.id.tv_con;
      TextView tvCon = ViewBindings.findChildViewById(rootView, id);
      if (tvCon == null) {
        break missingId;
      }

      // The root is passed twice, filling both rootView and layoutLogout.
      return new ActivityAccountlogoutBinding(layoutLogout, layoutLogout, applyBtnLogout,
          backLogout, ivCheck, titleLogout, toolbarLogout, tvCon);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
