/*
 * Binds the fragment_luck_red_packet layout: a LinearLayout root holding a send button, three
 * EditText inputs and six TextViews, each exposed as a final field. inflate creates the view tree
 * and passes its root to bind. bind finds each child by id and builds the binding only if all ten
 * are present. The first missing child ends the lookup with a NullPointerException that names it.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Holds references only; reading or setting text on these views is left to the caller.
 */
public final class FragmentLuckRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etWish;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvMoneyHint;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvReason;

  public FragmentLuckRedPacketBinding(@NonNull LinearLayout root, @NonNull Button btnSend,
      @NonNull TextView descriptionText, @NonNull EditText etMoney, @NonNull EditText etNum,
      @NonNull EditText etWish, @NonNull TextView tvAllMoney, @NonNull TextView tvBottom,
      @NonNull TextView tvMoneyHint, @NonNull TextView tvNumHint, @NonNull TextView tvReason) {
    this.root = root;
    this.btnSend = btnSend;
    this.descriptionText = descriptionText;
    this.etMoney = etMoney;
    this.etNum = etNum;
    this.etWish = etWish;
    this.tvAllMoney = tvAllMoney;
    this.tvBottom = tvBottom;
    this.tvMoneyHint = tvMoneyHint;
    this.tvNumHint = tvNumHint;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_luck_red_packet, parent, false);
    // The root is attached by hand here, so a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckRedPacketBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; the error path after the block reads it to report which view
    // was absent.
    int id;
    missingId: {
      id = R.id.btn_send;
      // Lookups run in a fixed order from btn_send to tv_reason, and a null result breaks out at
      // once, so only the first missing id is reported.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_wish;
      EditText etWish = ViewBindings.findChildViewById(rootView, id);
      if (etWish == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_num_hint;
      TextView tvNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Reached only when all ten children were found; rootView must be a LinearLayout for the
      // cast to succeed.
      return new FragmentLuckRedPacketBinding((LinearLayout) rootView, btnSend, descriptionText,
          etMoney, etNum, etWish, tvAllMoney, tvBottom, tvMoneyHint, tvNumHint, tvReason);
    }
    // Converts the integer id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
