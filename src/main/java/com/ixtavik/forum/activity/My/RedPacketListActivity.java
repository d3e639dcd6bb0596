/*
 * Shows red packets in two tabs, held in a ViewPager under a tab strip, with an optional bottom
 * tip. The "type" extra picks the starting tab: any non-zero value opens the second tab. The "url"
 * extra decides whether the tip and its button appear; the button opens that url in a web view.
 * The inner adapter creates each tab's fragment once and keeps it for the adapter's lifetime.
 */
package com.ixtavik.forum.activity.My;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.packet.RedPacketActivitiesFragment;
import com.ixtavik.forum.fragment.packet.RedPacketShareFragment;
import com.ixtavik.forum.webviewlibrary.SystemWebviewActivity;
import com.ixtavik.forum.wedgit.PagerSlidingTabStrip;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.qfui.rlayout.RTextView;
import com.wangjing.utilslibrary.ActivityStack;
import com.wangjing.utilslibrary.StringUtils2;

import clicks.NoDoubleClickListener;

/**
 * 红包列表
 */
public class RedPacketListActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Created once in initView and given the two-tab RedPacketPagerAdapter.
     */
    public RedPacketPagerAdapter pagerAdapter;

    @BindView(R.id.rl_tip)
    RelativeLayout rl_tip; // 底部提示
    @BindView(R.id.tv_button)
    RTextView tv_button; // 底部的 按钮

    /**
     * 打开红包列表，url 为底部按钮打开的网页地址
     */
    public static void naveToActivity(Context context,String url){
        // Only url is put in the intent, so "type" reads as 0 and the first tab opens.
        Intent intent = new Intent(context,RedPacketListActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_red_packet_list);
        ButterKnife.bind(this);

        setSlideBack();
        initView();
    }

    public final void initView() {
        setBaseBackToolbar(toolbar, mContext.getResources().getString(R.string.red_packet_list));

        // Stays 0 if there is no intent, which keeps the pager on its first tab.
        int type = 0;
        if(getIntent() != null){
            type = getIntent().getIntExtra("type",0);
        }
        // 初始化viewpager
        pagerAdapter = new RedPacketPagerAdapter(getSupportFragmentManager());
        vpContent.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments attached once they have been
        // created.
        vpContent.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vpContent);

        // Any non-zero type, for example 1 or 5, selects index 1; 0 or a missing extra leaves
        // index 0.
        if(type != 0){
            vpContent.setCurrentItem(1);
        }
        
        setUniversalTitle(tvTitle);

        //底部跳转逻辑
        String url = getIntent().getStringExtra("url");
        // A null or empty url hides the tip and never attaches a click listener to the button.
        if(StringUtils2.isEmpty(url)){
            rl_tip.setVisibility(View.GONE);
        }else{
            rl_tip.setVisibility(View.VISIBLE);
            tv_button.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    // The web view is started from whatever ActivityStack reports as the top
                    // activity, and the url goes in under the "url" key of the bundle.
                    Intent intent = new Intent(ActivityStack.getTopActivity(), SystemWebviewActivity.class);
                    intent.putExtras(bundle);
                    ActivityStack.getTopActivity().startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void setAppTheme() {

    }

    /**
     * 适配器
     */
    public class RedPacketPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Its length sets the page count, and getPageTitle indexes it by position, so the two must
         * stay in step.
         */
        public String[] titles = {"活动红包", "现金红包"};

        /**
         * Filled on the first getItem call for its position and returned again on every later
         * call.
         */
        public RedPacketActivitiesFragment activitiesFragment;

        public RedPacketShareFragment shareFragment;

        public RedPacketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            // After the base class has removed the page, this commits one more remove transaction
            // through the fragment's own manager.
            FragmentTransaction trans = ((Fragment) object).getFragmentManager().beginTransaction();
            trans.remove((Fragment) object);
            trans.commit();
        }

        @Override
        public Fragment getItem(int position) {
            // Position 1 gives the share fragment. Position 0 and any other value fall through to
            // default and give the activities fragment.
            switch (position) {
                case 0:
                default:
                    if (activitiesFragment == null) {
                        activitiesFragment = RedPacketActivitiesFragment.newInstance();
                    }
                    return activitiesFragment;
                case 1:
                    if (shareFragment == null) {
                        shareFragment = RedPacketShareFragment.newInstance();
                    }
                    return shareFragment;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions outside 0..1 would throw, but getCount keeps the pager within the array.
            return titles[position];
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            try {
                // If restoring throws, the exception is printed and swallowed, so the pager goes
                // on without the saved fragment state.
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
