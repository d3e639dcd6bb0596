/*
 * Shows a title and a ViewPager of authentication list fragments, with one page or two depending
 * on a type value. type and permission come first from the URI query of a VIEW intent, and
 * otherwise from the TYPE and permission extras. A user who is not logged in is sent to
 * LoginActivity, and this screen closes before any view is bound. Type 0 and type 3 give a single
 * page with the tab strip hidden, and any other type shows both titles as tabs. AuthPagerAdapter
 * reads titles, type and permission from the enclosing activity, so these must be settled before
 * it is created.
 */
package com.ixtavik.forum.activity.My;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.fragment.my.AuthApplyListFragment;
import com.ixtavik.forum.fragment.my.AuthenticatedFragment;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.base.BaseActivity;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;

import session.UserManager;

/**
 * 认证申请列表
 */
public class AuthApplyListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.pai_participate_title)
    TextView pai_participate_title;
    @BindView(R.id.divider_tab)
    View divider_tab;

    /**
     * Two tab titles by default; init swaps in a one-element array for types 0 and 3, and the
     * adapter's page count is this array's length.
     */
    public String[] titles = {"认证申请列表", "已认证列表"};
    /**
     * -1 means no type has been given yet; if the URI leaves it at -1, init falls back to the
     * intent extras.
     */
    public int type = -1;
    public static final String AUTH_TYPE = "auth_type";
    public String permission;

    /**
     * Delegates to onBackPressed, which here just finishes the activity.
     */
    public void backClick(View view) {
        onBackPressed();
    }

    @Override
    public void setAppTheme() {

    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_auth_apply_list);
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            try {
                Uri uri = getIntent().getData();
                if (uri != null) {
                    String type_param = uri.getQueryParameter("type");
                    // A missing or empty type parameter leaves -1. A non-numeric value throws
                    // NumberFormatException, which is caught below, so type stays -1 and
                    // permission is not read from the URI.
                    type = StringUtils2.isEmpty(type_param) ? -1 : Integer.valueOf(type_param);
                    permission = uri.getQueryParameter("permission");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Checked before ButterKnife.bind, so a logged-out user leaves with no views bound; return
        // skips the rest of setup.
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        setSlideBack();
        ButterKnife.bind(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        // Extras are used only when the URI gave no type. A missing TYPE extra defaults to 1,
        // which gives the two-page layout, and permission is replaced too, even by null.
        if (getIntent() != null && type == -1) {
            type = getIntent().getIntExtra("TYPE", 1);
            permission = getIntent().getStringExtra("permission");
        }

        // titles must be shortened here, before the adapter is built, because the adapter's
        // constructor calls getCount to decide which fragments to create.
        if (type == 0) {
            pai_participate_title.setText("全部用户组");
            titles = new String[]{"认证申请列表"};
            tabLayout.setVisibility(View.GONE);
            divider_tab.setVisibility(View.GONE);
        } else if (type == 3) {
            pai_participate_title.setText("企业认证中心");
            titles = new String[]{"认证申请列表"};
            tabLayout.setVisibility(View.GONE);
            divider_tab.setVisibility(View.GONE);
        } else {
            pai_participate_title.setText("个人认证中心");
        }
        AuthPagerAdapter mAdapter = new AuthPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(mAdapter);
        tabLayout.setViewPager(viewpager);
        setUniversalTitle(pai_participate_title);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    public class AuthPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments = new ArrayList<>();

        public AuthPagerAdapter(FragmentManager fm) {
            super(fm);
            // getCount is titles.length, so this mirrors init. Two titles give the apply list
            // built with 1 and the authenticated list built with 2. One title means type was 0 or
            // 3, and that type is passed on; for example, type 3 yields a single
            // AuthApplyListFragment.newInstance(3, permission).
            if (getCount() > 1) {
                fragments.add(AuthApplyListFragment.newInstance(1, permission));
                fragments.add(AuthenticatedFragment.newInstance(2));
            } else {
                if (type == 0) {
                    fragments.add(AuthApplyListFragment.newInstance(0, permission));
                } else {
                    fragments.add(AuthApplyListFragment.newInstance(3, permission));
                }

            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // All fragments are created up front in the constructor and returned by index, so
            // position must be below getCount.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }


}
