/*
 * Shows a topic column's feed as a two-column staggered grid with pull-to-refresh and paged
 * loading. init finds the views, wires the listeners, then restoreCache shows any cached first
 * page and always requests fresh data. loadData sends the current page and cursor; on success
 * bindData replaces the list and cache on page 1 or appends on later pages, then advances page.
 * The fields page, cursor, loading and hasMore are shared by the request callbacks, the load-more
 * listener and the reset paths (onRefresh, resetParams). The fragment is on the app event bus from
 * init until onDestroyView, and a login event or a matching channel tag event reloads from the
 * first page.
 */
package com.ixtavik.forum.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api2.HomeApi;
import app.channel.ChannelTag;
import app.model.LoginSuccessEvent;

import cache.CategoryInfo;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Pai.PaiTagActivity;
import com.ixtavik.forum.entity.home.HomeTopicEntity;
import com.ixtavik.forum.fragment.adapter.column.ColumnTopicAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.behavior.CommonBehavior;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import com.wangjing.utilslibrary.DensityUtil;

import loadmore.LoadMoreConfig;

import prefs.PreferenceHelper;

import http.HttpCallback;

import image2.ImageLoader;
import image2.ImageOptions;

import net.ApiClient;

import retrofit2.Call;

public class HomeTopicFragment extends BaseColumnFragment implements SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = "HomeTopicFragment";
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout topEntranceLayout;
    public RImageView topicIcon;
    public TextView topicNameView;
    public TextView topicContentView;
    public CoordinatorLayout coordinatorLayout;
    public StaggeredGridLayoutManager layoutManager;
    public ColumnTopicAdapter adapter;
    public CategoryInfo cache;
    public CommonBehavior behavior;
    /**
     * Built per tab in findViews, so it must be set before restoreCache reads or writes the cache.
     */
    public String cacheKey = null;
    public int page = 1;
    /**
     * Cursor sent with each request; "0" together with page 1 means a fresh start, and each
     * successful non-empty response replaces it.
     */
    public String cursor = "0";
    /**
     * True from the start of a request until onAfter; the load-more listener reads it so it does
     * not start a second request.
     */
    public boolean loading = false;
    public boolean hasMore = true;
    /**
     * Kept so resetParams can cancel the pending request before a reload.
     */
    public Call<BaseEntity<ModuleDataEntity.DataEntity>> call;

    /**
     * Packs the tab, channel, in-channel flag and the serializable channel auth into the
     * fragment's arguments.
     */
    public static HomeTopicFragment newInstance(int tabId, int channelId, boolean isInChannel, ChannelAuthEntity channelAuthEntity) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("channel_id", channelId);
        args.putBoolean("is_in_channel", isInChannel);
        args.putSerializable("channel_auth", channelAuthEntity);
        HomeTopicFragment fragment = new HomeTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // The loading view stays up until the first response or the cached page dismisses it.
        mLoadingView.showLoading(false);
        // The check keeps a re-created view from registering the fragment on the bus a second
        // time.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        findViews();
        initListeners();
        restoreCache();
    }

    /**
     * Loads when its view is made (init, through restoreCache); being shown the first time loads
     * nothing more.
     */
    @Override
    public void onFirstUserVisible() {
    }

    @Override
    public void onInvisible() {
        // Keeps this tab's cached first page when it is hidden, so restoreCache can show it when
        // the view is made again.
    }

    @Override
    public void onModuleReady(Module module) {
    }

    /**
     * Returns 0 while the view has not been found yet.
     */
    public int getRefreshLayoutHeight() {
        return swipeRefreshLayout == null ? 0 : swipeRefreshLayout.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    public void loadData() {
        loading = true;
        // The selected city name is read from preferences, with "" when none was saved, and sent
        // with the request.
        String city_name = PreferenceHelper.getInstance().getString("select_name", "");
        call = ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, page, cursor, city_name, ValueUtils.INSTANCE.getSelectCityAdcode());
        call.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int statusCode) {
                try {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // The retry listener requests the same page and cursor again, since neither
                    // changes on failure.
                    mLoadingView.showFailed(false, statusCode);
                    mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mLoadingView.showLoading(false);
                            loadData();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                try {
                    HomeTopicFragment.this.mLoadingView.dismissLoadingView();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Footer and hasMore are left untouched when the body carries no data.
                    if (response.getData() == null) {
                        return;
                    }
                    applyModuleData(response.getData());
                    if (response.getData().hasModuleData()) {
                        // hasMore follows whether this response had module data, so an empty page
                        // stops further load-more calls.
                        adapter.setFooterState(1104);
                        hasMore = true;
                    } else {
                        adapter.setFooterState(1105);
                        hasMore = false;
                    }
                    // An empty first page that still has a topic shows the empty view and returns
                    // early, so cursor and page stay where they were.
                    if (page == 1 && !response.getData().hasModuleData()) {
                        // 首页请求 && 数据为空 && 存在Ext.Topic
                        if (response.getData().getExt() != null && response.getData().getExt().getTopic() != null) {
                            if (isInChannel) {
                                // 频道子页面
                                if (!ChannelFragment.isParentModuleDataLoaded(HomeTopicFragment.this)) {
                                    mLoadingView.showEmpty(false);
                                }
                            } else {
                                mLoadingView.showEmpty(false);
                            }
                            return;
                        }
                    }
                    // The cursor is updated before binding, so the next load-more request
                    // continues after this page.
                    cursor = response.getData().getCursors();

                    bindData(response.getData(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> response, int ret) {
                try {
                    // Ret 1211 shows the topic-error text as an empty state on any page.
                    if (ret == 1211) {
                        mLoadingView.showEmpty(getString(R.string.pai_topic_error), false);
                    } else {
                        // Other ret codes show the failed view with retry only on the first page;
                        // later pages keep what is already listed.
                        if (page == 1) {
                            mLoadingView.showFailed(false, response.getRet());
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mLoadingView.showLoading(false);
                                    loadData();
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAfter() {
                try {
                    // Runs after every outcome, so loading is cleared even on failure and
                    // load-more can fire again.
                    loading = false;
                    HomeTopicFragment.this.onLoadFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void initListeners() {
        // Posted so the spinner is turned on after the current setup has finished.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Outside a channel, pull-to-refresh is enabled only while the list is at its top;
                // inside a channel the setting from findViews is kept.
                if (!isInChannel) {
                    swipeRefreshLayout.setEnabled(!recyclerView.canScrollVertically(-1));
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        /** 加载更多 **/
        RecyclerViewMoreLoader recyclerViewMoreLoader = new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public void onLoadMore() {
                // The footer shows state 1103 while the next page is requested with the current
                // page and cursor.
                loading = true;
                adapter.setFooterState(1103);
                loadData();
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
            public boolean isLoadMoreEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return hasMore;
            }
        });
        recyclerView.addOnScrollListener(recyclerViewMoreLoader);
    }

    public final void restoreCache() {
        cache = CategoryInfo.get(mContext);
        // The first read only checks the stored type, and the cache is cleared when the stored
        // object is the older topic entity.
        Object obj = cache.getAsObject(cacheKey);
        // an outdated cache format is dropped
        if (obj instanceof HomeTopicEntity.DataEntity) {
            cache.clear();
        }

        ModuleDataEntity.DataEntity dataEntity = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);

        // With no cached feed, the request alone fills the list and the loading view stays up
        // until it answers.
        if (dataEntity == null || dataEntity.getFeed() == null || dataEntity.getFeed().size() == 0) {
            loadData();
        } else {
            // page must be 1 so bindData takes the first-page path; bindData then raises it to 2,
            // so it is set back to 1 so that loadData fetches the first page fresh.
            page = 1;
            // writeCache is false because this data came from the cache already.
            bindData(dataEntity, false);
            page = 1;
            mLoadingView.dismissLoadingView();
            swipeRefreshLayout.setRefreshing(true);
            loadData();
        }
    }

    public final void findViews() {
        swipeRefreshLayout = getRootView().findViewById(R.id.swiperefreshlayout_topic);
        recyclerView = getRootView().findViewById(R.id.recyclerview_topic);
        topEntranceLayout = getRootView().findViewById(R.id.ll_topic_top);
        topicIcon = getRootView().findViewById(R.id.smv_topic);
        topicNameView = getRootView().findViewById(R.id.tv_topic_name);
        topicContentView = getRootView().findViewById(R.id.tv_topic_content);
        coordinatorLayout = getRootView().findViewById(R.id.nested_coordinatorlayout);
        // Empty hook called before the cache key and list are set up.
        initOtherViews();
        // For example tabId 5 gives "topic_cache_key5", so each tab keeps its own cached first
        // page.
        cacheKey = "topic_cache_key" + tabId;

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        adapter = new ColumnTopicAdapter(mContext);
        // Two columns, vertical; scrollToTop and onTabReselected read the first column's position
        // from this manager.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        behavior = CommonBehavior.from(topEntranceLayout).setScrollThreshold(80).setInChannel(isInChannel).setDelay(100).setDuration(400).setInterpolator(new LinearOutSlowInInterpolator());

        if (isInChannel) {
            // Inside a channel pull-to-refresh starts disabled when the parent channel has already
            // loaded its module data.
            swipeRefreshLayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(this));
        }
    }

    public void onRetry() {
        try {
            scrollToTop();
            if (behavior != null) {
                behavior.show();
            }
            // The check stops repeated retries from queueing more delayed loads while a refresh is
            // already showing.
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                // After 500 ms the paging state is reset, any pending request cancelled and the
                // first page requested.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        resetParams();
                        loadData();
                    }
                }, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in init, so events stop reaching this fragment once its view
        // is gone.
        MyApplication.getBus().unregister(this);
    }

    /**
     * A successful login reloads the feed from the first page with the spinner shown.
     */
    public void onEvent(LoginSuccessEvent event) {
        swipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Both page and cursor are reset here, so the request starts again from the first page.
        page = 1;
        cursor = "0";
        loadData();
    }

    /**
     * Binds one response: page 1 replaces the list and may update the topic entrance and the
     * cache, later pages are appended; a null entity shows the empty view and leaves page
     * unchanged.
     */
    public final void bindData(final ModuleDataEntity.DataEntity entity, boolean writeCache) {
        if (entity == null) { // 没有返回数据为空，兼容错误
            mLoadingView.showEmpty(false);
            return;
        }
        if (page == 1) {
            ModuleDataEntity.DataEntity.ExtEntity extEntity = entity.getExt();
            if (extEntity != null) {
                final ModuleDataEntity.DataEntity.ExtEntity.TopicEntity topic = extEntity.getTopic();
                if (topic != null) {
                    // When show_entrance is 1 the entrance strip is shown and the list gets 70dp
                    // of top padding; otherwise the strip is hidden and the top padding is 0.
                    if (topic.getShow_entrance() == 1) {
                        topEntranceLayout.setVisibility(View.VISIBLE);
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), DensityUtil.dp2px(mContext, 70.0F), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    } else {
                        topEntranceLayout.setVisibility(View.GONE);
                        recyclerView.setPadding(recyclerView.getPaddingLeft(), DensityUtil.dp2px(mContext, 0.0F), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
                    }
                    // Grey placeholder while the icon loads and a light colour when it fails.
                    ImageLoader.INSTANCE.loadUrlWithOptions(topicIcon, topic.getIcon(), ImageOptions.Companion.emptyBuilder().placeholderRes(R.color.color_c3c3c3).errorRes(R.color.color_f2f2f2).build());

                    topicNameView.setText(topic.getName());
                    topicContentView.setText(topic.getJoin_img_numStr());

                    topEntranceLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), PaiTagActivity.class);
                            // The topic id is passed as a string extra for the tag page.
                            intent.putExtra("tag_id", "" + topic.getId());
                            startActivity(intent);
                        }
                    });
                }
            }
            // Only the first page is cached, so restoreCache can show it when the view is made
            // again.
            if (writeCache) {
                cache.put(cacheKey, entity);
            }
            adapter.setData(entity);
        } else {
            adapter.addData(entity);
        }
        // page rises after every bind, so after page 1 is bound the next load-more asks for page
        // 2.
        page++;
    }

    /**
     * Returns to the first page and cursor and cancels any pending request so its response cannot
     * follow a reload.
     */
    public final void resetParams() {
        page = 1;
        cursor = "0";
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        if (getArguments() != null) {
            // isInChannel comes from the arguments, false when the key is absent.
            isInChannel = getArguments().getBoolean("is_in_channel", false);
        }
        return R.layout.fragment_home_topic;
    }

    public final void scrollToTop() {
        if (recyclerView == null) {
            return;
        }
        // The int[2] matches the two spans; index 0 is the first column's first visible position.
        int position = layoutManager.findFirstVisibleItemPositions(new int[2])[0];
        // A list far down jumps to position 11 first, then to 0; for example position 30 goes 30,
        // 11, 0, while position 5 goes straight to 0.
        if (position > 11) {
            recyclerView.scrollToPosition(11);
        }
        recyclerView.scrollToPosition(0);
    }

    public void initOtherViews() {

    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    public void onTabReselected() {
        try {
            if (recyclerView == null) {
                return;
            }
            int position = layoutManager.findFirstVisibleItemPositions(new int[2])[0];
            // Same two-step path as scrollToTop, but animated.
            if (position > 11) {
                recyclerView.smoothScrollToPosition(11);
            }
            recyclerView.smoothScrollToPosition(0);
            if (behavior != null) {
                behavior.show();
            }
            // As in onRetry, a refresh already showing blocks another delayed reload.
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        resetParams();
                        loadData();
                    }
                }, 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(ChannelTag channelTag) {
        // Reloads only when this fragment is in a channel with auth data and the event's tag
        // equals that channel's tag.
        if (isInChannel && channelAuth != null && channelTag.getChannelTag().equals(channelAuth.getTag())) {
            // Paging is reset and the pending request cancelled before the list scrolls up and the
            // first page is requested.
            resetParams();
            scrollToTop();
            loadData();
        }
    }
}
