/*
 * Shows a community feed as a paged, tabbed list: a swipe-refresh layout wraps a RecyclerView
 * driven by VirtualLayoutManager and ForumDelegateAdapter, under a configurable top bar. Every
 * fetch goes through loadData, which reads the current tab index, page and tab id from the adapter
 * and requests the forum index. Page 1 replaces that tab's content, while later pages are merged
 * into it. Pull-to-refresh, top-bar double taps, reaching the list end, tab switches and login
 * events all lead into loadData. initView must run initRecyclerView before initListeners and
 * refreshData, since both use the adapter and layout manager it creates.
 */
package com.ixtavik.forum.fragment.forum;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.ForumDelegateAdapter;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.cmd.UpdateUserInfoEvent;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.entity.pai.ViewState;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.util.RomUtils;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.Center;
import com.qianfanyun.skinlibrary.bean.config.Entrance;
import com.qianfanyun.skinlibrary.bean.config.Left;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.qianfanyun.skinlibrary.bean.config.Right;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.api2.ForumApi;

import listener.OnDoubleClickListener;

import app.model.LoginSuccessEvent;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

import tab.TabListener;

public class ForumCustomFragment extends BaseHomeFragment {

    public static final String SORT_BY_HITS = "hits";
    public static final String SORT_BY_POST_DATE = "postdate";
    public static final String SORT_BY_LAST_POST = "lastpost";

    public QFSwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MainTabBar mainTabBar;

    public VirtualLayoutManager layoutManager;
    public ForumDelegateAdapter adapter;

    /**
     * Created when the field is initialised, so the API instance exists before initView issues the
     * first request.
     */
    public ForumApi forumApi = ApiClient.getInstance().create(ForumApi.class);

    /**
     * Gates smoothScrollOneStep; it turns false the first time the list reaches the idle scroll
     * state, so the automatic nudge can only happen before any scroll has finished.
     */
    public boolean canScroll = true;
    /**
     * True while a request is in flight and cleared in onAfter; the scroll listener checks it so
     * that reaching the list end does not start a second page load.
     */
    public boolean loading = false;

    public int pageCount = 0;
    /**
     * Tab position from the previous onTabSelected call; used there to look up a saved scroll
     * state before it is overwritten with the new position.
     */
    public int scrollState;
    public boolean fromActivity;
    public String topTabName = "";
    public String pageTitle = "";

    /**
     * Arguments may carry fromActivity, top_tab_name and pagettitle; each is optional and falls
     * back to a default in initView.
     */
    public static ForumCustomFragment newInstance(Bundle bundle) {
        ForumCustomFragment fragment = new ForumCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_forum_custom;
    }

    @Override
    public void initView() {
        swipeRefreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        mainTabBar = getRootView().findViewById(R.id.mainTabBar);
        // Registered here and unregistered in onDestroy; the onEvent methods below react to login
        // and profile changes only while registered.
        MyApplication.getBus().register(this);
        // The base fragment's loading view may be absent, so it is checked here,
        // although the callbacks below use it without a check.
        if (mLoadingView != null) {
            mLoadingView.showLoading(true);
        }
        // Without arguments the fields keep their initial values: fromActivity stays false and
        // both titles stay empty.
        if (getArguments() != null) {
            fromActivity = getArguments().getBoolean("fromActivity", false);
            topTabName = getArguments().getString("top_tab_name", "社区");
            pageTitle = getArguments().getString("pagettitle", "");
        }
        // refreshData needs the adapter, so it must stay after initRecyclerView; called earlier,
        // loadData would dereference a null adapter.
        refreshTabBar();
        initRecyclerView();
        initListeners();
        refreshData();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Unlike scrollToTop, this resets the adapter before reloading, and any exception thrown along
     * the way is only printed.
     */
    @Override
    public void scrollToTopAndRefresh() {
        try {
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
                // Skipped while a refresh is already showing, so repeated calls do not queue
                // several reloads.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    // The reload runs 300 ms later through the refresh layout's post queue, after
                    // the spinner has been switched on.
                    swipeRefreshLayout.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            adapter.reset();
                            refreshData();
                        }
                    }, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onModuleReady(Module module) {
        // When not opened from an activity, the configured "community" module replaces the
        // passed-in one, and a hard-coded default is built only if configuration has none.
        if (!fromActivity) {
            module = ConfigProvider.getInstance(mContext).getModuleByType("community");
            if (null == module) {
                module = new Module();
                final Left left = new Left();
                left.setLeft_option(2);
                module.setLeft(left);
                // 标题.
                Center center = new Center();
                center.setCenter_option(2);
                center.setTitle("社区");
                module.setCenter(center);
                // 菜单.
                if ("1".equals(ResourceUtils.getString(R.string.bbs_publish))) {
                    Right right = new Right();
                    Entrance entrance = new Entrance();
                    entrance.setIcon("icon_forum_publish");
                    entrance.setTintColor(RomUtils.isDarkMode() ? "#EEEEEE" : "#000000");
                    entrance.setDirect(ResourceUtils.getString(R.string.app_name_pinyin) + "://forumpublishselect");
                    List<Entrance> list = new ArrayList<>();
                    list.add(entrance);
                    right.setFlat_entrances(list);
                    module.setRight(right);
                }
                module.setBar_color(new String[]{"#ffffff", "#ffffff", "#ffffff"});
            }
            //返回.
            mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
        } else {
            // Here the caller's module is kept, but its left, center and right parts are always
            // replaced; an empty top_tab_name falls back to the default title.
            if (module == null) {
                module = new Module();
            }
            final Left left = new Left();
            left.setLeft_option(100);
            module.setLeft(left);
            // 标题.
            Center center1 = new Center();
            center1.setCenter_option(2);
            if (!TextUtils.isEmpty(topTabName)) {
                center1.setTitle("" + topTabName);
            } else {
                center1.setTitle("社区");
            }
            center1.setTitle_color("#333333");
            module.setCenter(center1);
            // 菜单.
            Right right = new Right();
            List<Entrance> list = new ArrayList<>();
            Entrance entrance = new Entrance();
            entrance.setDirect("qianfanyidong://forumpublish?need_login=true");
            entrance.setIcon("icon_forum_publish");
            entrance.setTintColor(RomUtils.isDarkMode() ? "#EEEEEE" : "#000000");
            list.add(entrance);
            right.setFlat_entrances(list);
            module.setRight(right);
            mainTabBar.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null)
                        getActivity().finish();
                }
            });
        }
        // setPageTitle is applied after the module, to the title view the module has just
        // configured.
        mainTabBar.applyModule(module);
        setPageTitle(mainTabBar.getTvTitle(), pageTitle);
        mainTabBar.setOnDoubleClickListener(new OnDoubleClickListener() {
            @Override
            public void onDoubleClick() {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    swipeRefreshLayout.setRefreshing(true);
                    swipeRefreshLayout.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            adapter.reset();
                            refreshData();
                        }
                    }, 300);
                } else {
                    layoutManager.scrollToPosition(0);
                }
            }
        });
    }


    public void refreshData() {
        loadData(false);
    }

    /**
     * isRetry is true for tab switches and in-list retries; it decides whether a failed first page
     * gets a retry handler inside the list or the full-page failure view.
     */
    public void loadData(final boolean isRetry) {
        // Tab index, page and tab id are captured now, so a late response is applied to the tab
        // and page it was requested for, even if the user has switched since.
        final int tabIndex = adapter.getCurrentTab();
        final int page = adapter.getCurrentPage();
        final int tabId = adapter.getTabId(tabIndex);
        // Set before enqueueing so the scroll listener cannot trigger another load for the same
        // list end.
        loading = true;
        forumApi.getForumIndex(tabId, page).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                mLoadingView.dismissLoadingView();
                // Footer state 1104 when head or feed holds at least one item, 1105 when both are
                // null or empty.
                if ((data.getData().getHead() != null && data.getData().getHead().size() > 0) || (data.getData().getFeed() != null && data.getData().getFeed().size() > 0)) {
                    adapter.setFooterState(1104);
                } else {
                    adapter.setFooterState(1105);
                }

                // Only for the first page of tab id 0, and only when the first head module has
                // type 131, is the list nudged by one step.
                if ((tabId == 0) && (page == 1)) {
                    if (data.getData().getHead() != null && data.getData().getHead().size() > 0 && data.getData().getHead().get(0).getType() == 131) {
                        smoothScrollOneStep();
                    }
                }
                // Page 1 clears the tab's adapters and feed before binding; a later page, e.g.
                // page 3, passes the stored feed plus the new items to mergeModuleItems and binds
                // the merged list, so earlier pages stay visible.
                if (page == 1) {
                    adapter.clearTabAdapters(tabIndex);
                    adapter.clearTabFeed(tabIndex);
                    adapter.bindModuleData(data.getData(), tabIndex);
                } else {
                    List<ModuleItemEntity> localFeeds = adapter.getTabFeed(tabIndex);
                    ArrayList<ModuleItemEntity> feeds = data.getData().getFeed();
                    data.getData().setFeed(ValueUtils.INSTANCE.mergeModuleItems(localFeeds, feeds));
                    adapter.bindModuleData(data.getData(), tabIndex);
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable error, int id) {
                try {
                    adapter.setFooterState(1106);
                    if (page == 1) {
                        if (isRetry) {
                            adapter.setLoadingClickListener(id, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    loadData(true);
                                }
                            });
                        } else {
                            // The full-page failure view retries through refreshData, a non-retry
                            // load, so a second failure shows this view again.
                            mLoadingView.showFailed(true, id);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading(true);
                                    refreshData();
                                }
                            });
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int id) {
                adapter.setFooterState(3);
                if (page == 1) {
                    if (isRetry) {
                        adapter.setLoadingClickListener(response.getRet(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadData(true);
                            }
                        });
                    } else {
                        mLoadingView.showFailed(true, response.getRet());
                        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mLoadingView.showLoading(true);
                                refreshData();
                            }
                        });
                    }

                } else {
                    adapter.setFooterState(1106);
                }
            }
        });
    }

    /**
     * Returns 0 when the item at position is not currently laid out, for example after it has
     * scrolled off screen.
     */
    public final int getChildTop(int position) {
        View childAt = layoutManager.findViewByPosition(position);
        return childAt != null ? childAt.getTop() : 0;
    }

    public final void smoothScrollOneStep() {
        if (canScroll) {
            // 42 dp converted to pixels for the current density, scrolled vertically.
            recyclerView.smoothScrollBy(0, DensityUtil.dp2px(mContext, 42.0f));
        }
    }


    public final void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The adapter is reset first, so refreshData reads the tab and page left after the
                // reset.
                adapter.reset();
                refreshData();
            }
        });

        // 滑动到底部时加载下一页
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll event and read when scrolling stops.
            public int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                                             int newState) {
                // The first time any scroll comes to rest, the automatic nudge in
                // smoothScrollOneStep is disabled for good.
                if (canScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    canScroll = false;
                }
                // The next page loads only when scrolling has stopped with the last adapter item
                // visible, the adapter reports more pages and no request is pending; e.g. with 20
                // items, lastVisiblePosition must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisiblePosition + 1 == adapter.getItemCount() && adapter.canLoadMore() && !loading)) {
                    // nextPage advances the adapter's page before loadData reads it.
                    adapter.nextPage();
                    adapter.setFooterState(1103);
                    refreshData();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setTabListener(new TabListener() {

            @Override
            public void onTabPreselect(int position) {
            }

            @Override
            public void onTabSelected(int position) {
                boolean reset = false;
                // 将当前滚动到的位置存下来
                int currentPosition = layoutManager.findFirstVisibleItemPosition();
                // Positions 0 and 1 map to themselves, and any other position is passed as tab 2;
                // the first visible position and its top are handed over so the adapter can store
                // where the old tab was.
                if (position == 0) {
                    reset = adapter.switchTab(0, currentPosition, getChildTop(currentPosition));
                } else if (position == 1) {
                    reset = adapter.switchTab(1, currentPosition, getChildTop(currentPosition));
                } else {
                    reset = adapter.switchTab(2, currentPosition, getChildTop(currentPosition));
                }
                // When switchTab asks for a reset, the list is pinned at the last head item if it
                // had scrolled past it, and the tab is loaded as a retry so that failures stay
                // inside the list.
                if (reset) {
                    if (currentPosition >= adapter.getHeadCount() - 1) {
                        layoutManager.scrollToPositionWithOffset(adapter.getHeadCount() - 1, 0);
                    }
                    adapter.setFooterState(1107);
                    loadData(true);
                } else {
                    // Otherwise, if the list is below the head, it jumps to the ViewState looked
                    // up with scrollState, which still holds the previously selected position
                    // here.
                    if (currentPosition >= adapter.getHeadCount()) {
                        ViewState tabState = adapter.getTabState(scrollState);
                        layoutManager.scrollToPositionWithOffset(tabState.getPosition(), tabState.getOffset());
                    }
                }
                scrollState = position;
            }
        });
    }

    public final void initRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(R.color.holo_blue_bright,
                R.color.holo_green_light,
                R.color.holo_orange_light,
                R.color.holo_red_light);
        layoutManager = new VirtualLayoutManager(mContext);
        // The adapter shares the RecyclerView's view pool and the layout manager; the divider
        // below is built from the adapter's list of sub-adapters.
        adapter = new ForumDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // 默认情况下，条目移动是有动画的、移动时有一瞬间的item透明
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
        recyclerView.setAdapter(adapter);

    }

    public final void refreshTabBar() {
        if (mainTabBar != null)
            mainTabBar.refresh();
    }

    /**
     * Unlike scrollToTopAndRefresh, there is no adapter reset and no exception handling; the
     * reload keeps the adapter's current tab and page.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyApplication.getBus().unregister(this);
    }

    /**
     * After login both the tab bar and the data are reloaded; logout and profile updates only
     * refresh the tab bar.
     */
    public void onEvent(LoginSuccessEvent event) {
        refreshTabBar();
        refreshData();
    }

    public void onEventMainThread(LoginOutEvent event) {
        refreshTabBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshTabBar();
    }

    public void onEvent(UpdateUserInfoEvent event) {
        refreshTabBar();
    }
}
