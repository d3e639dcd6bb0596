/*
 * Binds the recharge screen's layout to typed view references. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds each required child by id and
 * returns an immutable holder whose getRoot gives the LinearLayout to show. A root of another
 * type, or a required child that is missing or of a different class, makes binding throw rather
 * than return a partly filled object.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class ActivityMyWalletRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final View line;

  /**
   * This is not a separate child: bind assigns the root view itself here, so llContent and
   * rootView refer to the same object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlFinish;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvPayChargeMin;

  public ActivityMyWalletRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etRecharge, @NonNull View line, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar,
      @NonNull TextView tvPayChargeMin) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etRecharge = etRecharge;
    this.line = line;
    this.llContent = llContent;
    this.rlFinish = rlFinish;
    this.toolBar = toolBar;
    this.tvPayChargeMin = tvPayChargeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityMyWalletRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflated root take its layout params from
    // parent without being added yet; the add happens below only if requested.
    View root = inflater.inflate(R.layout.activity_my_wallet_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletRechargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found. Checks
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_recharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-id path.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_finish;
      RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
      if (rlFinish == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_pay_charge_min;
      TextView tvPayChargeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayChargeMin == null) {
        break missingId;
      }

      return new ActivityMyWalletRechargeBinding((LinearLayout) rootView, btnNext, etRecharge, line,
          llContent, rlFinish, toolBar, tvPayChargeMin);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/et_recharge, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
