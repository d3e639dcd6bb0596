/*
 * Binds the views of the activity_reward layout to typed final fields, so callers reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and hands its
 * root to bind; bind can also be called directly on a root that was inflated elsewhere. bind looks
 * up each required id in a fixed order. It either builds the binding from all of them or throws an
 * exception naming the first id it could not find. Every field is set once in the constructor, and
 * the class keeps no other state.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRewardBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind gets it by casting the view it was given to
   * LinearLayout, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnFinish;

  @NonNull
  public final Button btnReward;

  @NonNull
  public final EditText etGoldNum;

  @NonNull
  public final EditText etRewardDes;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final LinearLayout llEtGoldNum;

  /**
   * llGoldNum0 to llGoldNum4 are five separate fields bound from ids ending in _0 to _4, and so
   * are the tvGoldNum and tvGoldCashName fields. The binding offers no indexed access, so code
   * that handles them as a group must name each one.
   */
  @NonNull
  public final LinearLayout llGoldNum0;

  @NonNull
  public final LinearLayout llGoldNum1;

  @NonNull
  public final LinearLayout llGoldNum2;

  @NonNull
  public final LinearLayout llGoldNum3;

  @NonNull
  public final LinearLayout llGoldNum4;

  /**
   * Not looked up by id: bind assigns the root view itself here, so llContainer and rootView refer
   * to the same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ImageView sdvUserHead;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGoldCashName0;

  @NonNull
  public final TextView tvGoldCashName1;

  @NonNull
  public final TextView tvGoldCashName2;

  @NonNull
  public final TextView tvGoldCashName3;

  @NonNull
  public final TextView tvGoldCashName4;

  @NonNull
  public final TextView tvGoldNum0;

  @NonNull
  public final TextView tvGoldNum1;

  @NonNull
  public final TextView tvGoldNum2;

  @NonNull
  public final TextView tvGoldNum3;

  @NonNull
  public final TextView tvGoldNum4;

  @NonNull
  public final TextView tvRewardPublish;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the views exactly as given, without checking them. Only bind ensures that each argument
   * was actually found, so a direct caller must supply non-null views itself.
   */
  public ActivityRewardBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnFinish,
      @NonNull Button btnReward, @NonNull EditText etGoldNum, @NonNull EditText etRewardDes,
      @NonNull ImageView imvFinish,
      @NonNull LinearLayout llEtGoldNum, @NonNull LinearLayout llGoldNum0,
      @NonNull LinearLayout llGoldNum1, @NonNull LinearLayout llGoldNum2,
      @NonNull LinearLayout llGoldNum3, @NonNull LinearLayout llGoldNum4,
      @NonNull LinearLayout llContainer,
      @NonNull ImageView sdvUserHead, @NonNull TabLayout tabLayout,
      @NonNull TextView tvGoldCashName0, @NonNull TextView tvGoldCashName1,
      @NonNull TextView tvGoldCashName2, @NonNull TextView tvGoldCashName3,
      @NonNull TextView tvGoldCashName4, @NonNull TextView tvGoldNum0, @NonNull TextView tvGoldNum1,
      @NonNull TextView tvGoldNum2, @NonNull TextView tvGoldNum3, @NonNull TextView tvGoldNum4,
      @NonNull TextView tvRewardPublish, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnReward = btnReward;
    this.etGoldNum = etGoldNum;
    this.etRewardDes = etRewardDes;
    this.imvFinish = imvFinish;
    this.llEtGoldNum = llEtGoldNum;
    this.llGoldNum0 = llGoldNum0;
    this.llGoldNum1 = llGoldNum1;
    this.llGoldNum2 = llGoldNum2;
    this.llGoldNum3 = llGoldNum3;
    this.llGoldNum4 = llGoldNum4;
    this.llContainer = llContainer;
    this.sdvUserHead = sdvUserHead;
    this.tabLayout = tabLayout;
    this.tvGoldCashName0 = tvGoldCashName0;
    this.tvGoldCashName1 = tvGoldCashName1;
    this.tvGoldCashName2 = tvGoldCashName2;
    this.tvGoldCashName3 = tvGoldCashName3;
    this.tvGoldCashName4 = tvGoldCashName4;
    this.tvGoldNum0 = tvGoldNum0;
    this.tvGoldNum1 = tvGoldNum1;
    this.tvGoldNum2 = tvGoldNum2;
    this.tvGoldNum3 = tvGoldNum3;
    this.tvGoldNum4 = tvGoldNum4;
    this.tvRewardPublish = tvRewardPublish;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its root-level layout attributes
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attach is always false. The inflater then uses parent only to
    // build layout params for the root and returns the layout's own root rather than the parent.
    // Attaching is done below, so bind always receives the real layout root.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return. Control then reaches
    // the throw below with id still holding the view that was missing.
    missingId: {
      // The lookups run in this order and stop at the first absent id, so later ids are never
      // checked and one call reports at most one missing view. For example, if btn_finish and
      // btn_reward are found but et_gold_num is not, the block is left with id equal to
      // R.id.et_gold_num.
      id = R.id.btn_finish;
      RelativeLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_reward;
      Button btnReward = ViewBindings.findChildViewById(rootView, id);
      if (btnReward == null) {
        break missingId;
      }

      id = R.id.et_gold_num;
      EditText etGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoldNum == null) {
        break missingId;
      }

      id = R.id.et_reward_des;
      EditText etRewardDes = ViewBindings.findChildViewById(rootView, id);
      if (etRewardDes == null) {
        break missingId;
      }

      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.ll_et_gold_num;
      LinearLayout llEtGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (llEtGoldNum == null) {
        break missingId;
      }

      id = R.id.ll_gold_num_0;
      LinearLayout llGoldNum0 = ViewBindings.findChildViewById(rootView, id);
      if (llGoldNum0 == null) {
        break missingId;
      }

      id = R.id.ll_gold_num_1;
      LinearLayout llGoldNum1 = ViewBindings.findChildViewById(rootView, id);
      if (llGoldNum1 == null) {
        break missingId;
      }

      id = R.id.ll_gold_num_2;
      LinearLayout llGoldNum2 = ViewBindings.findChildViewById(rootView, id);
      if (llGoldNum2 == null) {
        break missingId;
      }

      id = R.id.ll_gold_num_3;
      LinearLayout llGoldNum3 = ViewBindings.findChildViewById(rootView, id);
      if (llGoldNum3 == null) {
        break missingId;
      }

      id = R.id.ll_gold_num_4;
      LinearLayout llGoldNum4 = ViewBindings.findChildViewById(rootView, id);
      if (llGoldNum4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It comes after the
      // eleven lookups above, so a view missing among those is reported before a wrong root type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.sdv_user_head;
      ImageView sdvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserHead == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_gold_cash_name_0;
      TextView tvGoldCashName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCashName0 == null) {
        break missingId;
      }

      id = R.id.tv_gold_cash_name_1;
      TextView tvGoldCashName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCashName1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_cash_name_2;
      TextView tvGoldCashName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCashName2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_cash_name_3;
      TextView tvGoldCashName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCashName3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_cash_name_4;
      TextView tvGoldCashName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldCashName4 == null) {
        break missingId;
      }

      id = R.id.tv_gold_num_0;
      TextView tvGoldNum0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum0 == null) {
        break missingId;
      }

      id = R.id.tv_gold_num_1;
      TextView tvGoldNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum1 == null) {
        break missingId;
      }

      id = R.id.tv_gold_num_2;
      TextView tvGoldNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum2 == null) {
        break missingId;
      }

      id = R.id.tv_gold_num_3;
      TextView tvGoldNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum3 == null) {
        break missingId;
      }

      id = R.id.tv_gold_num_4;
      TextView tvGoldNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNum4 == null) {
        break missingId;
      }

      id = R.id.tv_reward_publish;
      TextView tvRewardPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPublish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The root is cast to LinearLayout again
      // for the rootView argument, so rootView and llContainer end up as the same view.
      return new ActivityRewardBinding((LinearLayout) rootView, btnFinish, btnReward, etGoldNum,
          etRewardDes, imvFinish, llEtGoldNum, llGoldNum0, llGoldNum1, llGoldNum2,
          llGoldNum3, llGoldNum4, llContainer, sdvUserHead, tabLayout, tvGoldCashName0, tvGoldCashName1,
          tvGoldCashName2, tvGoldCashName3, tvGoldCashName4, tvGoldNum0, tvGoldNum1, tvGoldNum2,
          tvGoldNum3, tvGoldNum4, tvRewardPublish, tvTitle, tvUserName);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/et_gold_num in
    // the example above. The resulting NullPointerException therefore names the view as written in
    // the layout, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
