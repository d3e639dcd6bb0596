/*
 * Shows a tab's feed as a two-column staggered grid, loading it page by page from HomeApi and
 * falling back to a per-tab cached first page when a request fails. Every load goes through
 * loadData, which reads page and cursors and, on success, replaces the list for page 1 or appends
 * for later pages, then advances both. Pull-to-refresh, tab reselect, login events and channel tag
 * events all reset paging to page 1 before loading, while the scroll listener's load-more callback
 * reuses the current page. The loading and hasMore fields are shared with that listener. Views,
 * adapter and cache exist only after initViews runs in onFirstUserVisible, and the event bus
 * registration made there is undone in onDestroyView.
 */
package com.ixtavik.forum.fragment.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cache.CategoryInfo;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.column.ColumnVideoAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity.DataEntity;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.DensityUtil;

import app.api2.HomeApi;

import retrofit2.Call;

import app.model.LoginSuccessEvent;

import app.channel.ChannelTag;

import net.ApiClient;

import http.HttpCallback;

import loadmore.LoadMoreConfig;

import prefs.PreferenceHelper;

public class HomePaiFragment extends BaseColumnFragment implements SwipeRefreshLayout.OnRefreshListener {
    public SwipeRefreshLayout swipeRefreshLayout;
    public ColumnVideoAdapter adapter;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Set true when a request is issued and cleared in onAfter; the load-more listener reads it
     * through isLoading.
     */
    public boolean loading = false;
    /**
     * Next page to request: 1 means the response replaces the list and is cached, and any higher
     * value appends. It is advanced only after a ret 0 response that was not an empty first page.
     */
    public int page = 1;
    public CategoryInfo cache;
    public String cacheKey = null;
    /**
     * Cursor sent with each request: "0" for the first page, and afterwards whatever the last ret
     * 0 response returned.
     */
    public String cursors = "0";
    /**
     * Mirrors hasModuleData of the last ret 0 response and is what the load-more listener reports
     * through hasMore.
     */
    public boolean hasMore = true;
    /**
     * Latest request, kept so resetPaging can cancel it.
     */
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> call;

    /**
     * Message what 1 runs loadData on the looper of the thread that created the fragment; any
     * other value is ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadData();
                    break;
            }
        }
    };

    @Override
    public void onModuleReady(Module module) {

    }

    /**
     * Packs the tab, channel, in-channel flag and channel auth entity into the argument bundle
     * under fixed keys.
     */
    public static HomePaiFragment newInstance(int tabId, int channelId, boolean isInChannel, ChannelAuthEntity channelAuthEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", isInChannel);
        bundle.putSerializable("channel_auth", channelAuthEntity);
        HomePaiFragment fragment = new HomePaiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns 0 until initViews has bound the refresh layout.
     */
    public int getTopHeight() {
        return swipeRefreshLayout == null ? 0 : swipeRefreshLayout.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    public String getTabName() {
        return pageTitle;
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onFirstUserVisible() {
        // The bus is registered only once, because onFirstUserVisible may run again while still
        // registered. It is unregistered in onDestroyView.
        mLoadingView.setLoading(false);
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        initViews();
        setupListeners();
        resetPaging();
        loadData();
    }

    @Override
    public void onFragmentPause() {
        // cache and cacheKey are set in initViews, so a pause before that saves nothing.
        if (cache != null) {
            cache.saveData(cacheKey);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
    }

    /**
     * Fallback after a failed or non-zero response. On page 1 it shows the cached first page if
     * its feed is non-empty. A cached entry with an empty feed shows the failed state with a retry
     * that reloads page 1, and with no cached entry nothing changes. On later pages the list is
     * kept and only the footer is set to state 1104.
     */
    public final void showCachedOrEmpty(int retCode) {
        if (page == 1) {
            if (cache.getData(cacheKey) != null) {
                DataEntity data = (DataEntity) cache.getData(cacheKey);
                if (data != null && data.getFeed().size() > 0) {
                    adapter.setData(data);
                } else {
                    mLoadingView.showFailed(false, retCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mLoadingView.setLoading(false);
                            loadData();
                        }
                    });
                }
            }
        } else {
            adapter.setFooterState(1104);
        }
    }

    public void loadData() {
        loading = true;
        String selectId = PreferenceHelper.getInstance().getString("select_name", "");
        // Uses page and cursors as they stand, so callers that want a fresh list call resetPaging
        // first. The saved "select_name" preference and the selected city adcode go with every
        // request.
        call = ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, page, cursors, selectId, ValueUtils.INSTANCE.getSelectCityAdcode());
        call.enqueue(new HttpCallback<BaseEntity<DataEntity>>() {

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable th, int retCode) {
                try {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    showCachedOrEmpty(retCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<DataEntity> entity) {
                try {
                    mLoadingView.hideLoading();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Other ret values are not handled in this branch.
                    if (entity.getRet() == 0) {
                        // The cursor is taken from every ret 0 response, even an empty first page,
                        // so the next request continues from it.
                        cursors = entity.getData().getCursors();
                        // hasModuleData drives both the footer (1104 with module data, 1105
                        // without) and hasMore, which the load-more listener reads.
                        if (entity.getData().hasModuleData()) {
                            adapter.setFooterState(1104);
                            hasMore = true;
                        } else {
                            adapter.setFooterState(1105);
                            hasMore = false;
                        }
                        if (page == 1) {
                            // applyModuleData runs before the empty checks, so it sees the first
                            // page even when no module data came back.
                            applyModuleData(entity.getData());
                            // An empty first page returns early, leaving page at 1 and the cached
                            // page untouched. Inside a channel the empty view is shown only while
                            // the parent has not loaded its module data; otherwise the loading
                            // view is just hidden.
                            if (!entity.getData().hasModuleData()) {
                                if (isInChannel) {
                                    if (!ChannelFragment.isParentModuleDataLoaded(HomePaiFragment.this)) {
                                        mLoadingView.showEmpty(false);
                                    } else {
                                        mLoadingView.hideLoading();
                                    }
                                } else {
                                    mLoadingView.showEmpty(false);
                                }
                                return;
                            }
                            if (entity.getData() == null) {
                                mLoadingView.showEmpty(false);
                            } else if (entity.getData() != null && entity.getData().getHead().size() == 0 && entity.getData().getFeed().size() == 0) {
                                mLoadingView.showEmpty(false);
                            } else {
                                // Only a non-empty first page is cached, under the per-tab key
                                // that showCachedOrEmpty reads back.
                                cache.putData(cacheKey, entity.getData());
                                adapter.setData(entity.getData());
                            }
                        } else {
                            // Later pages are appended and never cached.
                            adapter.addData(entity.getData());
                        }
                        // Example: the first load sends page 1 and cursor "0". If it returns
                        // module data with cursor c, page becomes 2 and the next load-more sends
                        // page 2 with c.
                        page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // Clearing the flag lets the load-more listener ask for another page.
                    loading = false;
                    onLoadFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<DataEntity> entity, int ret) {
                try {
                    // Ret 1211 only shows a toast and keeps the current list; any other ret falls
                    // back as a failed request does.
                    if (ret == 1211) {
                        mLoadingView.showToast(getString(R.string.pai_topic_error), false);
                    } else {
                        showCachedOrEmpty(entity.getRet());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    public final void setupListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Outside a channel, pull-to-refresh is enabled only while the list cannot scroll
                // further up. Inside a channel it keeps the enabled state initViews set.
                if (!isInChannel) {
                    swipeRefreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Load-more listener backed by this fragment's state: it sees loading and hasMore and
        // reports a preload count of 4. On load it sets footer state 1103 and requests the current
        // page.
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public int getPreloadCount() {
                return 4;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public void onLoadMore() {
                adapter.setFooterState(1103);
                loadData();
            }
        }));
    }

    /**
     * Must run before setupListeners and loadData, which use the views, adapter and cache it
     * creates.
     */
    public final void initViews() {
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout_topic);
        recyclerView = rootView.findViewById(R.id.recyclerview_topic);
        adapter = new ColumnVideoAdapter(mContext);
        adapter.setShowVideoTag(true);
        // Two spans, which is why scrollToTopAndRefresh passes an int[2] to
        // findFirstVisibleItemPositions.
        layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SpacingDecoration decoration = new SpacingDecoration();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swipeRefreshLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        // Inside a channel, pull-to-refresh is disabled once the parent reports its module data
        // loaded.
        if (isInChannel) {
            swipeRefreshLayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(HomePaiFragment.this));
        }
        cache = CategoryInfo.getInstance(mContext);
        // Per-tab key: for example, tab 5 gives "pai_cache_key5", so tabs do not overwrite each
        // other's cached page.
        cacheKey = "pai_cache_key" + tabId;
        // Posted rather than set directly, so the spinner is turned on from the UI thread's queue
        // after setup finishes.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void scrollToTopAndRefresh() {
        try {
            if (recyclerView != null) {
                int[] first = layoutManager.findFirstVisibleItemPositions(new int[2]);
                // Only the first span's position is checked; past item 11 the list first scrolls
                // to 11 before scrolling to 0.
                if (first[0] > 11) {
                    recyclerView.smoothScrollToPosition(11);
                }
                recyclerView.smoothScrollToPosition(0);
                // Skipped while a refresh is running, so repeated calls do not start overlapping
                // loads; the reload itself waits 500 ms.
                if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    swipeRefreshLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefreshLayout.setRefreshing(true);
                            // Paging is reset inside the delayed run, just before the request, so
                            // page 1 is loaded.
                            resetPaging();
                            loadData();
                        }
                    }, 500);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_pai;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onFirstUserVisible.
        MyApplication.getBus().unregister(HomePaiFragment.this);
    }

    /**
     * Reloads from page 1 after a login, showing the spinner first.
     */
    public void onEvent(LoginSuccessEvent event) {
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting first cancels the previous request before page 1 is loaded.
        resetPaging();
        scrollToTop();
        loadData();
    }

    public final void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Returns paging to page 1 and cursor "0" and cancels the previous request. It does not clear
     * the adapter, which keeps its items until a non-empty page 1 replaces them.
     */
    public final void resetPaging() {
        page = 1;
        cursors = "0";
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Works like scrollToTopAndRefresh, but jumps to the top without animation before the delayed
     * reload.
     */
    public void onTabReselect() {
        try {
            scrollToTop();
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);

                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        resetPaging();
                        loadData();
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spacing for the grid: position 0 has no side insets. Positions 1 and 2 get a 7 dp top inset.
     * Every item gets a 7 dp bottom inset, and every item but position 0 gets 4 dp on each side.
     */
    public class SpacingDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // super leaves outRect zeroed, so any side not written below stays 0.
            super.getItemOffsets(outRect, view, parent, state);
            int pos = parent.getChildAdapterPosition(view);
            if (pos == 1 || pos == 2) {
                outRect.top = DensityUtil.dp2px(mContext, 7);
            }
            outRect.left = DensityUtil.dp2px(mContext, 4);
            outRect.right = DensityUtil.dp2px(mContext, 4);
            outRect.bottom = DensityUtil.dp2px(mContext, 7);
            if (pos == 0) {
                outRect.left = DensityUtil.dp2px(mContext, 0);
                outRect.right = DensityUtil.dp2px(mContext, 0);
            }
        }
    }

    public void onEvent(PaiNewLikeEvent event) {
        // The adapter is null until initViews runs, so a like event before then is dropped.
        if (adapter != null) {
            adapter.updateLikeState(event.getSideId(), event.isLike());
        }
    }

    /**
     * Only a fragment inside a channel whose auth tag equals the event's tag refreshes; with no
     * channelAuth the event is ignored.
     */
    public void onEvent(ChannelTag event) {
        if (!isInChannel) {
            return;
        }
        if (channelAuth != null) {
            if (event.getChannelTag().equals(channelAuth.getTag())) {
                onRefresh();
            }
        }
    }
}
