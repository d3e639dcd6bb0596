/*
 * Hosts the luck and average red packet forms as two pager tabs and copies the entered amount,
 * count and wish from the tab being left to the tab being opened. The packet entity from the
 * arguments goes to both child fragments. When it carries a type, the matching tab is preselected
 * and tab clicks are disabled. selectedTab records the last selected position and sets the
 * direction of each copy.
 */
package com.ixtavik.forum.fragment.chat;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.qianfanyun.base.BaseFragment;
import com.qianfanyun.base.entity.packet.RedPacketMoneyNumEntity;
import com.qianfanyun.base.entity.packet.SendPacketEntity;
import com.wangjing.utilslibrary.StringUtils;

/**
 * 聊天红包
 */
public class sendGroupRedPacketFragment extends BaseFragment {

    public TabLayout tabLayout;
    public NoScrollViewPager viewPager;
    public RedPacketPagerAdapter pagerAdapter;
    public SendPacketEntity packetEntity;
    /**
     * Position of the tab that was selected before the current switch; syncFragmentData reads it
     * before it is updated.
     */
    public int selectedTab;

    public static sendGroupRedPacketFragment newInstance(Bundle args) {
        sendGroupRedPacketFragment fragment = new sendGroupRedPacketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_red_packet;
    }

    @Override
    public void setupViews() {
        findViews();
        setupPager();
    }

    public final void findViews() {
        tabLayout = getRootView().findViewById(R.id.tabLayout);
        viewPager = getRootView().findViewById(R.id.vp_content);
    }

    /**
     * packetEntity must be present in the arguments, because getType is called on it below without
     * a null check.
     */
    public final void setupPager() {
        if (getArguments() != null) {
            packetEntity = (SendPacketEntity) getArguments().getSerializable("red_packet_entity");
        }
        pagerAdapter = new RedPacketPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so both cached fragments exist when syncing.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setScrollable(true, true);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // syncFragmentData runs before selectedTab changes, so it still sees the tab being
                // left and copies from it; swapping these two lines would copy the wrong way.
                pagerAdapter.syncFragmentData();
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (StringUtils.isEmpty(packetEntity.getType())) {
            viewPager.setCurrentItem(0);
        } else {
            // Type "0" opens the average tab at position 1; any other non-empty type opens the
            // luck tab.
            if ("0".equals(packetEntity.getType())) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
            // Walks the tab strip and disables every tab view, so tapping a tab cannot change the
            // preselected type.
            for (int i = 0; i < tabLayout.getChildCount(); i++) {
                for (int j = 0; j < ((ViewGroup) tabLayout.getChildAt(i)).getChildCount(); j++) {
                    ((ViewGroup) tabLayout.getChildAt(i)).getChildAt(j).setClickable(false);
                    ((ViewGroup) tabLayout.getChildAt(i)).getChildAt(j).setEnabled(false);
                }
            }

        }
    }

    public class RedPacketPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Title order matches getItem: position 0 is luck, position 1 is average.
         */
        public String[] titles = {"拼手气红包", "普通红包"};
        public LuckRedPacketFragment luckFragment;
        public AverageRedPacketFragment averageFragment;

        public RedPacketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Fragments are cached in fields, so the same instances are returned and can be synced.
         * Any position other than 1 falls to the default luck branch.
         */
        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("red_packet_entity", packetEntity);
            switch (position) {
                default:
                    if (luckFragment == null) {
                        luckFragment = LuckRedPacketFragment.newInstance(bundle);
                    }
                    return luckFragment;
                case 1:
                    if (averageFragment == null) {
                        averageFragment = AverageRedPacketFragment.newInstance(bundle);
                    }
                    return averageFragment;
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Copies only when both fragments exist. From luck, the per-packet entity from
         * buildPacketEntity fills the average form; from average, its entity fills the luck form,
         * which multiplies it back into a total.
         */
        public void syncFragmentData() {
            if (luckFragment != null && averageFragment != null) {
                if (selectedTab == 0) {//0 == 拼手气
                    RedPacketMoneyNumEntity entity = luckFragment.buildPacketEntity();
                    averageFragment.fillFields(entity);
                } else {
                    RedPacketMoneyNumEntity entity = averageFragment.getMoneyNumEntity();
                    luckFragment.fillEntity(entity);
                }
            }
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // After the adapter's own handling, the fragment is also removed in a separate
            // transaction on its own manager.
            super.destroyItem(container, position, object);
            Fragment fragment = (Fragment) object;
            FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            try {
                // Errors while restoring saved pager state are printed and ignored instead of
                // being thrown.
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
