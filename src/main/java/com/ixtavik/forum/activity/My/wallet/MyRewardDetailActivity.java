/*
 * Shows a two-tab screen whose content area holds a balance fragment and a gold fragment, with one
 * visible at a time. init loads the layout, looks up the toolbar and both buttons, makes this
 * activity their click listener, then adds both fragments to the same container with the gold one
 * hidden. Each click swaps the button backgrounds and text colours and shows one fragment while
 * hiding the other. selectedTab tracks which tab is visible: 0 for balance and 1 for gold. Back
 * and finish(View) both simply close the activity.
 */
package com.ixtavik.forum.activity.My.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.my.MyRewardBalanceFragment;
import com.ixtavik.forum.fragment.my.MyRewardGoldFragment;
import com.ixtavik.forum.base.BaseActivity;

public class MyRewardDetailActivity extends BaseActivity implements View.OnClickListener {
    public Button balanceButton, goldButton;
    public Toolbar toolbar;
    public MyRewardBalanceFragment balanceFragment;
    public MyRewardGoldFragment goldFragment;
    /**
     * Starts at the default 0, which matches initView leaving the balance fragment shown. onClick
     * relies on it to ignore taps on the tab that is already active.
     */
    public int selectedTab;

    @Override
    public void setAppTheme() {

    }

    /**
     * The View argument is not read. Routing through onBackPressed makes both exit paths end in
     * the same finish() call.
     */
    public void finish(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setIsShowLoadingView(false);
        setContentView(R.layout.activity_my_reward_detail);
        setSlideBack();
        // findViews must run first, because the toolbar inset call and bindListeners both
        // dereference the fields it fills.
        findViews();
        toolbar.setContentInsetsAbsolute(0, 0);
        bindListeners();
        initView();
    }

    public final void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        balanceFragment = new MyRewardBalanceFragment();
        goldFragment = new MyRewardGoldFragment();
        // Both fragments go into the same container under tags, and gold is hidden in the same
        // transaction. Only balance shows at first, in step with selectedTab == 0.
        ft.add(R.id.fl_content, balanceFragment, "balanceFragment");
        ft.add(R.id.fl_content, goldFragment, "goldFragment");
        ft.hide(goldFragment);
        ft.commit();
    }

    public final void bindListeners() {
        balanceButton.setOnClickListener(this);
        goldButton.setOnClickListener(this);
    }

    public final void findViews() {
        toolbar = findViewById(R.id.tool_bar);
        balanceButton = findViewById(R.id.btn_balance);
        goldButton = findViewById(R.id.btn_gold);
    }


    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A transaction is begun on every click. When the tapped tab is already active, nothing is
        // added to it and the commit at the end is empty.
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (view.getId() == R.id.btn_balance) {
            if (selectedTab == 1) {
                selectedTab = 0;
                balanceButton.setBackgroundResource(R.drawable.corner_half_left_orange);
                goldButton.setBackgroundResource(R.drawable.corner_half_right_white);

                balanceButton.setTextColor(getResources().getColor(R.color.white_ffffff));
                goldButton.setTextColor(getResources().getColor(R.color.grey_666666));

                ft.show(balanceFragment).hide(goldFragment);

            }
        } else if (view.getId() == R.id.btn_gold) {
            if (selectedTab == 0) {
                selectedTab = 1;
                balanceButton.setBackgroundResource(R.drawable.corner_half_left_white);
                goldButton.setBackgroundResource(R.drawable.corner_half_right_orange);

                balanceButton.setTextColor(getResources().getColor(R.color.grey_666666));
                goldButton.setTextColor(getResources().getColor(R.color.white_ffffff));

                ft.show(goldFragment).hide(balanceFragment);

            }
        }
        ft.commit();
    }
}
