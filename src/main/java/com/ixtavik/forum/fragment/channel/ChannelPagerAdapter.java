/*
 * Supplies one column fragment per ColumnEditEntity to a ViewPager, after dropping entities whose
 * column type is not allowed. Fragments are built on demand by ColumnFragmentFactory in getItem
 * and cached in a SparseArray keyed by column id. destroyItem evicts them, refreshAll refreshes
 * only the cached ones, and updateColumnEntities re-filters a new list and notifies the pager.
 * authEntity, extra, appBarLayout and refreshOnShow are read when a fragment is created, so they
 * must be set before the pages are first requested.
 */
package com.ixtavik.forum.fragment.channel;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;


import com.ixtavik.forum.fragment.home.HomeTopicFragment;
import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.ixtavik.forum.wedgit.FragmentItemIdStatePagerAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.wangjing.dbhelper.model.ColumnEditEntity;
import com.wangjing.utilslibrary.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChannelPagerAdapter extends FragmentItemIdStatePagerAdapter {
    public List<ColumnEditEntity> columnEntities;
    public int fragmentType;
    public ChannelAuthEntity authEntity;
    public AppBarLayout appBarLayout;
    /**
     * Keyed by col_id, not position: two entities with the same col_id share one fragment, and
     * reordering columns keeps each fragment with its column.
     */
    public SparseArray<BaseColumnFragment> fragmentCache = new SparseArray<>();
    /**
     * Only read by getCurrentFragmentId; it is kept current by setCurrentPosition.
     */
    public int currentPosition = 0;
    public static final String TAG = "ChannelPagerAdapter";
    /**
     * Remembered so that updateColumnEntities filters new lists with the same rule as the
     * constructor.
     */
    public boolean allowAll = true;
    /**
     * false：新建的页面不等显示再加载（频道刚整体刷新过）。
     */
    public boolean refreshOnShow = true;
    public String extra = "";

    /**
     * Starts with an empty list, and allowAll keeps its default of true.
     */
    public ChannelPagerAdapter(FragmentManager fm, int fragmentType) {
        super(fm);
        this.fragmentType = fragmentType;
        columnEntities = new ArrayList<>();
    }

    public ChannelPagerAdapter(@NonNull FragmentManager fm, List<ColumnEditEntity> columnEntities, int fragmentType) {
        super(fm);
        this.fragmentType = fragmentType;
        this.allowAll = false;
        // filterEntities removes entries from the caller's list itself and keeps that same list
        // object.
        this.columnEntities = filterEntities(columnEntities,false);
    }

    public ChannelPagerAdapter(@NonNull FragmentManager fm, List<ColumnEditEntity> columnEntities, int fragmentType,boolean isAllowAll) {
        super(fm);
        this.fragmentType = fragmentType;
        this.allowAll = isAllowAll;
        this.columnEntities = filterEntities(columnEntities,isAllowAll);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // With no columns, nothing is destroyed or removed.
        if (columnEntities == null || columnEntities.size() == 0) {
            return;
        }
        // From here on, object must be a Fragment; the cast below fails otherwise.
        LogUtil.debug("destoryItem" + object.getClass().getSimpleName());
        super.destroyItem(container, position, object);
        Fragment fragment = (Fragment) object;
        // Removes only the first cache entry holding this fragment, so the next getItem for that
        // column creates a fresh fragment.
        for (int i = 0; i < fragmentCache.size(); i++) {
            if (fragmentCache.valueAt(i).equals(fragment)) {
                fragmentCache.removeAt(i);
                return;
            }

        }

    }

    public void refreshAll() {
        // Any exception while refreshing is printed and swallowed, so one failing fragment stops
        // the remaining refreshes without reaching the caller.
        try {
            if (fragmentCache != null) {
                // Walks every column position and looks fragments up by the column id at that
                // position, so only columns whose fragments are cached get refresh().
                for (int i = 0; columnEntities != null && i < columnEntities.size(); i++) {
                    if (columnEntities != null) {
                        if (columnEntities.get(i) == null) {
                            continue;
                        }
                        int id = columnEntities.get(i).getCol_id();
                        if (fragmentCache.get(id) != null) {
                            if (fragmentCache.get(id) instanceof BaseColumnFragment) {
                                BaseColumnFragment bcf = (BaseColumnFragment) fragmentCache.get(id);
                                bcf.refresh();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getItem may create and cache the fragment if it does not exist yet; with an empty column
     * list getItem returns null and the result is 0.
     */
    public int getCurrentFragmentId() {
        BaseColumnFragment baseColumnFragment = (BaseColumnFragment) getItem(currentPosition);
        if (baseColumnFragment != null) {
            return baseColumnFragment.tabId;
        } else {
            return 0;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Exceptions from committing the pending fragment transaction are printed and not
        // rethrown.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public List<ColumnEditEntity> getColumnEntities() {
        return columnEntities;
    }

    @Override
    public int getCount() {
        return columnEntities == null ? 0 : columnEntities.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns null when there are no columns, even though the method is marked @NonNull.
        if (columnEntities == null || columnEntities.size() == 0)
            return null;
        int ColId = columnEntities.get(position).getCol_id();
        if (fragmentCache.get(ColId) != null)
            return fragmentCache.get(ColId);

        ColumnEditEntity entity = columnEntities.get(position);

        BaseColumnFragment baseColumnFragment = ColumnFragmentFactory.create(entity.getCol_type(), entity.getCol_id(), entity.getCol_name(), "", fragmentType, true, authEntity,extra);
        baseColumnFragment.appBarLayout = appBarLayout;
        // When refreshOnShow is false, the new page is not set up to wait until it is shown before
        // loading.
        if (!refreshOnShow) {
            baseColumnFragment.setLazyLoadEnabled(false);
        }
        fragmentCache.put(ColId, baseColumnFragment);
        return baseColumnFragment;
    }

    /**
     * Calls getItem for every position, so it also creates and caches fragments for columns that
     * had none. A fragment no longer matching any column yields POSITION_NONE, which makes the
     * pager remove it after notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(Object object) {
        Fragment f = (Fragment) object;
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).equals(f)) {
                return i;
            }
        }
        return PagerAdapter.POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (columnEntities != null && columnEntities.size() > 0) {
            return columnEntities.get(position).getCol_name();
        } else {
            return "";
        }
    }

    /**
     * Example: with types [10, 13, t] and isAllowAll false, 10 and 13 are removed and t stays only
     * if ColumnEditEntity.allTypes contains it. A null or empty input returns a new empty list
     * instead.
     */
    public List<ColumnEditEntity> filterEntities(List<ColumnEditEntity> list,boolean isAllowAll) {
        if (list != null && list.size() != 0) {
            List<ColumnEditEntity> shouldRemove = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!isAllowedType(list.get(i).getCol_type(),isAllowAll)) {
                    shouldRemove.add(list.get(i));
                }
            }
            // Collecting first and removing afterwards avoids changing the list while the loop
            // indexes into it.
            list.removeAll(shouldRemove);
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Type 10 is always rejected; for any other type, allTypes membership decides.
     */
    public final boolean isAllowedType(int type,boolean isAllowAll) {
        if (type == 10) {
            return false;
        }
        // type 13 is only shown when all types are allowed
        if (type == 13 && !isAllowAll)
            return false;
        return ColumnEditEntity.allTypes.contains(type);
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container,position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Runs every time the pager matches a view to a page. Each call sets appBarLayout again
        // and re-runs the view setup of ChannelFragment or HomeTopicFragment pages. Objects that
        // are not BaseColumnFragment fail the cast.
        BaseColumnFragment baseColumnFragment = (BaseColumnFragment) object;
        baseColumnFragment.appBarLayout = appBarLayout;
        if (baseColumnFragment instanceof ChannelFragment) {
            ((ChannelFragment) baseColumnFragment).findViews();
        } else if (baseColumnFragment instanceof HomeTopicFragment) {
            ((HomeTopicFragment) baseColumnFragment).initOtherViews();
        }
        return super.isViewFromObject(view, object);
    }

    public void setAuthEntity(ChannelAuthEntity authEntity) {
        this.authEntity = authEntity;
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public void setRefreshOnShow(boolean refreshOnShow) {
        this.refreshOnShow = refreshOnShow;
    }

    /**
     * 丢掉缓存的页面（所在频道销毁时）。
     */
    public void release() {
        // Only empties the map; fragments already attached to the FragmentManager are not touched
        // here.
        fragmentCache.clear();
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public void updateColumnEntities(List<ColumnEditEntity> channelEntities) {
        // The new list is filtered with the stored allowAll flag. Cached fragments stay keyed by
        // col_id, so columns that remain keep their fragments, and getItemPosition sorts out the
        // rest.
        this.columnEntities = filterEntities(channelEntities,allowAll);
        notifyDataSetChanged();
    }
}
