/*
 * Holds typed references to the views of the fragment_person_red_packet layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds six required children by id and hands them, with the root, to the
 * constructor. Every field is final and set once, so one binding describes exactly one inflated
 * tree.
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

public final class FragmentPersonRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etWishs;

  @NonNull
  public final TextView tvAllMoney;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReason;

  public FragmentPersonRedPacketBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMoney, @NonNull EditText etWishs, @NonNull TextView tvAllMoney,
      @NonNull TextView tvHint, @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMoney = etMoney;
    this.etWishs = etWishs;
    this.tvAllMoney = tvAllMoney;
    this.tvHint = tvHint;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast and passed in. This is the view to hand to a
    // fragment or to attach to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentPersonRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and no parent layout
    // params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand afterwards, so bind always receives the
    // layout root itself. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_person_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonRedPacketBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_wishs;
      EditText etWishs = ViewBindings.findChildViewById(rootView, id);
      if (etWishs == null) {
        break missingId;
      }

      id = R.id.tv_all_money;
      TextView tvAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout, for example a
      // view from some other layout.
      return new FragmentPersonRedPacketBinding((LinearLayout) rootView, btnSend, etMoney, etWishs,
          tvAllMoney, tvHint, tvReason);
    }
    // The lookups stop at the first absent view, in the order btn_send, et_money, et_wishs,
    // tv_all_money, tv_hint, tv_reason. If both et_money and tv_hint are missing, only et_money is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
