/*
 * Connects RewardActivity's view fields to the views in its layout and disconnects them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each lookup fails at once if a view is missing or has another type. Three fields
 * receive lists of five views each, built in suffix order 0 to 4. unbind() reverses the work
 * exactly once, nulling every field the constructor set.
 */
package com.ixtavik.forum.activity.Pai;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtavik.forum.R;
import com.google.android.material.tabs.TabLayout;

public class RewardActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings have already been
     * released.
     */
    public RewardActivity target;

    @UiThread
    public RewardActivity_ViewBinding(RewardActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardActivity_ViewBinding(RewardActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.imvFinish = Utils.findRequiredViewAsType(source, R.id.imv_finish, "field 'imvFinish'", ImageView.class);
        target.btnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'btnFinish'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sdvUserHead = Utils.findRequiredViewAsType(source, R.id.sdv_user_head, "field 'sdvUserHead'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvRewardPublish = Utils.findRequiredViewAsType(source, R.id.tv_reward_publish, "field 'tvRewardPublish'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.etGoldNum = Utils.findRequiredViewAsType(source, R.id.et_gold_num, "field 'etGoldNum'", EditText.class);
        target.llEtGoldNum = Utils.findRequiredViewAsType(source, R.id.ll_et_gold_num, "field 'llEtGoldNum'", LinearLayout.class);
        target.etRewardDes = Utils.findRequiredViewAsType(source, R.id.et_reward_des, "field 'etRewardDes'", EditText.class);
        target.btnReward = Utils.findRequiredViewAsType(source, R.id.btn_reward, "field 'btnReward'", Button.class);
        // Required lookups never yield null, so the filtering keeps all five entries and index i
        // is the view with suffix _i; the two lists below follow the same order, so one index
        // picks the views with the same suffix in all three lists.
        target.llGoldNums = Utils.listFilteringNull(new LinearLayout[] {
            Utils.findRequiredViewAsType(source, R.id.ll_gold_num_0, "field 'llGoldNums'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_gold_num_1, "field 'llGoldNums'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_gold_num_2, "field 'llGoldNums'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_gold_num_3, "field 'llGoldNums'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.ll_gold_num_4, "field 'llGoldNums'", LinearLayout.class)
        });
        target.tvSteps = Utils.listFilteringNull(new TextView[] {Utils.findRequiredViewAsType(source, R.id.tv_gold_num_0, "field 'tvSteps'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_num_1, "field 'tvSteps'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_num_2, "field 'tvSteps'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_num_3, "field 'tvSteps'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_num_4, "field 'tvSteps'", TextView.class)
        });
        target.tvGoldCashNames = Utils.listFilteringNull(new TextView[] {
            Utils.findRequiredViewAsType(source, R.id.tv_gold_cash_name_0, "field 'tvGoldCashNames'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_cash_name_1, "field 'tvGoldCashNames'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_cash_name_2, "field 'tvGoldCashNames'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_cash_name_3, "field 'tvGoldCashNames'", TextView.class),
            Utils.findRequiredViewAsType(source, R.id.tv_gold_cash_name_4, "field 'tvGoldCashNames'", TextView.class)
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardActivity target = this.target;
        // A second unbind() fails here, because the target reference is cleared before the fields
        // are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views so they are not held
        // after unbinding.
        target.llRoot = null;
        target.imvFinish = null;
        target.btnFinish = null;
        target.tvTitle = null;
        target.sdvUserHead = null;
        target.tvUserName = null;
        target.tvRewardPublish = null;
        target.tabLayout = null;
        target.etGoldNum = null;
        target.llEtGoldNum = null;
        target.etRewardDes = null;
        target.btnReward = null;
        target.llGoldNums = null;
        target.tvSteps = null;
        target.tvGoldCashNames = null;
    }
}
