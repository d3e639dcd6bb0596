/*
 * Shows the local circle feed: initView wires a VirtualLayoutManager list to a PaiDelegateAdapter,
 * a tab listener, pull-to-refresh and a bottom-of-list trigger, then registers for like and delete
 * events. The adapter owns the per-tab state (current tab, page per tab, cursor, footer). loadData
 * reads the current tab's page, requests side index data, and on success clears the feed on page
 * 1, stores the cursor, binds the data and advances the page. Refresh resets that state first, and
 * onModuleReady styles the title bar from the skin module.
 */
package com.ixtavik.forum.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.PaiDelegateAdapter;
import com.ixtavik.forum.base.BaseHomeFragment;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.MainTabBar.MainTabBar;
import com.qianfanyun.skinlibrary.bean.config.Module;

import app.api2.SideApi;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

/**
 * 本地圈（拍拍）页：按模块配置画顶栏，列表由 PaiDelegateAdapter 显示 side/index 的头部模块和动态；
 * 配置为二级 tab 时两个 tab（1 全部、2 关注）各自分页。参数 top_tab_name 为标题，isInMaintab 表示是否在首页标签里。
 */
public class PaiCustomFragment extends BaseHomeFragment {

    public MainTabBar mainTabBar;
    public RecyclerView recyclerView;
    public QFSwipeRefreshLayout swipeRefreshLayout;
    public VirtualLayoutManager layoutManager;
    public PaiDelegateAdapter adapter;
    /**
     * Set when a request starts and cleared in onAfter; only the scroll trigger checks it before
     * loading.
     */
    public boolean loading = false;
    public String topTabName = "本地圈";
    public boolean isInMaintab = true;

    public static PaiCustomFragment newInstance(Bundle bundle) {
        PaiCustomFragment fragment = new PaiCustomFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pai_custom;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // A missing key keeps the 本地圈 default, so the title stays non-empty unless the caller
            // passes an empty string.
            topTabName = getArguments().getString("top_tab_name", topTabName);
            isInMaintab = getArguments().getBoolean("isInMaintab", true);
        }
        mainTabBar = rootView.findViewById(R.id.mainTabBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PaiDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager, getChildFragmentManager());
        // Resets the adapter's per-tab state before any request, so the first loadData starts from
        // that state.
        adapter.resetState();
        adapter.setTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = layoutManager.findFirstVisibleItemPosition();
                // The first visible position and that row's top offset, 0 when its view is not
                // found, go to switchTab; for example row 5 sitting 120 px above the top is passed
                // as 5 and -120.
                View child = layoutManager.findViewByPosition(position);
                // 第一个 tab 为 TAB_FIRST，第二个为 TAB_SECOND；没有数据的 tab 先加载
                if (adapter.switchTab(tab.getPosition() == 0 ? PaiDelegateAdapter.TAB_FIRST : PaiDelegateAdapter.TAB_SECOND,
                        position, child != null ? child.getTop() : 0)) {
                    loadData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // 停在最后一项（底部加载行）且还有下一页时加载
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !loading && adapter.canLoadMore()
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    // The load fires only when the last visible index plus one reaches the item
                    // count: with 20 items, index 19 gives 20 >= 20. Footer state 1103 is set
                    // before the request goes out.
                    adapter.setFooterState(1103);
                    loadData();
                }
            }
        });
        // the page loads when shown (BaseLazyFragment: created and given the visible hint)
        mLoadingView.showLoading(true);
        // 详情页里的点赞等回到这里的列表（onDestroy 里注销）
        MyApplication.getBus().register(this);
    }

    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * The adapter is created in initView before the bus registration, so it exists whenever an
     * event arrives.
     */
    public void onEvent(PaiNewLikeEvent event) {
        adapter.updateLikeState(event.getSideId(), event.isLike());
    }

    public void onEventMainThread(PaiDeleteEvent event) {
        adapter.removeDynamic(event.getId());
    }

    @Override
    public void onModuleReady(Module module) {
        // The adapter receives the module even when it is null; only the bar styling is skipped
        // for null.
        adapter.setConfigModule(module);
        if (module != null) {
            mainTabBar.applyModule(module);
        }
        if (!TextUtils.isEmpty(topTabName)) {
            mainTabBar.getTvTitle().setText(topTabName);
        }
        // Outside the main tabs the back view finishes the hosting activity; inside them no
        // listener is set here.
        if (!isInMaintab) {
            mainTabBar.getBackView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    @Override
    public void refreshData() {
        // resetState runs before loadData so the request is built from the reset per-tab state.
        adapter.resetState();
        loadData();
    }

    @Override
    public void scrollToTopAndRefresh() {
        // recyclerView is null until initView runs, so a call before that does nothing; the
        // spinner shown here is hidden again in onAfter.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            swipeRefreshLayout.setRefreshing(true);
            refreshData();
        }
    }

    /**
     * 当前 tab 的下一页；page 与 cursor 由 adapter 按 tab 保存。
     */
    public void loadData() {
        // Tab and page are captured as finals, so the callback clears and binds the tab the
        // request was made for even if the user switches tabs meanwhile.
        final int tabIndex = adapter.currentTab;
        final int page = tabIndex == PaiDelegateAdapter.TAB_FIRST ? adapter.firstViewState.getPage() : adapter.secondViewState.getPage();
        loading = true;
        ApiClient.getInstance().create(SideApi.class).getSideIndex(tabIndex, page, adapter.getCursor())
                .enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
                    @Override
                    public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                        mLoadingView.dismissLoadingView();
                        ModuleDataEntity.DataEntity data = entity.getData();
                        // A null payload shows the empty view and returns without touching the
                        // footer or advancing the page.
                        if (data == null) {
                            mLoadingView.showEmpty(false);
                            return;
                        }
                        if (page == 1) {
                            // Page 1 replaces the tab's feed instead of appending to it.
                            adapter.clearFeed(tabIndex);
                        }
                        adapter.setCursorForTab(data.getCursors(), tabIndex);
                        adapter.bindData(data, tabIndex);
                        // The footer becomes 1104 when the response still has module data and 1105
                        // otherwise.
                        adapter.setFooterState(data.hasModuleData() ? 1104 : 1105);
                        adapter.notifyDataSetChanged();
                        // The page advances only here, after a success, so a failed page is
                        // requested again with the same number.
                        adapter.nextPage();
                    }

                    @Override
                    public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                        // A first-page failure covers the screen with the failed view, whose tap
                        // shows loading and refreshes; a later-page failure only sets footer 1106
                        // and keeps the list.
                        if (page == 1) {
                            mLoadingView.showFailed(true, code);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading(true);
                                    refreshData();
                                }
                            });
                        } else {
                            adapter.setFooterState(1106);
                        }
                    }

                    @Override
                    public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                        // Other return codes are treated as a failure, with ret passed as the
                        // code.
                        onFail(null, null, ret);
                    }

                    @Override
                    public void onAfter() {
                        // Clears loading so the scroll trigger can fire again, and stops the
                        // pull-to-refresh spinner if it is showing.
                        loading = false;
                        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }
}
