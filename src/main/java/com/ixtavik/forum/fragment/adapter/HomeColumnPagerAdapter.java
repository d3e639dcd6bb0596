/*
 * Supplies the pages of a ViewPager of home columns, one page per ColumnEditEntity in columns, and
 * caches each created fragment in fragments keyed by the column's col_id instead of by position.
 * getItem returns the cached fragment for a column or builds one through ColumnFragmentFactory and
 * stores it. getItemId also returns col_id, which gives the base adapter an id that does not
 * change when a column moves. updateData swaps in a new cache or list and calls
 * notifyDataSetChanged, after which getItemPosition matches each attached fragment back to a page
 * or evicts it. The show, hide and refresh methods forward to the column's fragment only when it
 * is a BaseHomeFragment.
 */
package com.ixtavik.forum.fragment.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtavik.forum.util.ColumnFragmentFactory;
import com.ixtavik.forum.wedgit.FragmentItemIdStatePagerAdapter;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeColumnPagerAdapter extends FragmentItemIdStatePagerAdapter {
    /**
     * Fragment cache keyed by col_id. getItem, getItemPosition and the notify methods all read it,
     * and updateData can replace it as a whole.
     */
    public SparseArray<Fragment> fragments = new SparseArray<>();
    /**
     * Ordered column list: a page's position is its index here, and getCount is its size.
     */
    public List<ColumnEditEntity> columns = new ArrayList<>();

    public HomeColumnPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 刷新Fragments
     */

    public void refreshFragments() {
        try {
            if (fragments != null) {
                // Loops over every column and refreshes its cached fragment, if any; exceptions
                // are swallowed by the catch below.
                for (int i = 0; i < getCount(); i++) {
                    if (columns != null) {
                        if (columns.get(i) != null) {
                            if (fragments.get(columns.get(i).getCol_id()) != null) {
                                if (fragments.get(columns.get(i).getCol_id()) instanceof BaseHomeFragment) {
                                    ((BaseHomeFragment) fragments.get(columns.get(i).getCol_id())).refreshContent();
                                }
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
     * 通知当前Fragment显示
     *
     * @param index
     */
    public void notifyFragmentShow(int index) {
        if (columns != null) {
            if (columns.size() > 0) {
                // index must lie inside columns. Only the empty list is guarded, so an index past
                // the end throws here.
                int col_id = columns.get(index).getCol_id();
                if (fragments != null)
                    if (fragments.get(col_id) != null) {
                        if (fragments.get(col_id) instanceof BaseHomeFragment) {
                            ((BaseHomeFragment) fragments.get(col_id)).onFragmentVisible();
                        }
                    }
            }
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<ColumnEditEntity> getColumns() {
        // Replaces a null list lazily so callers always get a non-null list. It is the adapter's
        // own list, so edits show only after a notify.
        if (columns == null) columns = new ArrayList<>();
        return columns;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Positions beyond the current list are not passed to the base class. For example, after
        // updateData shrinks columns from 5 to 3, position 4 returns here.
        if (position > columns.size() - 1) {
            return;
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return (columns == null) ? 0 : columns.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position past the end yields null instead of throwing.
        if (columns.size() <= position) return null;
        int col_id = columns.get(position).getCol_id();
        // A cache hit returns the same instance, so a column keeps one fragment across calls. The
        // size check only skips the lookup when the cache is empty.
        if (fragments != null && fragments.size() > 0)
            if (fragments.get(col_id) != null) {
                return fragments.get(col_id);
            }
        ColumnEditEntity columnEntity = columns.get(position);
        // On a miss, the fragment is built from the column's type, id, name and extra, with the
        // remaining arguments fixed.
        BaseColumnFragment fragment = ColumnFragmentFactory.createFragment(columnEntity.getCol_type(), columnEntity.getCol_id(),
                columnEntity.getCol_name(), columnEntity.getCol_extra(), 0, false, null, null);
        // Caching before returning is what lets later getItem, getItemPosition and the notify
        // methods find this fragment.
        fragments.put(col_id, fragment);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal col_id, so two columns with the same col_id would share both an id and a cache
        // slot.
        return columns.get(position).getCol_id();
    }

    @Override
    public int getItemPosition(Object object) {
        // Runs for each attached fragment after notifyDataSetChanged. The first loop compares it
        // with every current page's fragment through getItem, which also creates and caches
        // fragments for columns not yet cached.
        Fragment fragment = (Fragment) object;
        //判断是否已被更新
        for (int i = 0; i < getCount(); i++) {
            Fragment objects = getItem(i);
            if (objects.equals(fragment)) {
                //找到对象
                return i;
            }
        }
        //更新列表
        for (int i = 0; i < fragments.size(); i++) {
            Fragment objects = fragments.valueAt(i);
            if (objects.equals(fragment)) {
                //找到对象
                fragments.removeAt(i);
                break;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position).getCol_name();
    }

    /**
     * 通知当前Fragment刷新数据
     *
     * @param position
     */
    public void notifyFragmentRefresh(int position) {
        // position must be valid; columns is not null-checked here. instanceof is false for a
        // missing fragment, so an uncached column is skipped.
        int col_id = columns.get(position).getCol_id();
        if (fragments != null) {
            if (fragments.get(col_id) instanceof BaseHomeFragment) {
                (((BaseHomeFragment) fragments.get(col_id))).refreshData();
            }
        }
    }

    /**
     * 隐藏fragment方法
     *
     * @param index
     */
    public void notifyFragmentHide(int index) {
        if (columns != null) {
            if (columns.size() > 0) {
                int col_id = columns.get(index).getCol_id();
                if (fragments != null)
                    if (fragments.get(col_id) != null) {
                        if (fragments.get(col_id) instanceof BaseHomeFragment) {
                            ((BaseHomeFragment) fragments.get(col_id)).onHide();
                        }
                    }
            }
        }
    }

    /**
     * 更新Pager适配器数据
     *
     * @param fragment
     * @param columnList
     */
    public void updateData(SparseArray<Fragment> fragment, List<ColumnEditEntity> columnList) {
        // A null argument keeps the current value, so updateData(null, list) swaps only the
        // columns and keeps the cache.
        if (fragment != null) {
            this.fragments = fragment;
        }
        if (columnList != null) {
            this.columns = columnList;
        }
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
