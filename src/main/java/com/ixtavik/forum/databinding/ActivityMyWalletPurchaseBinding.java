/*
 * Binds the views of the activity_my_wallet_purchase layout to typed final fields, using the same
 * inflate-then-bind flow. The inflate overloads create the root and pass it to bind. bind looks up
 * each required child id in turn and builds the binding only when all of them are found. The first
 * missing id is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout and is stored as both rootLayout and rootLayoutAlias.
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

public final class ActivityMyWalletPurchaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etNum;

    @NonNull
    public final View line;

    /**
     * Refers to the same object as rootLayout, because bind passes the cast root for both
     * arguments.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final RelativeLayout rlFinish;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Positional parameters with several TextViews side by side: an argument swapped between two
     * of them compiles but binds the wrong view. No null checks run here.
     */
    public ActivityMyWalletPurchaseBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnNext,
            @NonNull EditText etNum, @NonNull View line, @NonNull LinearLayout rootLayoutAlias,
            @NonNull RelativeLayout rlFinish, @NonNull Toolbar toolBar, @NonNull TextView tvGold,
            @NonNull TextView tvMoney, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.btnNext = btnNext;
        this.etNum = etNum;
        this.line = line;
        this.rootLayoutAlias = rootLayoutAlias;
        this.rlFinish = rlFinish;
        this.toolBar = toolBar;
        this.tvGold = tvGold;
        this.tvMoney = tvMoney;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyWalletPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the return value, while parent still supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_wallet_purchase, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; a missing view found by bind
            // then throws after the root is already attached.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletPurchaseBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing, keeping its id for the error.
        int id;
        // id is set before each lookup, so a break carries the missing view's id. For example, if
        // et_num is absent, id holds R.id.et_num when control reaches the error, and the lookups
        // after it never run.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_num;
            EditText etNum = ViewBindings.findChildViewById(rootView, id);
            if (etNum == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, but only once
            // btn_next, et_num and line have all been found.
            LinearLayout rootLayout = (LinearLayout) rootView;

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

            id = R.id.tv_gold;
            TextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityMyWalletPurchaseBinding((LinearLayout) rootView, btnNext, etNum, line, rootLayout,
                    rlFinish, toolBar, tvGold, tvMoney, tvPrice, tvTitle);
        }
        // Reached only through a break. getResourceName yields the full package:type/entry name,
        // ending in id/et_num in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
