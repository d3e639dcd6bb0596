/*
 * Shows the signed-in user's own posts as two tabs over a ViewPager, or sends a visitor who is not
 * logged in to the login screen. init sets the content view and binds the views before it checks
 * the login, so the fields are bound on both paths. Only the logged-in path calls initView, which
 * joins the pager adapter, the tab layout and the finish area.
 */
package com.ixtavik.forum.activity.My.myforums;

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
import com.ixtavik.forum.activity.adapter.MyForumPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.base.BaseActivity;

import session.UserManager;

/**
 * 我的帖子
 */
public class MyForumActivity extends BaseActivity {
    /**
     * Tab labels in page order; the same array is handed to the pager adapter.
     */
    public static String[] TAB_TITLES = {"发帖","回帖"};
    public MyForumPagerAdapter pagerAdapter;
    @BindView(R.id.tabLayout)
   TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @Override
    public void setAppTheme() {

    }
    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_forum);
        ButterKnife.bind(this);
        // A visitor without a login never reaches initView, so the tabs are never built; the
        // activity starts the login screen and closes itself.
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
        } else {
            setSlideBack();
            initView();
        }
    }
    public final void initView() {
        tv_title.setText("我的帖子");
        pagerAdapter = new MyForumPagerAdapter(getSupportFragmentManager(), TAB_TITLES);
        viewpager.setAdapter(pagerAdapter);
        // With two tabs, a limit of 2 keeps both pages alive while either one is shown.
        viewpager.setOffscreenPageLimit(2);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(viewpager);
        mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setUniversalTitle(tv_title);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
