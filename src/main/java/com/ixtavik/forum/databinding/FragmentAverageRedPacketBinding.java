/*
 * Binds the fragment_average_red_packet layout: a Button, three EditTexts and six TextViews under
 * a LinearLayout root. inflate creates the tree and passes its root to bind, which looks up the
 * ten children one by one in a fixed order. Either all ten are found and a binding with every
 * field set is returned, or the first absent id is turned into a resource name for the thrown
 * NullPointerException's message.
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

public final class FragmentAverageRedPacketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Stores the given references as they are and looks nothing up, so a caller using this
   * constructor directly, unlike bind, must supply every view itself.
   */
  public FragmentAverageRedPacketBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextView descriptionText, @NonNull EditText etMoney, @NonNull EditText etNum,
      @NonNull EditText etWish, @NonNull TextView tvAllMoney, @NonNull TextView tvBottom,
      @NonNull TextView tvMoneyHint, @NonNull TextView tvNumHint, @NonNull TextView tvReason) {
    this.rootView = rootView;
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
    return rootView;
  }

  @NonNull
  public static FragmentAverageRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAverageRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this layout's root; with true, inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_average_red_packet, parent, false);
    // Precondition: parent is non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAverageRedPacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_send;
      // Each lookup's result is cast to its declared type, so a view of the wrong class under one
      // of these ids throws ClassCastException instead of the missing-id exception.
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

      // Arguments follow the constructor's order exactly; the root cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentAverageRedPacketBinding((LinearLayout) rootView, btnSend, descriptionText,
          etMoney, etNum, etWish, tvAllMoney, tvBottom, tvMoneyHint, tvNumHint, tvReason);
    }
    // For example, with btn_send, description_text and et_money present but et_num absent, id
    // holds R.id.et_num, the later six lookups never run, and the message names et_num's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
