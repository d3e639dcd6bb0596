/*
 * Lists the signed-in user's "meet" relations in a tab pager, one MyMeetFragment per tab, and
 * sends a guest to login instead. Three tabs always exist; a fourth is added when
 * getOpenJiaoyouAdvanced returns 1. bindViews must run before setupContent, because it fills the
 * view fields that setupContent uses. Each fragment reports a VIP status through filterListener.
 * That status decides whether the sort bar appears, and the MeetFilterPopup behind it is created
 * on first need. A sort picked in the popup is pushed to every fragment. toggleDropDown and the
 * popup's dismiss listener keep dropDownShown and the arrow icon in step.
 */
package com.ixtavik.forum.activity.My;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import app.homepopup.MeetFilterPopup;
import app.setting.SettingManager;
import session.UserManager;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.LoginActivity;
import com.ixtavik.forum.fragment.my.MyMeetFragment;
import com.ixtavik.forum.base.BaseActivity;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.utilslibrary.StringUtils2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MyMeetActivity extends BaseActivity {
    public Toolbar toolbar;

    public QFSlidingTabLayout tabLayout;
    public ViewPager viewPager;

    public MeetPagerAdapter pagerAdapter;

    public LinearLayout matchmakerMeetLayout;//悬浮层，媒妁之邀
    public TextView titleText;//标题
    public LinearLayout statusLayout;//筛选状态颜色Layout
    public TextView statusText;//筛选状态text
    public ImageView statusIcon;//筛选状态icon
    public MeetFilterPopup dropDownPopup;//下拉弹出框
    public boolean dropDownShown = false;//是否显示下拉框

    /**
     * Shared by every fragment. With the advanced setting on, each report shows the sort bar,
     * makes sure the popup exists, and resets the label to like_time with option 3 selected, then
     * passes the VIP status on. With the setting off, the bar is hidden.
     */
    public MyMeetFragment.VipStatusListener filterListener = new MyMeetFragment.VipStatusListener() {
        @Override
        public void onVipStatus(int status) {
            if (SettingManager.getInstance().getOpenJiaoyouAdvanced() == 1) {
                statusLayout.setVisibility(View.VISIBLE);
                initDropDownPopup();
                statusText.setText(getString(R.string.like_time));
                dropDownPopup.select(3);
                dropDownPopup.setVip(status);
            } else {
                statusLayout.setVisibility(View.GONE);
            }

        }
    };

    @Override
    public void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_meet);
        setSlideBack();
        if (!UserManager.getInstance().isLogin()) {
            startActivity(new Intent(mContext, LoginActivity.class));
            finish();
            return;
        }
        bindViews();
        setupContent();

    }

    public final void setupContent() {
        setBaseBackToolbar(toolbar, "我的邂逅");
        setUniversalTitle(titleText);
        pagerAdapter = new MeetPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager);
        if (getIntent()!=null){
            // A missing or empty extra becomes "2". The value maps to a tab: 0 opens tab 2, whose
            // fragment has type 0; 3 opens tab 3; anything else, such as 1 or 2, opens tab 0. A
            // non-numeric extra makes Integer.valueOf throw.
            String type = getIntent().getStringExtra("type");
            int value = Integer.valueOf(StringUtils2.isEmpty(type)?"2":type);
            if (value==0){
                viewPager.setCurrentItem(2);
            }else if (value==3){
                viewPager.setCurrentItem(3);
            }else {
                viewPager.setCurrentItem(0);
            }
        }
    }

    public final void bindViews() {
        toolbar = findViewById(R.id.tool_bar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.vp_content);
        titleText = findViewById(R.id.tv_toolbar_title);
        statusLayout = findViewById(R.id.ll_status_my_meet);
        statusText = findViewById(R.id.tv_status_my_meet);
        statusIcon = findViewById(R.id.iv_status_my_meet);
        matchmakerMeetLayout = findViewById(R.id.fl_matchmaker_meet);
        // The listener does nothing, but setting it makes the overlay clickable, so taps on it do
        // not reach views beneath.
        matchmakerMeetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropDown();
            }
        });
        statusIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleDropDown();
            }
        });
    }

    public final void toggleDropDown() {
        // dropDownShown tracks the popup state here. A dismiss that happens elsewhere resets
        // both the icon and this flag.
        if (dropDownShown) {
            dropDownShown = false;
            // dismiss also fires the popup's dismiss listener, which repeats the reset of the flag
            // and icon.
            dropDownPopup.dismiss();
            statusIcon.setImageResource(R.mipmap.ic_forum_drop_down);
        } else {
            dropDownShown = true;
            statusIcon.setImageResource(R.mipmap.ic_forum_drop_up);
            // Relies on initDropDownPopup having run, which happens in onVipStatus when the sort
            // bar is shown.
            dropDownPopup.showAsDropDown(statusLayout);
        }
    }

    public class MeetPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Four titles in the same order as the fragments. The fourth is used only when the fourth
         * fragment exists.
         */
        public String[] titles = new String[]{mContext.getString(R.string.like_each_other), mContext.getString(R.string.my_like), mContext.getString(R.string.like_me), mContext.getString(R.string.special_remind)};

        public ArrayList<Fragment> fragments = new ArrayList<>();

        /**
         * Fragments are built in type order 2, 1, 0, then 3, so a tab's position and its
         * fragment's type differ except for tab 3.
         */
        public MeetPagerAdapter(FragmentManager fm) {
            super(fm);
            Bundle bundle1 = new Bundle();
            bundle1.putInt("type", 2);
            fragments.add(MyMeetFragment.newInstance(bundle1, filterListener));

            Bundle bundle2 = new Bundle();
            bundle2.putInt("type", 1);
            fragments.add(MyMeetFragment.newInstance(bundle2, filterListener));

            Bundle bundle3 = new Bundle();
            bundle3.putInt("type", 0);
            fragments.add(MyMeetFragment.newInstance(bundle3, filterListener));

            if (SettingManager.getInstance().getOpenJiaoyouAdvanced() == 1) {
                Bundle bundle4 = new Bundle();
                bundle4.putInt("type", 3);
                fragments.add(MyMeetFragment.newInstance(bundle4, filterListener));
            }
        }

        @Override
        public int getCount() {
            // 3 or 4, depending on the advanced setting read in the constructor.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Positions map straight to list indices; any position outside 1 to 3 falls back to
            // the first fragment.
            switch (position) {
                case 1:
                    return (MyMeetFragment) fragments.get(1);
                case 2:
                    return (MyMeetFragment) fragments.get(2);
                case 3:
                    return (MyMeetFragment) fragments.get(3);
                default:
                    return (MyMeetFragment) fragments.get(0);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            // After the state adapter's own handling, the fragment is also removed in a separate
            // transaction on its own manager.
            FragmentTransaction trans = fragment.getFragmentManager().beginTransaction();
            trans.remove(fragment);
            trans.commit();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    public final void initDropDownPopup() {
        // Created once; later calls only reattach the dismiss listener.
        if (dropDownPopup == null) {
            dropDownPopup = new MeetFilterPopup(mContext, new Function2<String, Integer, Unit>() {
                @Override
                public Unit invoke(String text, Integer sortType) {
                    statusText.setText(text);
                    dropDownPopup.dismiss();
                    ((MyMeetFragment)pagerAdapter.fragments.get(viewPager.getCurrentItem())).setSortType(sortType);
                    for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                        if (i != viewPager.getCurrentItem()) {
                            ((MyMeetFragment)pagerAdapter.fragments.get(i)).setSortType(sortType);
                        }
                    }
                    return null;
                }
            });
        }
        // Resets the flag and the arrow for any dismissal, including taps outside the popup, which
        // toggleDropDown does not see.
        dropDownPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dropDownShown = false;
                statusIcon.setImageResource(R.mipmap.ic_forum_drop_down);
            }
        });
    }

    @Override
    public void setAppTheme() {
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
