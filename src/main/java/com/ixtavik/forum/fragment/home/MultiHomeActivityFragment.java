/*
 * Shows a paged feed of home activity modules in a RecyclerView with pull-to-refresh and
 * scroll-triggered loading of more pages. onFirstUserVisible drives setup: it fetches the cache,
 * then calls initViews, setListeners and loadInitialData in that order, because each step needs
 * what the one before it created. Every load path ends in requestActivities, which sends the
 * current page and cursor. On success it stores the server's next cursor and advances the page.
 * The first page also clears the adapter and stores the response in the cache, so a later network
 * failure can fall back to it.
 */
package com.ixtavik.forum.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cache.CategoryInfo;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.home.HomeActivitysEntity;
import com.ixtavik.forum.fragment.adapter.HomeActivityAdapterNew;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.LogUtil;

import app.api2.HomeApi;

import app.channel.ChannelTag;

import retrofit2.Call;

import net.ApiClient;

import http.HttpCallback;

import loadmore.LoadMoreConfig;

public class MultiHomeActivityFragment extends BaseColumnFragment {

    /**
     * Packs the parameters into a Bundle and delegates to newInstanceFromBundle. Note that the
     * type argument is stored under the key "city".
     */
    public static MultiHomeActivityFragment newInstance(int tabId, int channelId, boolean isInChannel,
                                                        String type, int page, String lastTime, ChannelAuthEntity channelAuth) {

        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", isInChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        bundle.putString("city", type);
        bundle.putInt("page", page);
        bundle.putString("last_time", lastTime);


        return newInstanceFromBundle(bundle);

    }

    public static MultiHomeActivityFragment newInstanceFromBundle(Bundle bundle) {
        MultiHomeActivityFragment fragment = new MultiHomeActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swiperefreshlayout;
    /**
     * page is 1-based and is sent to the server as-is; loading starts true so the load-more
     * listener cannot fire before the first request finishes.
     */
    public static final int FIRST_PAGE = 1;
    public int page = FIRST_PAGE;
    /**
     * Cursor sent with each request and replaced by the server's cursors value after every
     * success; "0" is the first-page cursor.
     */
    public String lastTime = "0";
    public boolean loading = true;
    public boolean hasMore = true;
    public HomeActivityAdapterNew adapter;
    public VirtualLayoutManager layoutManager;
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> request;

    public CategoryInfo cache;
    public String cacheKey;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homeactivity;
    }

    @Override
    public void init() {
        super.init();
        LogUtil.e("MultiHomeActivityFragment", "init");
    }

    @Override
    public void onFirstUserVisible() {
        // The isRegistered check keeps repeated visibility callbacks from registering this
        // fragment on the bus twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        LogUtil.e("MultiHomeActivityFragment", "onFirstUserVisible");
        mLoadingView.showLoading(false);
        //获取缓存
        cache = CategoryInfo.get(mContext);
        // initViews must run first, since it sets cacheKey and creates the adapter and
        // layoutManager that the listeners and the initial load use.
        initViews();
        setListeners();
        loadInitialData();
    }

    public void clearCache() {
        // cache is only assigned in onFirstUserVisible, so it is null if the fragment has never
        // been shown. This method removes only this tab's entry.
        if (cache != null) {
            cache.remove(cacheKey);
        }
    }

    @Override
    public void onModuleReady(Module bindingData) {

    }

    public int getContentHeight() {
        // Returns 0 once the view is unbound or before it is bound.
        return swiperefreshlayout == null ? 0 : swiperefreshlayout.getMeasuredHeight();
    }

    public String getBindingDelegate() {
        return shareLink;
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void refresh() {
        scrollToTop();
        // While a refresh is already showing, this skips any new request. Otherwise the reload is
        // posted 1000 ms later on the calling thread's looper, which gives the scroll to the top
        // time to run first.
        if (!swiperefreshlayout.isRefreshing()) {
            swiperefreshlayout.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetPaging();
                    requestActivities(tabId, channelId, "", page, lastTime);
                }
            }, 1000);
        }
    }

    public final void requestActivities(final int tabId, final int channelId, String city, final int page, final String lastTime) {
        // Marks a load in progress so the load-more listener won't issue a duplicate request until
        // onAfter clears the flag.
        loading = true;
        request = ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, page, lastTime, city, ValueUtils.INSTANCE.getSelectCityAdcode());
        request.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                try {
                    mLoadingView.dismissLoadingView();
                    // hasMore stays true as long as any of top, head or feed has items, and only a
                    // response with all three empty or null stops further load-more calls.
                    if (data.getData().getTop() != null && data.getData().getTop().size() > 0
                            || data.getData().getHead() != null && data.getData().getHead().size() > 0
                            || data.getData().getFeed() != null && data.getData().getFeed().size() > 0) {
                        adapter.setFooterState(1104);
                        hasMore = true;
                    } else {
                        adapter.setFooterState(1105);
                        hasMore = false;
                    }

                    MultiHomeActivityFragment.this.lastTime = data.getData().getCursors();
                    // A null feed counts as an empty feed.
                    int feedSize = data.getData().getFeed() == null ? 0 : data.getData().getFeed().size();
                    // A first-page response replaces the list and the cache. Any later page is
                    // only appended.
                    if (MultiHomeActivityFragment.this.page == FIRST_PAGE) {
                        applyModuleData(data.getData());
                        // With no module data, a fragment inside a channel shows the empty view
                        // only if the parent has not loaded module data of its own. It returns
                        // early without touching the adapter, the cache or the page counter.
                        if (!data.getData().hasModuleData()) {
                            if (isInChannel) {
                                if (!ChannelFragment.isParentModuleDataLoaded(MultiHomeActivityFragment.this)) {
                                    mLoadingView.showEmpty(false);
                                } else {
                                    mLoadingView.dismissLoadingView();
                                }
                            } else {
                                mLoadingView.showEmpty(false);
                            }
                            return;
                        }
                        adapter.cleanData();
                        // An empty feed shows the empty view, but the data is still cached and
                        // added, so top and head modules can still appear.
                        if (feedSize == 0) {
                            mLoadingView.showEmpty(R.mipmap.icon_empty, "这两天没有活动安排哦，敬请期待~");
                        }
                        cache.put(cacheKey, data.getData());
                    }
                    adapter.addData(data.getData());
                    // The counter advances only after a successful add. For example, page 1
                    // succeeds, then the next load-more asks for page 2 with the new cursor.
                    MultiHomeActivityFragment.this.page++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret) {
                try {
                    if (ret == 1211) {
                        mLoadingView.showFailedMessage(getString(R.string.pai_topic_error), false);
                    } else {
                        // An entry of the older HomeActivitysEntity type under this key would fail
                        // the cast below, so the whole cache is cleared before reading.
                        if (cache.getAsObject(cacheKey) instanceof HomeActivitysEntity) {
                            cache.clear();
                        }
                        ModuleDataEntity.DataEntity cacheData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                        // Cached data is a fallback only for the first page. A failed load-more
                        // leaves the list as it is.
                        if (MultiHomeActivityFragment.this.page == FIRST_PAGE) {
                            if (cacheData != null) {
                                showCachedData(cacheData, false);
                            } else {
                                mLoadingView.showFailed(false, ret);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                try {
                    mLoadingView.showFailed(false, code);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // Runs after every outcome, so it always clears the loading flag and stops the
                    // refresh spinner. The null check covers a response arriving after the views
                    // are unbound.
                    loading = false;
                    onLoadFinished();
                    if (swiperefreshlayout != null) {
                        swiperefreshlayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Bus handler: this reloads from the first page only when the fragment sits in a channel and
     * the event's tag equals this channel's auth tag.
     */
    public void onEvent(ChannelTag tag) {
        if (isInChannel && null != channelAuth && tag.getChannelTag().equals(channelAuth.getTag())) {
            resetPaging();
            scrollToTop();
            requestActivities(tabId, channelId, "", page, lastTime);
        }
    }

    public final void setListeners() {
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from page 1 with cursor "0". The retry and
                // empty-view clicks below instead resend the current page and cursor.
                resetPaging();
                requestActivities(tabId, channelId, "", page, lastTime);
            }
        });

        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                requestActivities(tabId, channelId, "", page, lastTime);
            }
        });

        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingView.showLoading(false);
                requestActivities(tabId, channelId, "", page, lastTime);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Outside a channel, pull-to-refresh is enabled only while item 0 is fully
                // visible, so a downward drag mid-list scrolls instead of refreshing.
                if (!isInChannel) {
                    swiperefreshlayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int getPreloadOffset() {
                // Load-more fires when the end of the list is within 4 items. It needs isLoading
                // false and hasMore true.
                return 4;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                // Sets the flag right away so further scroll events before requestActivities runs
                // cannot queue a second page.
                loading = true;
                adapter.setFooterState(1103);
                requestActivities(tabId, channelId, "", page, lastTime);
            }
        }));
    }

    public final void loadInitialData() {
        if (cache.getAsObject(cacheKey) instanceof HomeActivitysEntity) {
            cache.clear();
        }
        ModuleDataEntity.DataEntity cacheData = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
        // A cached first page with a non-empty feed is shown at once while a fresh first page
        // loads behind the spinner. Otherwise the request uses the page and cursor read from the
        // arguments.
        if (cacheData != null && cacheData.getFeed() != null && cacheData.getFeed().size() > 0) {
            showCachedData(cacheData, true);
            swiperefreshlayout.setRefreshing(true);
            resetPaging();
            requestActivities(tabId, channelId, "", page, lastTime);
        } else {
            requestActivities(tabId, channelId, "", page, lastTime);
        }
    }

    public final void initViews() {
        if (getArguments() != null) {
            // Paging starts from the arguments when present. Without a "page" key, page becomes 0,
            // not FIRST_PAGE.
            page = getArguments().getInt("page", 0);
            lastTime = getArguments().getString("last_time", "0");
        }
        // One cache entry per tab, for example tabId 7 gives "homeActivity7".
        cacheKey = "homeActivity" + tabId;
        swiperefreshlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        swiperefreshlayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        if (isInChannel) {
            // Inside a channel, this fragment's own pull-to-refresh is enabled only while the
            // parent has not loaded module data.
            swiperefreshlayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(this));
        }
        layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new HomeActivityAdapterNew(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration redraws updated items without the default cross-fade.
            recyclerView.getItemAnimator().setChangeDuration(0L);
        }
        recyclerView.setAdapter(adapter);
    }

    public final void resetPaging() {
        page = FIRST_PAGE;
        lastTime = "0";
        // The in-flight request is cancelled so it cannot finish against the reset page and
        // cursor.
        if (request != null) {
            request.cancel();
        }

    }

    public final void scrollToTop() {
        if (recyclerView != null) {
            // From far down the list, it first jumps to item 20 so the smooth scroll covers at
            // most about 20 items. For example, first visible 150 jumps to 20, then glides to 0.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void scrollToTopAndRefresh() {
        // Same jump-then-smooth scroll as scrollToTop, followed by the same delayed first-page
        // reload that refresh uses.
        if (recyclerView != null) {
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.smoothScrollToPosition(0);
            if (!swiperefreshlayout.isRefreshing()) {
                swiperefreshlayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetPaging();
                        requestActivities(tabId, channelId, "", page, lastTime);
                    }
                }, 1000);
            }
        }
    }


    public final void showCachedData(ModuleDataEntity.DataEntity data, boolean isFirstPage) {
        // Dismisses the loading view only when it is showing. The data and isFirstPage arguments
        // are not used here.
        if (mLoadingView.isShowing()) {
            mLoadingView.dismissLoadingView();
        }

    }

}
