/*
 * Wraps the fragment_my_received_gift layout, whose root is a SwipeRefreshLayout, and resolves ten
 * child views: two layouts, a RecyclerView and seven TextViews. Both inflate overloads end in
 * bind, which looks the children up one by one and stops at the first absent one with an exception
 * naming it. The refresh-layout field is the root itself, so rootView and swipeRefreshLayout
 * always point to the same view. A caller that gets an object back can use every field without
 * null checks.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

public final class FragmentMyReceivedGiftBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout llAloneNum;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvAloneNum;

  @NonNull
  public final TextView tvCashText;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyText;

  /**
   * Parameter order here must match the argument order in bind, since many parameters share the
   * type TextView and a swap would still compile.
   */
  public FragmentMyReceivedGiftBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout llAloneNum, @NonNull RelativeLayout rlLayout,
      @NonNull RecyclerView rvContent, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAllNum, @NonNull TextView tvAloneNum, @NonNull TextView tvCashText,
      @NonNull TextView tvGold, @NonNull TextView tvGoldText, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyText) {
    this.rootView = rootView;
    this.llAloneNum = llAloneNum;
    this.rlLayout = rlLayout;
    this.rvContent = rvContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAllNum = tvAllNum;
    this.tvAloneNum = tvAloneNum;
    this.tvCashText = tvCashText;
    this.tvGold = tvGold;
    this.tvGoldText = tvGoldText;
    this.tvMoney = tvMoney;
    this.tvMoneyText = tvMoneyText;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyReceivedGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below rather than to the inflater, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_my_received_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReceivedGiftBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so whichever lookup breaks out leaves id naming the
    // missing view. Order matters: if both ll_alone_num and tv_gold were missing, only
    // ll_alone_num would be reported.
    missingId: {
      id = R.id.ll_alone_num;
      LinearLayout llAloneNum = ViewBindings.findChildViewById(rootView, id);
      if (llAloneNum == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      // rv_content is the list view for this screen. A layout that names it differently would fail
      // here, not at first use.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The root view doubles as the refresh layout
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The remaining seven lookups are all TextViews and follow the same break-on-null pattern.
      // Each one is reached only if every earlier lookup succeeded.
      id = R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = R.id.tv_alone_num;
      TextView tvAloneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAloneNum == null) {
        break missingId;
      }

      id = R.id.tv_cash_text;
      TextView tvCashText = ViewBindings.findChildViewById(rootView, id);
      if (tvCashText == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_text;
      TextView tvGoldText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_text;
      TextView tvMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object already held in
      // swipeRefreshLayout.
      return new FragmentMyReceivedGiftBinding((SwipeRefreshLayout) rootView, llAloneNum, rlLayout,
          rvContent, swipeRefreshLayout, tvAllNum, tvAloneNum, tvCashText, tvGold, tvGoldText,
          tvMoney, tvMoneyText);
    }
    // Reached only through a break. For example, if every view but tv_money_text is present, id
    // still holds R.id.tv_money_text and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
