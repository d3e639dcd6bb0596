/*
 * Shows a two-tab screen for a logged-in user, and sends a logged-out user to LoginActivity before
 * closing. init binds the views and checks the login; only when that passes does initView build
 * MyPaiPagerAdapter from tabTitles and link it to the ViewPager and TabLayout. The close button
 * and the back key both just finish the activity.
 */
package com.ixtavik.forum.activity.My.mypai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.adapter.MyPaiPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;

import session.UserManager;

public class MyPaiActivity extends BaseActivity {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public MyPaiPagerAdapter pagerAdapter;

    /**
     * Static, so every instance shares it; init overwrites entry 0 with ConfigHelper's configured
     * name, so the first tab label follows the app's config rather than this literal.
     */
    public static String[] tabTitles = {"我的", "我回复的"};

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_pai);
        ButterKnife.bind(this);
        setSlideBack();

        // Returning here skips initView, so no adapter or listeners are set up on a screen that is
        // already finishing.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        // Must come before initView, which passes this array to the adapter that supplies the tab
        // labels.
        tabTitles[0] = ConfigHelper.getPaiName(mContext);
        initView();
    }

    public final void initView() {
        pagerAdapter = new MyPaiPagerAdapter(getSupportFragmentManager(), tabTitles);
        viewpager.setAdapter(pagerAdapter);
        // A limit of 2 keeps that many pages on each side of the current one alive, so with two
        // tabs neither page is torn down when switching.
        viewpager.setOffscreenPageLimit(2);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(viewpager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setUniversalTitle(tvTitle);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }
}
