/*
 * Renders a sticky row holding a sliding tab strip over a ViewPager, one tab per entry in the tabs
 * list. Each bind rebuilds the titles and a blank Fragment per tab, and pushes them into a
 * MyPagerAdapter that the holder creates once and keeps. Because MyPagerAdapter reports every page
 * as changed, each push rebuilds the pages, after which the strip redraws its titles. An empty
 * list gets a default tab, which is added to the list passed into the constructor.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.qfui.tablelayout.QFSlidingTabLayout;
import com.wangjing.utilslibrary.ActivityStack;

import java.util.ArrayList;
import java.util.List;

public class InfoFlowSpecialTopicTabAdapter extends QfModuleAdapter<List<ModuleDataEntity.DataEntity.ExtEntity.Tabs>, RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs;

    public InfoFlowSpecialTopicTabAdapter(Context context, List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> tabs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 999888777;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        ///vlayout 布局设定
        return new StickyLayoutHelper();

    }

    @Override
    public List<ModuleDataEntity.DataEntity.ExtEntity.Tabs> getInfoFlowEntity() {
        return tabs;
    }

    @Override
    public void onQfBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, int dataPosition) {
        TabViewHolder h = (TabViewHolder) holder;
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        fragments.clear();
        // With a null list nothing is added, so the pager is still set up, but with empty data and
        // a count of 0.
        if (tabs != null) {
            // The default tab, with id 0 and name 全部, is appended to the shared list itself. Later
            // binds and getInfoFlowEntity therefore see one tab, and this branch does not run
            // again.
            if (tabs.size() == 0) {
                ModuleDataEntity.DataEntity.ExtEntity.Tabs tab = new ModuleDataEntity.DataEntity.ExtEntity.Tabs();
                tab.setTab_id(0);
                tab.setTab_name("全部");
                tabs.add(tab);
            }
            for (int i = 0; i < tabs.size(); i++) {
                // A blank name falls back to 专题 plus the index, e.g. index 2 gives 专题2.
                if (TextUtils.isEmpty(tabs.get(i).getTab_name())) {
                    titles.add("专题" + i);
                } else {
                    titles.add(tabs.get(i).getTab_name());
                }
                tabs.get(i).getTab_id();
                // Pages are plain new Fragment instances made on every bind; nothing from the tab
                // entity is passed to them.
                Fragment fragment = new Fragment();
                fragments.add(fragment);
            }
            // A single tab hides the strip but keeps the pager visible; two or more tabs show the
            // strip.
            if (tabs.size() == 1) {
                h.getTabLayout().setVisibility(View.GONE);
            } else {
                h.getTabLayout().setVisibility(View.VISIBLE);
            }
            h.getViewPager().setVisibility(View.VISIBLE);
        }
        // The pager adapter is built only on a holder's first bind, from the top activity's
        // support FragmentManager, so that activity must be a FragmentActivity or the cast fails.
        // An offscreen limit of 20 keeps up to 20 pages on each side alive.
        if (h.getPagerAdapter() == null) {
            h.setPagerAdapter(new MyPagerAdapter(((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager(), titles));
            h.getViewPager().setOffscreenPageLimit(20);
            h.getViewPager().setAdapter(h.getPagerAdapter());
            h.getTabLayout().setViewPager(h.getViewPager());
        }
        // setData notifies the pager, and the strip needs its own notify to redraw its titles.
        h.getPagerAdapter().setData(titles, fragments);
        h.getTabLayout().notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_info_flow_special_topic_tab, parent, false);

        return new TabViewHolder(view);
    }

    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private List<String> titles;
        private List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, List<String> titles) {
            // Until setData runs, fragments is null and getCount returns 0.
            super(fm);
            this.titles = titles;
        }

        public void setData(List<String> titles, List<Fragment> fragments) {
            this.titles = titles;
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (fragments != null) {
                return fragments.size();
            }
            return 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager drop every current page on each notify, which is
            // needed because each bind hands over new Fragment instances.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            // Any exception while restoring saved pager state is printed and dropped instead of
            // propagating.
            try {
                super.restoreState(state, loader);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * pagerAdapter stays null until the first bind sets it, and that null is how
     * onQfBindViewHolder detects the first bind.
     */
    public class TabViewHolder extends BaseView {
        private QFSlidingTabLayout tabLayout;
        private ViewPager viewPager;
        private MyPagerAdapter pagerAdapter;

        public TabViewHolder(View itemView) {
            super(itemView);
            this.tabLayout = getView(R.id.tabLayout);
            this.viewPager = getView(R.id.viewpager_topic_extra);

            /**
             * 滚动状态改变监听
             */
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

        public QFSlidingTabLayout getTabLayout() {
            return tabLayout;
        }

        public ViewPager getViewPager() {
            return viewPager;
        }

        public MyPagerAdapter getPagerAdapter() {
            return pagerAdapter;
        }

        public void setPagerAdapter(MyPagerAdapter pagerAdapter) {
            this.pagerAdapter = pagerAdapter;
        }
    }

}
