/*
 * Keeps one RecyclerView delegate adapter whose displayed list is a shared head section followed
 * by the module adapters of one of three tabs. bindModuleData turns module data into head and
 * per-tab adapters, and redraws only when the bound tab is the current one. switchTab swaps the
 * tab section; when the target tab has nothing yet, it inserts a PaiLoadingAdapter placeholder and
 * returns true so the caller fetches data. Each tab has its own ViewState holding page, footer
 * state and scroll position/offset. The paging and footer methods pick that state through
 * currentTab, so currentTab must point at a tab before its paging or footer calls.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowForumTabAdapter;
import com.quadalio.module.adapter.a_121.PaiLoadingAdapter;
import com.quadalio.module.adapter.a_131.InfoFlowSearchAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.forum.ForumTabEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowSearchEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.ViewState;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.ArrayList;
import java.util.List;

import tab.TabListener;

public class ForumDelegateAdapter extends BaseQfDelegateAdapter {

    public static final String TAG = "ForumDelegateAdapter";

    /**
     * Tab indexes. Methods that take or read a tab index treat any value other than 0 or 1 as tab
     * two, except getTabFeed and clearTabFeed, which accept only 2.
     */
    public static final int TAB_INDEX_0 = 0;
    public static final int TAB_INDEX_1 = 1;
    public static final int TAB_INDEX_2 = 2;
    public static final int SENTINEL_VALUE = 9999;
    /**
     * Raw feed items received for each tab while it was the current tab; bindModuleData appends to
     * them and only clearTabFeed empties them.
     */
    public List<ModuleItemEntity> feedOfTabZero = new ArrayList<>();
    public List<ModuleItemEntity> feedOfTabOne = new ArrayList<>();
    public List<ModuleItemEntity> feedOfTabTwo = new ArrayList<>();
    /**
     * Head adapters shared by all tabs; every rebuild puts them first in the displayed list, so
     * tab entries start at index headAdapters.size().
     */
    public List<QfModuleAdapter> headAdapters;
    /**
     * Per-tab module adapters, kept while another tab is shown so switching back can redraw them
     * without an empty-tab request.
     */
    public List<QfModuleAdapter> tabZeroAdapters;
    public List<QfModuleAdapter> tabOneAdapters;
    public List<QfModuleAdapter> tabTwoAdapters;
    /**
     * Handed to the tab bar adapter built in bindModuleData, which receives whatever value is set
     * at that moment.
     */
    public TabListener tabListener;
    /**
     * Per-tab page number, footer state and saved scroll position/offset.
     */
    public ViewState tabZeroState;
    public ViewState tabOneState;
    public ViewState tabTwoState;
    public int currentTab = TAB_INDEX_0;
    public Context context;
    /**
     * First tab list received; later binds keep it.
     */
    public List<ForumTabEntity> tabs;
    /**
     * Ext of the latest bind; getTabId reads tab ids from it.
     */
    public ModuleDataEntity.DataEntity.ExtEntity extInfo;

    /**
     * Each tab gets its own adapter list and ViewState, so paging and scroll data are not shared
     * between tabs.
     */
    public ForumDelegateAdapter(Context context, RecyclerView.RecycledViewPool pool, VirtualLayoutManager layoutManager) {
        super(context, pool, layoutManager);

        this.context = context;
        headAdapters = new ArrayList<>();
        tabZeroAdapters = new ArrayList<>();
        tabOneAdapters = new ArrayList<>();
        tabTwoAdapters = new ArrayList<>();

        tabZeroState = new ViewState();
        tabOneState = new ViewState();
        tabTwoState = new ViewState();
    }

    /**
     * @return true 表示需要请求数据
     */
    public boolean switchTab(int targetTab, int position, int offset) {
        // Read before currentTab changes, so the removal notice below can use the length of the
        // tab being left.
        List<QfModuleAdapter> oldTab = getTabAdapters(currentTab);
        currentTab = targetTab;
        if (targetTab == TAB_INDEX_0) {
            // Only when the list is scrolled into the tab section is the scroll position copied
            // into the two other tabs' states; the target tab keeps its own saved state.
            if (position >= headAdapters.size()) {
                tabOneState.setPosition(position);
                tabOneState.setOffset(offset);
                tabTwoState.setPosition(position);
                tabTwoState.setOffset(offset);
            }
            // An empty target tab gets a single PaiLoadingAdapter, the old tab's range is reported
            // removed starting at the head count, and true tells the caller to request data.
            if (tabZeroAdapters != null && tabZeroAdapters.size() == 0) {
                getAdapters().clear();
                // wait for load after switch
                tabZeroAdapters.add(new PaiLoadingAdapter(context));
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabZeroAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeRemoved(headAdapters.size(), oldTab.size());
                return true;
            } else {
                // if old tab is longer , make redunant removed
                if (getAdapters().size() > headAdapters.size() + tabZeroAdapters.size()) {
                    notifyItemRangeRemoved(headAdapters.size() + tabZeroAdapters.size(), getAdapters().size() - headAdapters.size() - tabZeroAdapters.size());
                }
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabZeroAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeChanged(headAdapters.size(), tabZeroAdapters.size());
                return false;
            }
        } else if (targetTab == TAB_INDEX_1) {
            // Same steps as tab 0, with tab zero and tab two states receiving the scroll position.
            if (position >= headAdapters.size()) {
                tabZeroState.setPosition(position);
                tabZeroState.setOffset(offset);
                tabTwoState.setPosition(position);
                tabTwoState.setOffset(offset);
            }
            if (tabOneAdapters != null && tabOneAdapters.size() == 0) {
                getAdapters().clear();
                // wait for load after switch
                tabOneAdapters.add(new PaiLoadingAdapter(context));
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabOneAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeRemoved(headAdapters.size(), oldTab.size());
                return true;
            } else {
                // if old tab is longer , make redunant removed
                if (getAdapters().size() > headAdapters.size() + tabOneAdapters.size()) {
                    notifyItemRangeRemoved(headAdapters.size() + tabOneAdapters.size(), getAdapters().size() - headAdapters.size() - tabOneAdapters.size());
                }
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabOneAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeChanged(headAdapters.size(), tabOneAdapters.size());
                return false;
            }
        } else {
            // Same steps for tab two, with tab zero and tab one states receiving the scroll
            // position.
            if (position >= headAdapters.size()) {
                tabZeroState.setPosition(position);
                tabZeroState.setOffset(offset);
                tabOneState.setPosition(position);
                tabOneState.setOffset(offset);
            }
            if (tabTwoAdapters != null && tabTwoAdapters.size() == 0) {
                getAdapters().clear();
                // wait for load after switch
                tabTwoAdapters.add(new PaiLoadingAdapter(context));
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabTwoAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeRemoved(headAdapters.size(), oldTab.size());
                return true;
            } else {
                // if old tab is longer , make redunant removed
                if (getAdapters().size() > headAdapters.size() + tabTwoAdapters.size()) {
                    notifyItemRangeRemoved(headAdapters.size() + tabTwoAdapters.size(), getAdapters().size() - headAdapters.size() - tabTwoAdapters.size());
                }
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabTwoAdapters);
                setQfAdapters(getAdapters());
                notifyItemRangeChanged(headAdapters.size(), tabTwoAdapters.size());
                return false;
            }
        }
    }


    public void setTabListener(TabListener listener) {
        tabListener = listener;
    }

    /**
     * Acts only when the current tab's first adapter is the PaiLoadingAdapter placeholder inserted
     * by switchTab. It passes the state and listener on and sets the current tab's footer state to
     * 1107.
     */
    public void setLoadingClickListener(int initState, View.OnClickListener onClickListener) {
        if (currentTab == TAB_INDEX_0) {
            if (tabZeroAdapters.size() > 0 && tabZeroAdapters.get(0) instanceof PaiLoadingAdapter) {
                ((PaiLoadingAdapter) tabZeroAdapters.get(0)).setState(initState, onClickListener);
                setFooterState(1107);
            }
        } else if (currentTab == TAB_INDEX_1) {
            if (tabOneAdapters.size() > 0 && tabOneAdapters.get(0) instanceof PaiLoadingAdapter) {
                ((PaiLoadingAdapter) tabOneAdapters.get(0)).setState(initState, onClickListener);
                setFooterState(1107);
            }
        } else {
            if (tabTwoAdapters.size() > 0 && tabTwoAdapters.get(0) instanceof PaiLoadingAdapter) {
                ((PaiLoadingAdapter) tabTwoAdapters.get(0)).setState(initState, onClickListener);
                setFooterState(1107);
            }
        }
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> datas, ModuleItemEntity moduleItemEntity) {
        // A type 131 item becomes an InfoFlowSearchAdapter carrying the item's line. Nothing is
        // added when parsing gives null or for any other type.
        if (moduleItemEntity.getType() == 131) {
            InfoFlowSearchEntity entity = getInfoFlowEntity(moduleItemEntity.getData(), InfoFlowSearchEntity.class);
            if (entity != null) {
                datas.add(new InfoFlowSearchAdapter(context, entity).setLine(moduleItemEntity.getLine()));
            }
        }
    }

    @Override
    public boolean canLoadMore() {
        // More pages load only while the current tab's footer state is 1104.
        return getFooterState() == 1104;
    }

    @Override
    public int getFooterState() {
        return currentTab == TAB_INDEX_0 ? tabZeroState.getFootState() : (currentTab == TAB_INDEX_1 ? tabOneState.getFootState() : tabTwoState.getFootState());
    }

    /**
     * tabIndex picks which tab's adapters receive the feed; it need not be the current tab.
     */
    public void bindModuleData(ModuleDataEntity.DataEntity data, int tabIndex) {
        List<ModuleItemEntity> head = data.getHead();
        int headSize = 0;
        List<ModuleItemEntity> feed = data.getFeed();
        extInfo = data.getExt();
        // A null or empty head keeps the previous head adapters, so the head is replaced only when
        // the response carries one.
        if (head != null && head.size() > 0) {
            headAdapters.clear();
            for (int i = 0; i < head.size(); i++) {
                addSingleData(headAdapters, head.get(i));
            }
        }
        headSize = headAdapters.size();
        // The first tab list received is kept and written back into each later ext, where the
        // response has one.
        if (tabs == null) {
            if (extInfo != null && extInfo.getTab_info() != null) {
                tabs = extInfo.getTab_info();
            }
        } else if (extInfo != null) {
            extInfo.setTab_info(tabs);
        }
        // With more than one tab, a tab bar adapter is appended unless the head already holds one.
        // headSize then becomes its index: e.g. 3 head adapters plus the bar gives 3.
        if (tabs != null && tabs.size() > 1) {
            boolean hasInfoFlowSearch = false;
            for (int i = 0; i < headAdapters.size(); i++) {
                if (headAdapters.get(i) instanceof InfoFlowForumTabAdapter) {
                    hasInfoFlowSearch = true;
                    break;
                }
            }
            if (headSize == 0 || !hasInfoFlowSearch) {
                headAdapters.add(new InfoFlowForumTabAdapter(context, tabListener, tabs));
                headSize = headAdapters.size() - 1;
            }
        }
        // Every bind resets all three tabs' saved positions to headSize.
        tabZeroState.setPosition(headSize);
        tabOneState.setPosition(headSize);
        tabTwoState.setPosition(headSize);

        // Feed adapters are appended after whatever the tab list already holds, including a
        // loading placeholder left by switchTab; earlier pages stay until clearTabAdapters empties
        // the list.
        if (feed != null) {
            if (tabIndex == TAB_INDEX_0) {
                for (int i = 0; i < feed.size(); i++) {
                    addSingleData(tabZeroAdapters, feed.get(i));
                }
            } else if (tabIndex == TAB_INDEX_1) {
                for (int i = 0; i < feed.size(); i++) {
                    addSingleData(tabOneAdapters, feed.get(i));
                }
            } else {
                for (int i = 0; i < feed.size(); i++) {
                    addSingleData(tabTwoAdapters, feed.get(i));
                }
            }
        }
        // A bind for a tab that is not current only stores its adapters. The display and the
        // feedOf lists change only for the current tab, followed by a full notifyDataSetChanged.
        if (currentTab == tabIndex) {
            if (tabIndex == TAB_INDEX_0) {
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabZeroAdapters);
                if (feed != null) {
                    feedOfTabZero.addAll(feed);
                }
            } else if (tabIndex == TAB_INDEX_1) {
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabOneAdapters);
                if (feed != null) {
                    feedOfTabOne.addAll(feed);
                }
            } else {
                getAdapters().clear();
                getAdapters().addAll(headAdapters);
                getAdapters().addAll(tabTwoAdapters);
                if (feed != null) {
                    feedOfTabTwo.addAll(feed);
                }
            }
            setQfAdapters(getAdapters());
            notifyDataSetChanged();
        }
    }

    /**
     * Advances only the current tab's page; reset puts each page back to 1.
     */
    public void nextPage() {
        if (currentTab == TAB_INDEX_0) {
            tabZeroState.setPage(tabZeroState.getPage() + 1);
        } else if (currentTab == TAB_INDEX_1) {
            tabOneState.setPage(tabOneState.getPage() + 1);
        } else {
            tabTwoState.setPage(tabTwoState.getPage() + 1);
        }
    }

    /**
     * Empties the displayed list and every adapter list but leaves tab states, feed lists, tabs
     * and extInfo untouched, and sends no notification.
     */
    public void clearAll() {
        getAdapters().clear();
        headAdapters.clear();
        tabZeroAdapters.clear();
        tabOneAdapters.clear();
        tabTwoAdapters.clear();
    }

    /**
     * Clears only the adapters; the tab's feed list and ViewState are kept.
     */
    public void clearTabAdapters(int tabIndex) {
        if (tabIndex == TAB_INDEX_0) {
            tabZeroAdapters.clear();
        } else if (tabIndex == TAB_INDEX_1) {
            tabOneAdapters.clear();
        } else {
            tabTwoAdapters.clear();
        }
    }

    private List<QfModuleAdapter> getTabAdapters(int tabIndex) {
        return tabIndex == TAB_INDEX_0 ? tabZeroAdapters : (tabIndex == TAB_INDEX_1 ? tabOneAdapters : tabTwoAdapters);
    }

    public List<ModuleItemEntity> getTabFeed(int tabIndex) {
        // Unlike the other lookups, an index outside 0 to 2 yields null here instead of tab two.
        return tabIndex == TAB_INDEX_0 ? feedOfTabZero : (tabIndex == TAB_INDEX_1 ? feedOfTabOne : (tabIndex == TAB_INDEX_2 ? feedOfTabTwo : null));
    }

    public void clearTabFeed(int tabIndex) {
        if (tabIndex == TAB_INDEX_0) {
            feedOfTabZero.clear();
        } else if (tabIndex == TAB_INDEX_1) {
            feedOfTabOne.clear();
        } else if (tabIndex == TAB_INDEX_2) {
            feedOfTabTwo.clear();
        }
    }

    /**
     * Includes any tab bar adapter appended by bindModuleData.
     */
    public int getHeadCount() {
        return headAdapters.size();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getCurrentPage() {
        return currentTab == TAB_INDEX_0 ? tabZeroState.getPage() : (currentTab == TAB_INDEX_1 ? tabOneState.getPage() : tabTwoState.getPage());
    }

    @Override
    public void setFooterState(int state) {
        if (currentTab == TAB_INDEX_0) {
            tabZeroState.setFootState(state);
        } else if (currentTab == TAB_INDEX_1) {
            tabOneState.setFootState(state);
        } else {
            tabTwoState.setFootState(state);
        }
        // The state is stored on the current tab first, then the last adapter in the displayed
        // list redraws; with an empty list only the value is stored.
        if (getAdapters().size() > 0) {
            getAdapters().get(getAdapters().size() - 1).notifyDataSetChanged();
        }
    }

    public ViewState getTabState(int tabIndex) {
        if (currentTab == TAB_INDEX_0) {
            // The check reads the state of tabIndex, but the adjustment and the returned state
            // belong to the current tab. When the checked position is not past the head (e.g.
            // position 4 with 4 head adapters), the current tab's position becomes 3, the last
            // head adapter, with offset 0.
            if (getStateOfTab(tabIndex).getPosition() - headAdapters.size() <= 0) {
                tabZeroState.setPosition(headAdapters.size() - 1);
                tabZeroState.setOffset(0);
            }
            return tabZeroState;
        } else if (currentTab == TAB_INDEX_1) {
            if (getStateOfTab(tabIndex).getPosition() - headAdapters.size() <= 0) {
                tabOneState.setPosition(headAdapters.size() - 1);
                tabOneState.setOffset(0);
            }
            return tabOneState;
        }else {
            if (getStateOfTab(tabIndex).getPosition() - headAdapters.size() <= 0) {
                tabTwoState.setPosition(headAdapters.size() - 1);
                tabTwoState.setOffset(0);
            }
            return tabTwoState;
        }
    }

    private ViewState getStateOfTab(int targetTab) {
        return targetTab == TAB_INDEX_0 ? tabZeroState : (targetTab == TAB_INDEX_1 ? tabOneState : tabTwoState);
    }

    public void reset() {
        // Clears all adapters and returns every tab to page 1 at position 0, offset 0; footer
        // states and feed lists are kept.
        clearAll();
        tabZeroState.setPage(1);
        tabZeroState.setPosition(0);
        tabZeroState.setOffset(0);

        tabOneState.setPage(1);
        tabOneState.setPosition(0);
        tabOneState.setOffset(0);

        tabTwoState.setPage(1);
        tabTwoState.setPosition(0);
        tabTwoState.setOffset(0);
    }

    public int getTabId(int tabIndex) {
        // Gives 0 when there is no ext, the tab list is missing or empty, or tabIndex is not below
        // its size.
        if (extInfo != null && extInfo.getTab_info() != null && extInfo.getTab_info().size() > 0 && tabIndex < extInfo.getTab_info().size()) {
            return extInfo.getTab_info().get(tabIndex).getTabid();
        } else {
            return 0;
        }
    }
}
