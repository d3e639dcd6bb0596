/*
 * Binds the views of the activity_my_wallet_detail layout to typed final fields, so callers reach
 * each one without their own lookups. A caller gets an instance in one of two ways. It can call
 * one of the inflate overloads, which create the root and then pass it to bind. Or it can pass an
 * existing root straight to bind. bind looks up each required child id in a fixed order and builds
 * the binding only once all of them are found. The first id that is absent ends the search and is
 * named in a NullPointerException. The root must be a LinearLayout and is stored twice, as
 * rootLayout and rootLayoutAlias.
 */
package com.ixtavik.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtavik.forum.R;

/**
 * Instances only hold references: every field is final and set once in the constructor, and
 * nothing in the class changes any view's state.
 */
public final class ActivityMyWalletDetailBinding implements ViewBinding {
    /**
     * The inflated or bound root, cast to LinearLayout; getRoot returns this same reference.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button btnPurchase;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final Button btnTixian;

    @NonNull
    public final Button btnWithdrawal;

    @NonNull
    public final ConstraintLayout clRebate;

    @NonNull
    public final ConstraintLayout clRedPacketRecord;

    @NonNull
    public final TextView desRebate;

    @NonNull
    public final ImageView ivBalance;

    @NonNull
    public final ImageView ivBalance1;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final ImageView ivGold1;

    @NonNull
    public final ImageView ivJiangliGold;

    /**
     * line and line2 are typed as plain View, so only View methods are available on them without a
     * further cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llGoldCenter;

    @NonNull
    public final LinearLayout llGoldMall;

    @NonNull
    public final LinearLayout llTips;

    /**
     * Refers to the same LinearLayout object as rootLayout, because bind passes the cast root view
     * for both constructor arguments.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final RelativeLayout rlGold;

    @NonNull
    public final RelativeLayout rlJingliGold;

    @NonNull
    public final RelativeLayout rlWallet;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvAssetDetail;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvBalance1;

    @NonNull
    public final TextView tvBalanceTitle;

    @NonNull
    public final TextView tvBalanceTitle1;

    @NonNull
    public final TextView tvConsumptionDetail;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvGold1;

    @NonNull
    public final TextView tvGoldCenter;

    @NonNull
    public final TextView tvGoldMall;

    @NonNull
    public final TextView tvGoldTitle;

    @NonNull
    public final TextView tvGoldTitle1;

    @NonNull
    public final TextView tvJiangliGold;

    @NonNull
    public final TextView tvJiangliGoldTitle;

    /**
     * Declared as an ImageView even though most other tv-prefixed fields are TextViews, so
     * TextView methods are not available on it.
     */
    @NonNull
    public final ImageView tvJiangliQuestion;

    @NonNull
    public final TextView tvRebate;

    @NonNull
    public final TextView tvRewardDetail;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    public ActivityMyWalletDetailBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnPurchase,
            @NonNull Button btnRecharge, @NonNull Button btnTixian, @NonNull Button btnWithdrawal,
            @NonNull ConstraintLayout clRebate, @NonNull ConstraintLayout clRedPacketRecord,
            @NonNull TextView desRebate, @NonNull ImageView ivBalance, @NonNull ImageView ivBalance1,
            @NonNull ImageView ivGold, @NonNull ImageView ivGold1, @NonNull ImageView ivJiangliGold,
            @NonNull View line, @NonNull View line2, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llGoldCenter, @NonNull LinearLayout llGoldMall, @NonNull LinearLayout llTips,
            @NonNull LinearLayout rootLayoutAlias, @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlFinish,
            @NonNull RelativeLayout rlGold, @NonNull RelativeLayout rlJingliGold, @NonNull RelativeLayout rlWallet,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolBar,
            @NonNull TextView tvAssetDetail, @NonNull TextView tvBalance, @NonNull TextView tvBalance1,
            @NonNull TextView tvBalanceTitle, @NonNull TextView tvBalanceTitle1,
            @NonNull TextView tvConsumptionDetail, @NonNull TextView tvGold, @NonNull TextView tvGold1,
            @NonNull TextView tvGoldCenter, @NonNull TextView tvGoldMall, @NonNull TextView tvGoldTitle,
            @NonNull TextView tvGoldTitle1, @NonNull TextView tvJiangliGold,
            @NonNull TextView tvJiangliGoldTitle, @NonNull ImageView tvJiangliQuestion, @NonNull TextView tvRebate,
            @NonNull TextView tvRewardDetail, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        // Copies references only; the views stay part of the hierarchy under the root and are not
        // detached or duplicated.
        this.rootLayout = rootLayout;
        this.btnPurchase = btnPurchase;
        this.btnRecharge = btnRecharge;
        this.btnTixian = btnTixian;
        this.btnWithdrawal = btnWithdrawal;
        this.clRebate = clRebate;
        this.clRedPacketRecord = clRedPacketRecord;
        this.desRebate = desRebate;
        this.ivBalance = ivBalance;
        this.ivBalance1 = ivBalance1;
        this.ivGold = ivGold;
        this.ivGold1 = ivGold1;
        this.ivJiangliGold = ivJiangliGold;
        this.line = line;
        this.line2 = line2;
        this.llBottom = llBottom;
        this.llGoldCenter = llGoldCenter;
        this.llGoldMall = llGoldMall;
        this.llTips = llTips;
        this.rootLayoutAlias = rootLayoutAlias;
        this.rlBalance = rlBalance;
        this.rlFinish = rlFinish;
        this.rlGold = rlGold;
        this.rlJingliGold = rlJingliGold;
        this.rlWallet = rlWallet;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolBar = toolBar;
        this.tvAssetDetail = tvAssetDetail;
        this.tvBalance = tvBalance;
        this.tvBalance1 = tvBalance1;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvBalanceTitle1 = tvBalanceTitle1;
        this.tvConsumptionDetail = tvConsumptionDetail;
        this.tvGold = tvGold;
        this.tvGold1 = tvGold1;
        this.tvGoldCenter = tvGoldCenter;
        this.tvGoldMall = tvGoldMall;
        this.tvGoldTitle = tvGoldTitle;
        this.tvGoldTitle1 = tvGoldTitle1;
        this.tvJiangliGold = tvJiangliGold;
        this.tvJiangliGoldTitle = tvJiangliGoldTitle;
        this.tvJiangliQuestion = tvJiangliQuestion;
        this.tvRebate = tvRebate;
        this.tvRewardDetail = tvRewardDetail;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast. The returned
     * object is the same one held in rootLayoutAlias.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes from the XML then
     * have no parent to build LayoutParams from, and the caller must add the returned root to a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls addView on it.
     */
    @NonNull
    public static ActivityMyWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. With true the inflater would
        // return parent instead of the layout root, and bind needs the layout root. Passing parent
        // still lets the inflater build LayoutParams that suit it.
        View root = inflater.inflate(R.layout.activity_my_wallet_detail, parent, false);
        if (attachToParent) {
            // Attaching after inflation adds the root as the last child of parent, using the
            // LayoutParams made during inflation.
            parent.addView(root);
        }
        // bind runs after the root has been attached, so a missing view throws while the root is
        // already a child of parent.
        return bind(root);
    }

    /**
     * Accepts a root obtained in any way, not only from inflate. ViewBindings.findChildViewById
     * searches the root's descendants but not the root itself, and it returns null when rootView
     * is not a ViewGroup.
     */
    @NonNull
    public static ActivityMyWalletDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing, keeping its id for the error.
        int id;
        // Each step sets id before its lookup, so a break always leaves id naming the view that
        // was not found. For example, if btn_purchase exists but btn_recharge does not, the second
        // check breaks with id equal to R.id.btn_recharge, and none of the later lookups run.
        missingId: {
            id = R.id.btn_purchase;
            // findChildViewById is generic, so the Button type is enforced by a cast at this
            // assignment. A view of another type under this id raises ClassCastException, not the
            // missing-view error.
            Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.btn_recharge;
            Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
            if (btnRecharge == null) {
                break missingId;
            }

            id = R.id.btn_tixian;
            Button btnTixian = ViewBindings.findChildViewById(rootView, id);
            if (btnTixian == null) {
                break missingId;
            }

            id = R.id.btn_withdrawal;
            Button btnWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (btnWithdrawal == null) {
                break missingId;
            }

            id = R.id.cl_rebate;
            ConstraintLayout clRebate = ViewBindings.findChildViewById(rootView, id);
            if (clRebate == null) {
                break missingId;
            }

            id = R.id.cl_red_packet_record;
            ConstraintLayout clRedPacketRecord = ViewBindings.findChildViewById(rootView, id);
            if (clRedPacketRecord == null) {
                break missingId;
            }

            id = R.id.des_rebate;
            TextView desRebate = ViewBindings.findChildViewById(rootView, id);
            if (desRebate == null) {
                break missingId;
            }

            id = R.id.iv_balance;
            ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
            if (ivBalance == null) {
                break missingId;
            }

            id = R.id.iv_balance1;
            ImageView ivBalance1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBalance1 == null) {
                break missingId;
            }

            id = R.id.iv_gold;
            ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.iv_gold1;
            ImageView ivGold1 = ViewBindings.findChildViewById(rootView, id);
            if (ivGold1 == null) {
                break missingId;
            }

            id = R.id.iv_jiangli_gold;
            ImageView ivJiangliGold = ViewBindings.findChildViewById(rootView, id);
            if (ivJiangliGold == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_gold_center;
            LinearLayout llGoldCenter = ViewBindings.findChildViewById(rootView, id);
            if (llGoldCenter == null) {
                break missingId;
            }

            id = R.id.ll_gold_mall;
            LinearLayout llGoldMall = ViewBindings.findChildViewById(rootView, id);
            if (llGoldMall == null) {
                break missingId;
            }

            id = R.id.ll_tips;
            LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
            if (llTips == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a LinearLayout therefore fails
            // with ClassCastException only if every id before this point was found; an earlier
            // missing id produces the NullPointerException instead.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.rl_balance;
            RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
            if (rlBalance == null) {
                break missingId;
            }

            id = R.id.rl_finish;
            RelativeLayout rlFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlFinish == null) {
                break missingId;
            }

            id = R.id.rl_gold;
            RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
            if (rlGold == null) {
                break missingId;
            }

            id = R.id.rl_jingli_gold;
            RelativeLayout rlJingliGold = ViewBindings.findChildViewById(rootView, id);
            if (rlJingliGold == null) {
                break missingId;
            }

            id = R.id.rl_wallet;
            RelativeLayout rlWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlWallet == null) {
                break missingId;
            }

            id = R.id.swiperefreshlayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_asset_detail;
            TextView tvAssetDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetDetail == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_balance1;
            TextView tvBalance1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance1 == null) {
                break missingId;
            }

            id = R.id.tv_balance_title;
            TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle == null) {
                break missingId;
            }

            id = R.id.tv_balance_title1;
            TextView tvBalanceTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_consumption_detail;
            TextView tvConsumptionDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvConsumptionDetail == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_gold1;
            TextView tvGold1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGold1 == null) {
                break missingId;
            }

            id = R.id.tv_gold_center;
            TextView tvGoldCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldCenter == null) {
                break missingId;
            }

            id = R.id.tv_gold_mall;
            TextView tvGoldMall = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldMall == null) {
                break missingId;
            }

            id = R.id.tv_gold_title;
            TextView tvGoldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_gold_title1;
            TextView tvGoldTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvGoldTitle1 == null) {
                break missingId;
            }

            id = R.id.tv_jiangli_gold;
            TextView tvJiangliGold = ViewBindings.findChildViewById(rootView, id);
            if (tvJiangliGold == null) {
                break missingId;
            }

            id = R.id.tv_jiangli_gold_title;
            TextView tvJiangliGoldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJiangliGoldTitle == null) {
                break missingId;
            }

            id = R.id.tv_jiangli_question;
            // The assignment to ImageView is where a view of an incompatible type under
            // tv_jiangli_question would raise ClassCastException.
            ImageView tvJiangliQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvJiangliQuestion == null) {
                break missingId;
            }

            id = R.id.tv_rebate;
            TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvRebate == null) {
                break missingId;
            }

            id = R.id.tv_reward_detail;
            TextView tvRewardDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDetail == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast root is passed twice: first as rootLayout, and again through the local
            // rootLayout in the rootLayoutAlias slot. Any reordering here must match the
            // constructor's parameter order exactly.
            return new ActivityMyWalletDetailBinding((LinearLayout) rootView, btnPurchase, btnRecharge, btnTixian,
                    btnWithdrawal, clRebate, clRedPacketRecord, desRebate, ivBalance, ivBalance1, ivGold, ivGold1,
                    ivJiangliGold, line, line2, llBottom, llGoldCenter, llGoldMall, llTips, rootLayout, rlBalance,
                    rlFinish, rlGold, rlJingliGold, rlWallet, swipeRefreshLayout, toolBar, tvAssetDetail, tvBalance,
                    tvBalance1, tvBalanceTitle, tvBalanceTitle1, tvConsumptionDetail, tvGold, tvGold1, tvGoldCenter,
                    tvGoldMall, tvGoldTitle, tvGoldTitle1, tvJiangliGold, tvJiangliGoldTitle, tvJiangliQuestion,
                    tvRebate, tvRewardDetail, tvTips, tvTitle);
        }
        // Reached only through a break, because the block otherwise returns. getResourceName turns
        // the numeric id into its package:type/entry name, for example one ending in
        // id/btn_recharge. The label and this local can both be called missingId because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a plain NullPointerException, not a dedicated exception type, when the
        // layout lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
