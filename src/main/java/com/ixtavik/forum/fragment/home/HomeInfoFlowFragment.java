/*
 * Shows one home tab's paged info-flow feed in a swipe-to-refresh RecyclerView, backed by a
 * per-tab disk cache of the first page. On first visibility it opens the cache, builds the list,
 * paints any cached first page and then asks the network for fresh data. Scrolling near the end,
 * pull-to-refresh, channel-tag events, the retry views and the refresh helpers all end in
 * loadData. They share the paging state (page, cursors, request, loading, hasMore), and full
 * reloads call resetPaging first so page 1 is requested and the previous call is cancelled. A
 * successful first page overwrites the cache, and a failed first page falls back to it.
 */
package com.ixtavik.forum.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import app.api2.HomeApi;
import app.channel.ChannelTag;

import cache.CategoryInfo;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity.DataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.LogUtil;

import loadmore.LoadMoreConfig;

import prefs.PreferenceHelper;

import http.HttpCallback;

import retrofit2.Call;

import net.ApiClient;

public class HomeInfoFlowFragment extends BaseColumnFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page number sent with the next request: it starts at 1 and is incremented only after a
     * successful response that was not an empty first page.
     */
    public int page = 1;

    /**
     * Cursor sent with the next request: it starts as "0" and is replaced by the cursor of each
     * successful response or of the applied cache.
     */
    public String cursors = "0";

    public InfoFlowDelegateAdapter infoFlowAdapter;

    /**
     * The last enqueued call, kept so resetPaging can cancel it before page and cursors are
     * rewound.
     */
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> request;

    /**
     * Set when a load starts and cleared in onAfter; the more-loader reads it through isLoading,
     * so it sees true while a request is in flight.
     */
    public boolean loading = false;

    /**
     * Mirrors whether the last successful response had module data; the more-loader reads it
     * through hasMoreData.
     */
    public boolean hasMore = true;

    public VirtualLayoutManager layoutManager;

    /**
     * Last first page read back from the cache after a failed request.
     */
    public DataEntity cachedEntity;

    public CategoryInfo cache;
    /**
     * Cache entry name for this tab, built in onCreate; for tabId 3 it is "homeInfo3".
     */
    public String cacheKey;

    /**
     * The arguments are stored under fixed keys; auth goes in with putSerializable, so
     * ChannelAuthEntity must be Serializable.
     */
    public static HomeInfoFlowFragment newInstance(int tabId, int channelId, boolean isInChannel, ChannelAuthEntity auth) {
        HomeInfoFlowFragment fragment = new HomeInfoFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", isInChannel);
        bundle.putSerializable("channel_auth", auth);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onFirstUserVisible() {
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        mLoadingView.showLoading(false);
        LogUtil.d("initiald onFirstUserVisible start===>" + System.currentTimeMillis() + " " + getClass().getName());
        // initCache must run before setupRecyclerView, which reads the cache it opens.
        initCache();
        setupRecyclerView();
        bindListeners();
        LogUtil.d("initiald onFirstUserVisible end===>" + System.currentTimeMillis() + " " + getClass().getName());
    }

    @Override
    public void onInvisible() {
        // Keeps this tab's cached first page when it is hidden, so a later failed first page can
        // still fall back to it.
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_info_flow;
    }

    /**
     * Builds the list and starts the first load. With a cached first page that has feed items, the
     * cache is painted at once with the spinner showing, then paging is reset and page 1 is
     * refetched so the network result replaces it; otherwise only the network request runs.
     */
    public final void setupRecyclerView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Inside a channel, pull-to-refresh is enabled only while the parent's module data is not
        // loaded.
        if (isInChannel) {
            swipeRefreshLayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(this));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // Item changes are applied without a change animation.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        infoFlowAdapter = new InfoFlowDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(infoFlowAdapter);
        recyclerView.addItemDecoration(new ModuleDivider(mContext, infoFlowAdapter.getAdapters()));
        DataEntity dataEntity = null;
        // Any failure reading or casting the cached object is swallowed, leaving dataEntity null
        // so the code falls through to a plain network load.
        try {
            dataEntity = (DataEntity) cache.getAsObject(cacheKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dataEntity != null && dataEntity.getFeed().size() > 0) {
            LogUtil.d("abc===>使用本地缓存");
            applyCachedData(dataEntity, true);
            swipeRefreshLayout.setRefreshing(true);
            // applyCachedData set cursors from the cache; resetPaging rewinds them to "0" and page
            // to 1, so this refetch asks for the first page again.
            resetPaging();
            loadData();
        } else {
            LogUtil.d("abc===>请求网络数据");
            loadData();
        }
    }

    public final void bindListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // Drives load-more: the loader receives a preload count of 4, checks loading and hasMore,
        // and calls onLoadMore, which sets loading and the footer state before requesting the next
        // page.
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public int getPreloadCount() {
                return 4;
            }

            @Override
            public void onLoadMore() {
                loading = true;
                infoFlowAdapter.setFooterState(1103);
                loadData();
            }

            @Override
            public boolean hasMoreData() {
                return hasMore;
            }
        }));

        // The failed and empty views both retry with loadData and no reset, so the retry uses the
        // current page and cursors.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });

        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });
    }

    public final void initCache() {
        resetPaging();
        cache = CategoryInfo.get(mContext);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheKey = "homeInfo" + tabId;
    }

    /**
     * Requests the current page with the stored city selection and city adcode. The callbacks
     * update the footer, the loading view, the adapter and the cache, and on success advance
     * cursors and page; onAfter always stops the spinner and clears loading.
     */
    public final void loadData() {
        loading = true;
        String select_name = PreferenceHelper.getInstance().getString("select_name", "");

        request = ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, page, cursors, select_name, ValueUtils.INSTANCE.getSelectCityAdcode());
        request.enqueue(new HttpCallback<BaseEntity<DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<DataEntity> entity) {
                try {
                    if (mLoadingView.isShowing()) {
                        mLoadingView.dismissLoadingView();
                    }
                    // hasMore and the footer follow the response: with module data the list may
                    // page further, without it paging stops.
                    if (entity.getData().hasModuleData()) {
                        infoFlowAdapter.setFooterState(1104);
                        hasMore = true;
                    } else {
                        infoFlowAdapter.setFooterState(1105);
                        hasMore = false;
                    }
                    // The first page replaces the list and the cache, while later pages are
                    // appended.
                    if (page == 1) {
                        if (entity.getData().getFeed() == null || entity.getData().getFeed().size() == 0) {
                            infoFlowAdapter.setShowFoot(false);
                        } else {
                            infoFlowAdapter.setShowFoot(true);
                        }
                        applyModuleData(entity.getData());
                        // An empty first page shows the empty view, except inside a channel whose
                        // parent module data is already loaded, where the loading view is just
                        // dismissed. Returning here skips the cursor and page update, so page
                        // stays 1.
                        if (!entity.getData().hasModuleData()) { // 没有数据
                            if (isInChannel) {
                                boolean isParentModuleDataLoaded = ChannelFragment.isParentModuleDataLoaded(HomeInfoFlowFragment.this);
                                if (!isParentModuleDataLoaded) {
                                    mLoadingView.showEmpty(false);
                                } else {
                                    mLoadingView.dismissLoadingView();
                                }
                            } else {
                                mLoadingView.showEmpty(false);
                            }
                            return;
                        } else {
                            // The old list is cleared before the new first page is added, and this
                            // page is written to the cache for later fallbacks.
                            infoFlowAdapter.cleanDataWithNotify();
                            cache.put(cacheKey, entity.getData());
                            infoFlowAdapter.addData(entity.getData());
                        }
                    } else {
                        infoFlowAdapter.addData(entity.getData());
                    }
                    // Example: after a successful first page, page becomes 2 and cursors takes the
                    // response's value, and the next load-more sends both.
                    cursors = entity.getData().getCursors();
                    page++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<DataEntity> entity, int ret) {
                try {
                    // ret 1211 shows the empty view with the topic error text instead of the
                    // failure path.
                    if (ret == 1211) {
                        String tishi = getString(R.string.pai_topic_error);
                        mLoadingView.showEmpty(tishi, false);
                    } else {
                        infoFlowAdapter.setFooterState(3);
                        // A failed first page falls back to the cached one if present, otherwise
                        // it shows the failed view with the response's ret. A failed later page
                        // only sets the footer state.
                        if (page == 1) {
                            cachedEntity = (DataEntity) cache.getAsObject(cacheKey);
                            if (cachedEntity != null) {
                                infoFlowAdapter.cleanDataWithNotify();
                                infoFlowAdapter.addData(cachedEntity);
                                LogUtil.e("HomeFragment", "onResponse===>ACache get ASObjet");
                            } else {
                                mLoadingView.showFailedWithCode(false, entity.getRet());
                            }
                        } else {
                            infoFlowAdapter.setFooterState(1106);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(Call<BaseEntity<DataEntity>> call, Throwable throwable, int type) {
                try {
                    infoFlowAdapter.setFooterState(1106);
                    // A network failure on the first page shows the cached page if any, otherwise
                    // the failed view for this failure type. A later page keeps the list and only
                    // changes the footer.
                    if (page == 1) {
                        cachedEntity = (DataEntity) cache.getAsObject(cacheKey);
                        if (cachedEntity != null) {
                            mLoadingView.dismissLoadingView();
                            infoFlowAdapter.cleanDataWithNotify();
                            infoFlowAdapter.addData(cachedEntity);
                            LogUtil.e("HomeFragment", "onError===>ACache get ASObjet");
                        } else {
                            mLoadingView.showFailed(type);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // swipeRefreshLayout can already be null here if the views were unbound before
                    // the response arrived.
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loading = false;
                    onLoadFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        if (infoFlowAdapter != null) {
            // Releases views through releaseGdtViews on the current adapter before the bus is
            // unregistered and the base class tears down.
            releaseGdtViews(infoFlowAdapter);
        }
        LogUtil.d("HomeInfoFlowFragment===>ondestory");
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        LogUtil.d("initiald setUserVisibleHint ===>" + System.currentTimeMillis() + " " + getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Reloads from page 1 and jumps to the top only when this fragment sits in a channel and the
     * event's tag equals that channel's tag.
     */
    public void onEvent(ChannelTag tag) {
        if (isInChannel && channelAuth != null) {
            if (tag.getChannelTag().equals(channelAuth.getTag())) {
                resetPaging();
                scrollToTop();
                loadData();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The same release as in onDestroy, done before the first page is refetched.
        if (infoFlowAdapter != null) {
            releaseGdtViews(infoFlowAdapter);
        }
        resetPaging();
        loadData();
    }

    /**
     * Cancels the stored call so its response does not land after page and cursors were rewound.
     */
    public final void resetPaging() {
        page = 1;
        cursors = "0";
        if (request != null) {
            request.cancel();
        }
    }

    public final void scrollToTop() {
        if (recyclerView != null) {
            // Far from the top, the list first jumps to position 20 and then to 0.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.scrollToPosition(0);
        }
    }

    public int getRecyclerHeight() {
        // Returns 0 before the views are bound and after they are unbound.
        return recyclerView == null ? 0 : recyclerView.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public String getShareLink() {
        return shareLink;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    public void startRefresh() {
        scrollToTop();
        // The isRefreshing check keeps a second call from queuing another delayed reload while one
        // is pending. The reload runs 1000 ms later on the Looper of the calling thread.
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    resetPaging();
                    loadData();
                }

            }, 1000);
        }
    }

    public void scrollToTopAndRefresh() {
        if (recyclerView != null) {
            // Jumping to 20 first keeps the smooth scroll short: from item 150 it animates over 20
            // items, not 150.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);

            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        resetPaging();
                        loadData();
                    }

                }, 1000);
            }
        }
    }

    @Override
    public void onModuleReady(Module entity) {
    }

    /**
     * Replaces the adapter data with the cached page and adopts its cursors. With
     * shouldAnchorFirstItem true it also pins the first item to the top with no offset, and it
     * dismisses the loading view if it is showing.
     */
    public final void applyCachedData(DataEntity cachedEntity, boolean shouldAnchorFirstItem) {
        infoFlowAdapter.setData(cachedEntity);
        infoFlowAdapter.setFooterState(4);
        if (shouldAnchorFirstItem) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }
        this.cursors = cachedEntity.getCursors();
        if (mLoadingView.isShowing()) {
            mLoadingView.dismissLoadingView();
        }
    }

    /**
     * Shows the same failed view with a code that onOtherRet uses for a first page with no cache.
     */
    public final void showError(int code) {
        mLoadingView.showFailedWithCode(false, code);
    }

}
