/*
 * Shows a paged list of special-topic modules, either for one topic when the "sid" argument is
 * above zero or for a home tab otherwise. On first visibility it registers on the event bus,
 * builds the pull-to-refresh layout, the recycler and its adapter, and then loads. Each request's
 * HttpCallback stops the spinner, decides between rendering, an empty view, a failure view or
 * cached data, and hands results to renderData. A first page from the network is cached under a
 * key built from the sid or tab id and is reused when a later first-page request fails.
 * Pull-to-refresh, a matching channel tag event and a successful topic payment all reset paging
 * and reload.
 */
package com.ixtavik.forum.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cache.CategoryInfo;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.HomeSpecialTopicAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.wedgit.floatrecyclerview.ParentRecyclerView;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.TopicPayEvent;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.event.my.PayResultEvent;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.wallet.CreateOrderEntity;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;

import java.util.List;

import app.api.PaymentApi;

import app.api2.HomeApi;

import retrofit2.Call;

import topic.SpecialTopicEvent;

import app.channel.ChannelTag;

import event.RefreshEvent;

import net.ApiClient;

import prefs.PreferenceHelper;

import app.router.RouteHelper;

import http.HttpCallback;

import callback3.DataCallback;

/**
 * @Description：专题分页
 */

public class HomeSpecialTopicFragment extends BaseColumnFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Page 1 turns on the first-page branches: caching, cache fallback on failure, the empty-data
     * checks and the SpecialTopicEvent post. Only resetPaging assigns it here.
     */
    private int page = 1;
    /**
     * Sent with tab requests; reset to "0" by resetPaging and replaced by the server's cursor
     * after each successful render.
     */
    private String cursor = "0";
    /**
     * Kept so resetPaging can cancel an in-flight call before a new load starts.
     */
    private Call<BaseEntity<ModuleDataEntity.DataEntity>> request;
    private com.ixtavik.forum.fragment.adapter.HomeSpecialTopicAdapter adapter;
    private QFSwipeRefreshLayout swipeRefreshLayout;
    private ParentRecyclerView parentRecyclerView;
    private RecyclerView.OnScrollListener scrollListener;
    private int specialTopicSid; //专题的id 当是在专题页时 有值 当在首页时没有值

    @Override
    public void onFirstUserVisible() {
        // Skips registration when this fragment is already a subscriber, so the event handlers are
        // not registered twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        mLoadingView.showLoading(false);
        // Views must exist first: the listeners and the load callbacks use swipeRefreshLayout,
        // parentRecyclerView, cache and cacheKey, which are all set in initTopicViews.
        initTopicViews();
        initListeners();
        loadData();
    }

    @Override
    public void onInvisible() {
        // Keeps this page's cached first page when it is hidden, so a later failed first page can
        // still fall back to it.
    }

    /**
     * True from the start of loadData until the callback's onAfter runs.
     */
    private boolean loading;
    /**
     * Created in initTopicViews; loadData's callbacks and renderData read and write it with
     * cacheKey.
     */
    private CategoryInfo cache;
    private String cacheKey = null;
    private List<SpecialTopicChidFragment> childFragments;
    private int pageSize;

    public void loadData() {
        loading = true;
        // Read from preferences with an empty-string default and passed only to the tab request.
        String selectName = PreferenceHelper.getInstance().getString("select_name", "");
        // The topic branch sends fixed paging arguments, so the page and cursor fields affect only
        // the tab branch.
        if (specialTopicSid > 0) {
            // 在专题页时根据专题id获取数据
            request = ApiClient.getInstance().create(HomeApi.class).getSubjectIndex(specialTopicSid, 0, 1, "0", 0);
        } else {
            //在首页时 根据tabid获取数据
            request = ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, page, cursor, selectName, ValueUtils.INSTANCE.getSelectCityAdcode());
        }

        request.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // Stops the spinner, clears the loading flag and notifies the base class through
                // onDataLoaded; any exception is printed and swallowed so it does not escape the
                // callback.
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loading = false;
                    onDataLoaded();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret) {
                try {
                    // Ret 1211 shows the topic error text and skips the cache fallback used for
                    // every other code.
                    if (ret == 1211) {
                        mLoadingView.showMessage(getString(R.string.pai_topic_error), false);
                    } else {
                        // Only a first-page failure touches the screen; later pages leave the
                        // current list as it is.
                        if (page == 1) {
                            // A null result means nothing was stored under this sid or tab key, so
                            // the failure view is shown instead.
                            ModuleDataEntity.DataEntity entity = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                            if (entity != null) {
                                // 使用缓存数据
                                mLoadingView.dismissLoadingView();
                                renderData(entity, false);
                            } else {
                                // 显示无网络
                                mLoadingView.showFailed(false, data.getRet());
                                // Retry shows the loading view and repeats loadData with the same
                                // page and cursor.
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mLoadingView.showLoading(false);
                                        loadData();
                                    }
                                });
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> response) {
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    mLoadingView.dismissLoadingView();

                    // Here "empty" means no top, head or cover items. If modules, tabs or info
                    // still exist, the page renders without a header and the scroll listener is
                    // removed so pull-to-refresh stays enabled outside a channel. If nothing
                    // exists, it shows the empty view, or in a channel whose parent already loaded
                    // module data only dismisses loading, and returns without rendering or
                    // updating the cursor.
                    if (page == 1 && isEmptyData(response.getData())) {
                        if (response.getData().hasModuleData() || (response.getData().getExt().getTabs().size() != 0) || (response.getData().getExt().getInfo() != null)) {
                            // 非空时 parentRecyclerView 的 headview 置为空
                            parentRecyclerView.setHeadIsNull(true);
                            if (!isInChannel) {
                                swipeRefreshLayout.setEnabled(true);
                            }

                            parentRecyclerView.removeOnScrollListener(scrollListener);
                        } else if (isInChannel){
                            if (!ChannelFragment.isParentModuleDataLoaded(HomeSpecialTopicFragment.this)){
                                mLoadingView.showEmpty(false);
                            } else {
                                mLoadingView.dismissLoadingView();
                            }
                            return;
                        } else {
                            mLoadingView.showEmpty(false);
                            return;
                        }
                    } else {
                        // The listener is removed before it is added so repeated loads do not
                        // attach it twice.
                        parentRecyclerView.removeOnScrollListener(scrollListener);
                        parentRecyclerView.addOnScrollListener(scrollListener);
                        parentRecyclerView.setHeadIsNull(false);
                    }

                    ModuleDataEntity.DataEntity data = response.getData();
                    // The cursor is stored before rendering, so even a failed render keeps the
                    // server's position.
                    cursor = data.getCursors();
                    renderData(data, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errorCode) {
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Uses the same first-page cache fallback as onOtherRet, reporting the network
                    // error code instead of the response's ret.
                    if (page == 1) {
                        ModuleDataEntity.DataEntity entity = (ModuleDataEntity.DataEntity) cache.getAsObject(cacheKey);
                        if (entity != null) {
                            // 使用缓存数据
                            mLoadingView.dismissLoadingView();
                            renderData(entity, false);
                        } else {
                            // 显示无网络
                            mLoadingView.showFailed(false, errorCode);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
        });
    }

    /**
     * @return 模块数据是否来为空
     */
    private boolean isEmptyData(ModuleDataEntity.DataEntity data) {
        // Returns true only when all three lists are absent or empty. Example: top null, head
        // empty, covers with 2 items gives isEmptyWall false, so the result is false.
        boolean isEmptyTop = true;
        boolean isEmptyBanner = true;
        boolean isEmptyWall = true;

        if (data.getTop() != null && data.getTop().size() != 0) {
            isEmptyTop = false;
        }

        if (data.getHead() != null && data.getHead().size() != 0) {
            isEmptyBanner = false;
        }

        if (data.getExt().getInfo() != null
                && data.getExt().getInfo().getCovers() != null
                && data.getExt().getInfo().getCovers().size() != 0) {
            isEmptyWall = false;
        }

        return isEmptyTop && isEmptyBanner && isEmptyWall;
    }


    // 初始化监听
    private void initListeners() {
        // Makes this fragment the pull-to-refresh handler, so a pull calls onRefresh.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    // 初始化View
    private void initTopicViews() {
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when "sid" is absent, which selects tab mode throughout.
            specialTopicSid = getArguments().getInt("sid");
        }
        swipeRefreshLayout = getRootView().findViewById(R.id.swiperefreshlayout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);

        parentRecyclerView = getRootView().findViewById(R.id.parent_recyclerview);
        parentRecyclerView.init();
        // The adapter gets both tabId and specialTopicSid plus the child fragment manager for any
        // fragments it hosts.
        adapter = new com.ixtavik.forum.fragment.adapter.HomeSpecialTopicAdapter(this, mContext, tabId, specialTopicSid, getChildFragmentManager());
        parentRecyclerView.setAdapter(adapter);
        // 滚动时控制下拉刷新是否可用
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!isInChannel) {
                    if (recyclerView.getLayoutManager() != null) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // 当第一个可见item = 0 ，即头部显示出来 可以下拉刷新
                        if (firstVisibleItem == 0) {
                            swipeRefreshLayout.setEnabled(true);
                        } else {
                            swipeRefreshLayout.setEnabled(false);
                        }
                    } else {
                        swipeRefreshLayout.setEnabled(true);
                    }
                }

            }
        };
        cache = CategoryInfo.get(mContext);
        // The key differs per topic or tab, for example sid 12 gives
        // "special_topic_cache_key_sid12", so the pages never read each other's cache.
        if (specialTopicSid > 0) {
            cacheKey = "special_topic_cache_key_sid" + specialTopicSid;
        } else {
            cacheKey = "special_topic_cache_key_tab_id" + tabId;
        }
        if (isInChannel) {
            // In a channel, pull-to-refresh starts enabled only while the parent has not loaded
            // its module data.
            swipeRefreshLayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(this));
        }
    }

    /**
     * Shows the spinner at once, then after 500 ms resets paging and reloads; when a refresh is
     * already showing nothing is scheduled, so calls do not stack.
     */
    public void refreshWithDelay() {
        try {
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


    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no bus event reaches a destroyed fragment.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * Refreshes only when this page sits in a channel and the event's tag equals the channel auth
     * tag.
     */
    public void onEvent(ChannelTag channelTag) {
        if (isInChannel && channelAuth != null
                && channelTag.getChannelTag().equals(channelAuth.getTag())) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Cancels any in-flight request and reloads page 1, scrolls to the top, then tells other
        // subscribers a refresh happened.
        resetPaging();
        loadData();
        parentRecyclerView.scrollToPosition(0);

        MyApplication.getBus().post(new RefreshEvent());
    }

    /**
     * 渲染数据
     */
    private void renderData(ModuleDataEntity.DataEntity entity, boolean fromNet) {
        // A null entity, such as an empty cache read, is ignored.
        if (entity == null) {
            return;
        }
        if (page == 1) {
            // Only network data is written to the cache, so cached data shown after a failure is
            // not written back over itself.
            if (fromNet) {
                cache.put(cacheKey, entity);
            }
            applyModuleData(entity);
            adapter.setData(entity);

            if (specialTopicSid > 0) {
                // Only topic pages broadcast their first page; tab pages do not.
                MyApplication.getBus().post(new SpecialTopicEvent(entity));
            }

        } else {
            adapter.setData(entity);
        }
    }

    /**
     * Cancelling the previous call keeps a late response from an older load from rendering over
     * the new first page.
     */
    public void resetPaging() {
        page = 1;
        cursor = "0";
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_special_topic;
    }

    public int getContentHeight() {
        // Returns 0 before the views are created, since swipeRefreshLayout is null until
        // initTopicViews runs.
        return swipeRefreshLayout == null ? 0 : swipeRefreshLayout.getMeasuredHeight();
    }

    @Override
    public void onModuleReady(Module module) {

    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return this.floatEntrance;
    }

    @Override
    public String getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public void onHide() {
        super.onHide();
        // Stops the loading view's animation while the page is hidden.
        mLoadingView.stopLoading(false);
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Works the same way as refreshWithDelay: an immediate spinner, a 500 ms delay, then a
     * first-page reload, skipped when already refreshing.
     */
    public void refreshWithDelayOnShow() {
        try {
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

    public void onEvent(TopicPayEvent payEvent) {
        // Reads the order for the paid topic's sid, then starts payment with its order id; only
        // result code 9000, marked as payment success, refreshes the page. Failures and other
        // return codes are ignored.
        ApiClient.getInstance().create(PaymentApi.class).readOrder(payEvent.sid, 9).enqueue(new HttpCallback<BaseEntity<CreateOrderEntity.DataEntity>>() {
            @Override
            public void onAfter() {
            }

            @Override
            public void onSuc(BaseEntity<CreateOrderEntity.DataEntity> response) {
                final int order_id = response.getData().getOrder_id();
                RouteHelper.PayResultHelper.startPay(mContext, order_id, new DataCallback<PayResultEvent>() {
                    @Override
                    public void getData(PayResultEvent payResultEvent) {
                        if (payResultEvent.getResultCode() == 9000) {  //支付成功
                            onRefresh();
                        }
                    }
                });
            }

            @Override
            public void onOtherRet(BaseEntity<CreateOrderEntity.DataEntity> response, int ret) {
            }

            @Override
            public void onFail(Call<BaseEntity<CreateOrderEntity.DataEntity>> call, Throwable t, int errorCode) {

            }

        });
    }

    /**
     * Packs all arguments into a bundle; "sid" is read back in initTopicViews, and a sid of 0
     * produces a tab page.
     */
    public static HomeSpecialTopicFragment newInstance(int tabId, int channelId, int sid, boolean isChannel, ChannelAuthEntity channelAuth) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putInt("sid", sid);
        bundle.putBoolean("is_in_channel", isChannel);
        bundle.putSerializable("channel_auth", channelAuth);
        return newInstanceFromBundle(bundle);
    }

    /**
     * Lets callers that already hold a bundle create the fragment with the same arguments.
     */
    public static HomeSpecialTopicFragment newInstanceFromBundle(Bundle bundle) {
        HomeSpecialTopicFragment fragment = new HomeSpecialTopicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
