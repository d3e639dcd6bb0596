/*
 * Hosts the friends screen. After a login check it reads which tab to open from the launching
 * intent, shows a loading view, and requests page 1 of the follows list only to read tab names
 * from its ext data. The reply builds a MyFriendPagerAdapter with those titles, connects it to the
 * ViewPager and TabLayout, and selects the second tab when tabType is "1".
 */
package com.ixtavik.forum.activity.My.myFriends;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.activity.adapter.MyFriendPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.MyFriendsEntity;

import session.UserManager;

import http.HttpCallback;

import app.api2.UserApi;

import retrofit2.Call;

import net.ApiClient;

public class MyFriendActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private MyFriendPagerAdapter pagerAdapter;
    /**
     * Static, so every instance of this activity shares it. It has room for two tab names, written
     * by index from the reply.
     */
    private static String[] tabTitles = new String[2];
    /**
     * "1" opens the second tab. It is set from the type query parameter of a VIEW intent or from a
     * true toFans extra, and stays null otherwise.
     */
    private String tabType;

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_friend);
        ButterKnife.bind(this);
        setSlideBack();
        // A logged-out user is sent to LoginActivity, and this screen finishes before any view
        // setup or request.
        if (!UserManager.getInstance().isLogin()) {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            this.finish();
            return;
        }

        try {
            // 处理跳转url启动app逻辑
            if (getIntent() != null) {
                // A launch from a link carries the tab in its URI; other launches use the boolean
                // extra.
                if ("android.intent.action.VIEW".equals(getIntent().getAction())) {
                    Uri uri = getIntent().getData();
                    if (uri != null) {
                        tabType = uri.getQueryParameter("type");
                    }
                } else {
                    boolean toFans = getIntent().getBooleanExtra("toFans", false);
                    if (toFans) {
                        tabType = "1";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        mLoadingView.showLoading(true);
        initView();
        loadTabs();
    }

    private void initView() {
        tv_title.setText("我的好友");
        rl_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setUniversalTitle(tv_title);
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadTabs() {
        UserApi userApi = ApiClient.getInstance().create(UserApi.class);
        // Arguments 0 and 1 match the follows list's first page. Only getExt().getTabs() of the
        // reply is used here.
        userApi.getMyFriends(0, 1).enqueue(new HttpCallback<BaseEntity<MyFriendsEntity>>() {
            @Override
            public void onSuc(BaseEntity<MyFriendsEntity> myFriendsEntityBaseEntity) {
                mLoadingView.dismissLoadingView();
                for (int i = 0; i < myFriendsEntityBaseEntity.getData().getExt().getTabs().size(); i++) {
                    tabTitles[i] = myFriendsEntityBaseEntity.getData().getExt().getTabs().get(i).getTab_name();
                }
                pagerAdapter = new MyFriendPagerAdapter(getSupportFragmentManager(), tabTitles);
                viewpager.setAdapter(pagerAdapter);
                // A limit of 2 keeps both tab fragments around when switching between tabs.
                viewpager.setOffscreenPageLimit(2);
                mTabLayout.setTabMode(TabLayout.MODE_FIXED);
                mTabLayout.setupWithViewPager(viewpager);
                mTabLayout.setTabsFromPagerAdapter(pagerAdapter);
                // Selection runs after setupWithViewPager, so the tab exists and selecting it also
                // moves the pager.
                if (!TextUtils.isEmpty(tabType) && tabType.equals("1")) {
                    mTabLayout.getTabAt(1).select();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<MyFriendsEntity> entity, int ret) {
                // A non-zero ret here, or a network failure below, replaces the screen with the
                // failure view, and no pager is built.
                mLoadingView.showFailed(entity.getRet());
            }

            @Override
            public void onFail(Call<BaseEntity<MyFriendsEntity>> call, Throwable t, int errType) {
                mLoadingView.showFailed(errType);
            }

            @Override
            public void onAfter() {

            }
        });
    }
}
