/*
 * Shows a home or channel tab as an info-flow list that is loaded page by page from HomeApi, with
 * pull-to-refresh, load-more, and a fallback to a locally cached first page. onFirstUserVisible
 * builds the list and its listeners and then calls refreshData. pageNumber and cursor decide
 * whether a response replaces the list or is appended to it. A first-page success also sets the
 * share fields and the float entrance, and posts a weather event on the app bus. After each batch
 * of data, a scroll listener is rebuilt that pans and scales images in the marked screen-wide
 * items as they scroll.
 */
package com.ixtavik.forum.fragment.home;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cache.CategoryInfo;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.QFSwipeRefreshLayout;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.event.channel.SwitchFloatBtnEvent;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowFloatButtonEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.base.wedgit.dialog.Custom2btnDialog;
import com.qianfanyun.skinlibrary.ConfigProvider;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.wangjing.utilslibrary.StringUtils2;
import com.wangjing.utilslibrary.LogUtil;

import app.api2.HomeApi;
import app.floatbutton.FloatButtonHelper;
import event.RefreshEvent;
import event.WeatherEvent;
import app.channel.ChannelTag;
import callback2.ItemClickListener;
import loadmore.LoadMoreConfig;
import prefs.PreferenceHelper;
import http.HttpCallback;
import net.ApiClient;
import retrofit2.Call;

import java.util.List;

/**
 * 主页Main Fragment
 */
public class HomeMainFragment extends BaseColumnFragment {

    /**
     * Created in setupRecyclerView. setupListeners, refreshData's callbacks and addModuleData all
     * dereference it, so they must run after setupRecyclerView, as onFirstUserVisible does.
     */
    public InfoFlowDelegateAdapter infoFlowAdapter;             // 信息流Adapter
    /**
     * Replaced on every addModuleData call. The previous instance is removed first, so at most one
     * such listener is attached at a time.
     */
    public ImageParallaxScrollListener imageScrollListener;
    public VirtualLayoutManager virtualLayoutManager;
    public static final int MSG_LOAD_MORE = 2;
    public static final int MSG_REFRESH = 1;
    /**
     * Sent with a 2000 ms delay by the refresh_action event, so the spinner is switched off even
     * if the request is still running. refreshHandler handles only this value.
     */
    public static final int MSG_STOP_REFRESH = 3;

    /**
     * The value 1 means the next response is a first page: it clears the list, is written to
     * cache, and drives weather and share data. A higher value means the response is appended. It
     * rises by one after each successful response and is set back to 1 by resetPaging.
     */
    public int pageNumber = 1;
    /**
     * The cursor returned by the last successful response, sent with the next request. "0" starts
     * from the beginning.
     */
    public String cursor = "0";
    /**
     * Set true in onLoadMore and cleared in onAfter. RecyclerViewMoreLoader reads it through
     * isLoading, so no further page is requested while one is pending.
     */
    public boolean loadingMore = false;
    public ModuleDataEntity.DataEntity cachedModuleData;
    /**
     * Opened in setupRecyclerView. It holds the last successful first page under
     * "home_fragment_cache_key", which is read back when a first-page request fails or returns an
     * unexpected ret.
     */
    public CategoryInfo cache;
    /**
     * Set false when a response carries no module data, which stops load-more until a response
     * with data sets it true again.
     */
    public boolean canLoadMore = true;
    public String defaultTag = "";

    /**
     * Re-read from the "select_name" preference before every request. It is sent to the server and
     * used as the weather city.
     */
    public String cityName;
    public String defaultCityName = "";
    /**
     * City put into the weather event when cityName is empty.
     */
    public String fallbackCityName;
    public Custom2btnDialog locationDialog;
    /**
     * True when the last first-page response had at least one top item, which is parsed as
     * weather.
     */
    public boolean hasWeatherData;

    @BindView(R.id.swiperefreshlayout)
    QFSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_recyclerview)
    RecyclerView home_recyclerview;
    /**
     * Only MSG_STOP_REFRESH does anything: it turns off the spinner if it is still on. Returning
     * false lets the message continue to the Handler's own handleMessage.
     */
    public Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_STOP_REFRESH:
                    if (null != swipeRefreshLayout && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    break;
            }
            return false;
        }
    });
    /**
     * Packs the tab id, channel id, channel flag and auth entity into the argument bundle under
     * fixed keys before returning the new fragment.
     */
    public static HomeMainFragment newInstance(int tabId, int channelId, boolean isInChannel, ChannelAuthEntity authEntity) {
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", tabId);
        bundle.putInt("channel_id", channelId);
        bundle.putBoolean("is_in_channel", isInChannel);
        bundle.putSerializable("channel_auth", authEntity);
        HomeMainFragment fragment = new HomeMainFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 根据图片在列表中的位置调整图片的缩放和平移
     */
    public class ImageParallaxScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Reused across scroll events. computeImageMatrix overwrites and returns this same
         * instance for each image.
         */
        public Matrix matrix = new Matrix();
        /**
         * left and top stay 0, and right and bottom are set to the image view's size before each
         * use. The rect is therefore the view's own bounds.
         */
        public Rect visibleRect = new Rect();
        public LinearLayoutManager layoutManager;
        public int imageViewId;
        /**
         * Adapter positions from getScreenAdapterPositions. Only items at these positions are
         * adjusted.
         */
        public int[] positions;

        public ImageParallaxScrollListener(LinearLayoutManager layoutManager, int imageViewId, int[] positions) {
            this.layoutManager = layoutManager;
            this.imageViewId = imageViewId;
            this.positions = positions;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            for (int position : positions) {
                // Items scrolled out of the layout return null and are skipped for this event.
                View view = layoutManager.findViewByPosition(position);
                if (view != null) {
                    int viewTop = view.getTop();
                    float dTop = 0;
                    PointF interpolationRatio = null;
                    ImageView imageView = view.findViewById(imageViewId);
                    if (imageView != null) {
                        dTop = viewTop + imageView.getTop();
                        // The image's top is below recyclerHeight minus imageHeight, so the image
                        // is partly past the bottom edge. y is pushed above 1 so
                        // computeImageMatrix uses its bottom-edge formula.
                        if (dTop > recyclerView.getHeight() - imageView.getHeight()) {
                            interpolationRatio = new PointF(1, dTop / recyclerView.getHeight() + 1.0f);
                        } else if (dTop < 0) {
                            interpolationRatio = new PointF(0, dTop / recyclerView.getHeight());
                        } else {
                            // While the image is fully inside the recycler, both ratios run
                            // linearly from 0 at the top edge to 1 where the image touches the
                            // bottom.
                            interpolationRatio = new PointF((float) (dTop / (double) (recyclerView.getHeight() - imageView.getHeight())), (float) (dTop / (double) (recyclerView.getHeight() - imageView.getHeight())));
                        }
                    }
                    if (imageView != null && imageView.getDrawable() != null) {
                        Drawable drawable = imageView.getDrawable();
                        visibleRect.right = imageView.getWidth();
                        visibleRect.bottom = imageView.getHeight();
                        // interpolationRatio is non-null here because it is assigned whenever
                        // imageView is non-null. The intrinsic size is the drawable's natural size
                        // before scaling.
                        matrix = computeImageMatrix(matrix, visibleRect, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), interpolationRatio.x, interpolationRatio.y);
                        imageView.setImageMatrix(matrix);
                    }
                }
            }
        }

        /**
         * Scales the drawable to fill the view's width unless filling the height needs the larger
         * scale. It then shifts along the free axis by the ratios. Example for a 300x200 view and
         * a 600x300 drawable: width scale 0.5, height scale 0.667, so the height is filled and the
         * scaled width is 400. dx = max(min(150 - x*400, 0), -100), which is -50 at x=0.5 and
         * clamps to -100 at x=1.
         */
        public Matrix computeImageMatrix(Matrix matrix, Rect parentRect, int intrinsicWidth, int intrinsicHeight, float xInterpolationRatio, float yInterpolationRatio) {
            float dx;
            float dy;
            int recyclerViewHeight = home_recyclerview.getHeight();
            float scale = parentRect.width() / (float) intrinsicWidth;
            float heightScale = parentRect.height() / (float) intrinsicHeight;
            if (heightScale > scale) {
                // 高度铺满
                float scaledWidth = intrinsicWidth * heightScale;
                dx = parentRect.left + Math.max(Math.min((parentRect.width() * 0.5f) - (xInterpolationRatio * scaledWidth), 0.0f), parentRect.width() - scaledWidth);
                dy = parentRect.top;
                scale = heightScale;
            } else {
                dx = parentRect.left;
                // The recycler has not been measured yet, so only the in-view formula is used.
                if (recyclerViewHeight == 0) {
                    dy = (parentRect.height() - intrinsicHeight * scale) * yInterpolationRatio;
                } else {
                    // With recycler height 1000 and y=1.9 (near the bottom), dy = 1000*0.1 - 600 =
                    // -500. With y=-0.1 (above the top), the next branch gives dy = 100.
                    if (yInterpolationRatio > 1) {
                        dy = recyclerViewHeight * (2 - yInterpolationRatio) - intrinsicHeight * scale;
                    } else if (yInterpolationRatio < 0) {
                        dy = -recyclerViewHeight * yInterpolationRatio;
                    } else {
                        dy = (parentRect.height() - intrinsicHeight * scale) * yInterpolationRatio;
                    }
                }

            }
            matrix.setScale(scale, scale);
            // Adding 0.5 before the int cast rounds positive offsets to the nearest pixel.
            matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
            return matrix;
        }
    }

    /**
     * Returns to the first page and cancels the stored call. A response for the old paging state
     * then does not complete through the usual success path.
     */
    public final void resetPaging() {
        pageNumber = 1;
        cursor = "0";
        if (request != null) {
            request.cancel();// 如果数据还没有加载回来,就取消这个请求
        }
    }

    /**
     * Both scrolls are immediate jumps. When the list is more than 20 items down, it first lands
     * at position 20 and then at 0.
     */
    public final void scrollToTop() {
        if (home_recyclerview != null) {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 20) {
                home_recyclerview.scrollToPosition(20);
            }
            home_recyclerview.scrollToPosition(0);
        }
    }

    /**
     * 天气
     */
    public final void applyWeather(List<ModuleItemEntity> top) {
        // Builds the weather event from the first top item, taking its icon and the selected city
        // or the fallback city. The event is posted only when a city is selected or weather
        // exists. A selected city with no weather still posts it with showWeather false.
        WeatherEvent weatherEvent = new WeatherEvent();
        if (top.size() > 0) {
            hasWeatherData = true;
            InfoFlowWeatherEntity weatherEntity = parseData(top.get(0).getData(), InfoFlowWeatherEntity.class);
            if (!StringUtils2.isEmpty(cityName)) {
                weatherEvent.setCityName(cityName);
            } else {
                weatherEvent.setCityName(fallbackCityName);
            }
            weatherEvent.setIcon(weatherEntity.getIcon());
        } else {
            hasWeatherData = false;
        }
        weatherEvent.setShowWeather(hasWeatherData);
        if (!StringUtils2.isEmpty(cityName) || hasWeatherData) {
            MyApplication.getBus().post(weatherEvent);
        }
    }

    /**
     * Returns 0 until the view is bound, so callers get 0 before the view exists.
     */
    public int getContentHeight() {
        if (swipeRefreshLayout == null) {
            return 0;
        }
        return swipeRefreshLayout.getMeasuredHeight();
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    /**
     * 悬浮窗
     */
    public final void updateFloatEntrance() {
        // Inside a channel, the float entrance is not shown here. The entrance with the higher
        // level is kept and posted on the bus, only while this tab is visible. Outside a channel,
        // the entrance is shown in floatContainer; without one, the config's "dynamic" module is
        // shown at index 0 if it exists.
        if (isInChannel) {
            // A stored entrance, such as one set by applyShareAndFloat, is kept unless the
            // module's entrance has a higher level.
            if (floatEntrance == null || floatEntrance.getLevel() < module.getFloatEntrance().getLevel()) {
                floatEntrance = module.getFloatEntrance();
            }
            if (isVisibleToUser) {
                MyApplication.getBus().post(new SwitchFloatBtnEvent(floatEntrance, shareLink, shareTitle, shareType, module));
            }
        } else {
            if (floatEntrance != null) {
                // Tapping the entrance opens the share dialog with the share fields current at tap
                // time.
                FloatButtonHelper.showEntrance(floatEntrance, () -> {
                    showShareDialog();
                }, floatContainer);
            } else {
                com.qianfanyun.skinlibrary.bean.config.Module dynamicModule = ConfigProvider.getInstance(mContext).getModuleByType("dynamic");
                if (dynamicModule != null)
                    FloatButtonHelper.showModuleAt(dynamicModule, null, floatContainer, 0);
            }
        }
    }

    private void showShareDialog() {
        showShareDialog(shareLink, shareTitle, shareType);
    }

    /**
     * Turns a JSON object back into text and parses it into cls. Input that is not a JSONObject
     * makes the cast fail, and null is returned instead. The return type is an unchecked cast to
     * whatever the caller assigns.
     */
    public <T> T parseData(Object object, Class cls) {
        try {
            return (T) JSON.parseObject(((JSONObject) object).toJSONString(), cls);
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public String getShareLink() {
        return shareLink;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    /**
     * Shows the spinner and, after 1000 ms, resets paging and reloads the first page. If the
     * spinner is already on, nothing after scrollToTop is done, which keeps refreshes from
     * stacking.
     */
    public void startRefresh() {
        scrollToTop();
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    resetPaging();
                    refreshData();
                }
            }, 1000);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onModuleReady(com.qianfanyun.skinlibrary.bean.config.Module module) {
    }

    @Override
    public void onDestroy() {
        // Unregisters from the app bus only if registered. Any exception is printed rather than
        // thrown, so super.onDestroy still runs.
        try {
            if (MyApplication.getBus().isRegistered(this)) {
                MyApplication.getBus().unregister(this);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases views held by the adapter and leaves the bus, so events arriving after the view
        // is gone are not delivered here. Registration happens only in onFirstUserVisible.
        if (null != infoFlowAdapter) {
            releaseGdtViews(infoFlowAdapter);
        }
        if (MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().unregister(this);
        }
    }

    /**
     * RefreshEvent
     *
     * @param event event
     */
    public void onEvent(RefreshEvent event) {
        // "refresh_data" reloads the first page without touching the spinner. "refresh_action"
        // shows the spinner and scrolls up; the delayed MSG_STOP_REFRESH hides the spinner after 2
        // s in any case. Events arriving while the spinner is on are ignored.
        if ("refresh_data".equals(event.getType())) {
            LogUtil.e("HomeMainFragment", "SelectCityEvent");
            resetPaging();    // 数据刷新前,初始化分页信息
            refreshData();
        } else if ("refresh_action".equals(event.getType())) {
            if (!swipeRefreshLayout.isRefreshing()) { // 正在刷新时不再触发刷新
                swipeRefreshLayout.setRefreshing(true);
                scrollToTopAndRefresh();
                refreshHandler.sendEmptyMessageDelayed(MSG_STOP_REFRESH, 2000);
            }
        }
    }

    @Override
    public void onFirstUserVisible() {
        // Order matters: paging is reset, setupRecyclerView creates the adapter, cache and layout
        // manager, setupListeners attaches to them, and only then does refreshData issue the first
        // request, whose callbacks use all of them.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        mLoadingView.showLoading(false);
        LogUtil.e("HomeMainFragment", "onFirstUserVisible");
        resetPaging();    // 数据刷新前,初始化分页信息
        setupRecyclerView();
        initEmptyState();
        setupListeners();
        refreshData();

    }

    @Override
    public void onInvisible() {
    }

    public final void initEmptyState() {
    }

    @Override
    public void scrollToTopAndRefresh() {
        if (home_recyclerview != null) {
            if (virtualLayoutManager.findFirstVisibleItemPosition() > 20) {
                home_recyclerview.scrollToPosition(20);
            }
            home_recyclerview.smoothScrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetPaging();
                        refreshData();
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void init() {
        super.init();
        LogUtil.e("HomeMainFragment", "init");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_main;
    }

    /**
     * One request method serves both the first page and later pages. Which case applies is decided
     * by pageNumber when the response arrives. The call is kept in request so resetPaging can
     * cancel it.
     */
    public final void refreshData() {
        // Read on every request, so a city chosen elsewhere takes effect on the next refresh or
        // page.
        cityName = PreferenceHelper.getInstance().getString("select_name", "");
        request = ApiClient.getInstance().create(HomeApi.class).getTabData(1, channelId, pageNumber, cursor, cityName, ValueUtils.INSTANCE.getSelectCityAdcode());
        request.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                dataHasLoad = true;
                try {
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false); // 加载完数据设置为不刷新状态，将下拉进度收起来
                    }
                    loadingMore = false;
                    updateFloatEntrance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                try {
                    // The recycler height is passed on so the adapter works from the current
                    // screen size before new items are added.
                    infoFlowAdapter.setScreenIndex(home_recyclerview.getHeight());
                    if (mLoadingView.isShowing()) {
                        mLoadingView.dismissLoadingView();
                    }
                    // Footer 1104 means more pages may follow; 1105 means none. canLoadMore
                    // follows the same test, so an empty page ends load-more.
                    if (entity.getData().hasModuleData()) {
                        infoFlowAdapter.setFooterState(1104);
                        canLoadMore = true;
                    } else {
                        canLoadMore = false;
                        infoFlowAdapter.setFooterState(1105);
                    }
                    if (pageNumber == 1) {  // 如果是下拉刷新
                        applyShareAndFloat(entity.getData());
                        // An empty first page shows the empty view. Inside a channel, it does so
                        // only while the parent has not loaded its own module data; otherwise the
                        // loading view is just dismissed. The early return leaves cursor and
                        // pageNumber unchanged, so pageNumber stays 1.
                        if (!entity.getData().hasModuleData()) { // 如果模块数据为空,显示空状态
                            if (isInChannel) {
                                if (!ChannelFragment.isParentModuleDataLoaded(HomeMainFragment.this)) {
                                    mLoadingView.showEmpty(false);
                                } else {
                                    mLoadingView.dismissLoadingView();
                                }
                            } else{
                                mLoadingView.showEmpty(false);
                            }
                            return;
                        }
                        // The old list is cleared before the new first page is added. The page is
                        // cached first so a later failed refresh can restore it.
                        // applyShareAndFloat has already removed type-2107 head items from it.
                        infoFlowAdapter.cleanDataWithNotify();              // 清空Adapter列表
                        cache.put("home_fragment_cache_key", entity.getData());
                        addModuleData(entity.getData());                    // 添加DataEntity
                        applyWeather(entity.getData().getTop());             // 处理天气事件
                        ModuleDataEntity.DataEntity.ExtEntity extEntity = entity.getData().getExt();
                        if (null != extEntity) {
                            extEntity.getWeather();
                        }
                    } else {                                                    // 加载更多
                        addModuleData(entity.getData());
                    }
                    // Paging advances only on success. After the first page, pageNumber is 2 and
                    // the next load-more sends 2 with the returned cursor. A failed load-more
                    // resends the same page.
                    cursor = entity.getData().getCursors();
                    pageNumber += 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int code) {
                try {
                    infoFlowAdapter.setFooterState(1106);
                    infoFlowAdapter.setScreenIndex(home_recyclerview.getHeight());
                    if (pageNumber == 1) {
                        cachedModuleData = (ModuleDataEntity.DataEntity) cache.getAsObject("home_fragment_cache_key");
                        if (cachedModuleData != null) {
                            mLoadingView.dismissLoadingView();
                            infoFlowAdapter.cleanDataWithNotify();
                            addModuleData(cachedModuleData);
                            LogUtil.e("HomeFragment", "onError===>ACache get ASObjet");
                        } else {
                            mLoadingView.showFailed(code);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int code) {
                try {
                    // Ret code 1211 is shown as the topic-error empty view, and the footer and
                    // cache are left alone.
                    if (code == 1211) {
                        mLoadingView.showEmpty(getString(R.string.pai_topic_error), false);
                    } else {
                        // For other codes, the footer is set to 3. A first page then falls back to
                        // cache or to the failed view with the server's ret. A later page changes
                        // the footer to 1106 so it can be tapped to retry.
                        infoFlowAdapter.setFooterState(3);
                        if (pageNumber == 1) {
                            cachedModuleData = (ModuleDataEntity.DataEntity) cache.getAsObject("home_fragment_cache_key");
                            if (cachedModuleData != null) {
                                mLoadingView.dismissLoadingView();
                                infoFlowAdapter.cleanDataWithNotify();
                                addModuleData(cachedModuleData);
                                LogUtil.e("HomeFragment", "onResponse===>ACache get ASObjet");
                            } else {
                                mLoadingView.showFailedWithRet(false, entity.getRet());
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        refreshData();
                                    }
                                });
                            }
                        } else {
                            infoFlowAdapter.setFooterState(1106);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends the data, then rebuilds the image scroll listener for the adapter's new screen
     * positions. The old listener is removed first so listeners do not accumulate. When there are
     * no positions, none is attached.
     */
    public final void addModuleData(ModuleDataEntity.DataEntity data) {
        infoFlowAdapter.addData(data);
        if (imageScrollListener != null) {
            home_recyclerview.removeOnScrollListener(imageScrollListener);
        }
        int[] positions = infoFlowAdapter.getScreenAdapterPositions();

        if (positions.length > 0) {
            imageScrollListener = new ImageParallaxScrollListener(virtualLayoutManager, R.id.simpleDraweeView, positions);
            home_recyclerview.addOnScrollListener(imageScrollListener);
        }
    }

    /**
     * Share fields come from ext, with empty values stored as "", and ext's float_btn becomes the
     * float entrance. Head items of type 2107 then override that entrance and are removed from the
     * head list, so they are not added as list rows.
     */
    public final void applyShareAndFloat(ModuleDataEntity.DataEntity data) {
        if (data.getExt() != null) {
            shareLink = StringUtils2.isEmpty(data.getExt().getShare_url()) ? "" : data.getExt().getShare_url();
            shareTitle = StringUtils2.isEmpty(data.getExt().getShare_title()) ? "" : data.getExt().getShare_title();
            shareType = data.getExt().getShare_model();
            floatEntrance = FloatButtonHelper.toFloatEntrance(data.getExt().getFloat_btn(), mContext);
        }
        if (data.getHead() != null) {
            // Iterating from the end keeps unvisited indices valid while items are removed. If
            // several type-2107 items exist, the one with the lowest index is converted last and
            // wins.
            for (int i = data.getHead().size() - 1; i >= 0; i--) {
                if (data.getHead().get(i).getType() == 2107) {
                    InfoFlowFloatButtonEntity infoFlowFloatButtonEntity = parseData(data.getHead().get(i).getData(), InfoFlowFloatButtonEntity.class);
                    LogUtil.d("获取到了悬浮窗数据" + infoFlowFloatButtonEntity.toString());
                    floatEntrance = FloatButtonHelper.toInfoFlowEntrance(infoFlowFloatButtonEntity, mContext);
                    data.getHead().remove(i);
                }
            }
        }
    }

    public Call<BaseEntity<ModuleDataEntity.DataEntity>> request;


    /**
     * Pull-to-refresh releases adapter views and reloads from page 1. Load-more, with threshold 4,
     * marks loadingMore and sets footer 1103 before requesting the next page. Footer taps retry
     * only in state 1106. The failed and empty views show loading again and reload.
     */
    public final void setupListeners() {
        try {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (null != infoFlowAdapter) {
                        releaseGdtViews(infoFlowAdapter);
                    }
                    resetPaging();    // 数据刷新前,初始化分页信息
                    refreshData();
                }
            });
            home_recyclerview.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
                @Override
                public boolean isEnabled() {
                    return true;
                }

                @Override
                public int getThreshold() {
                    return 4;
                }

                @Override
                public boolean isLoading() {
                    return loadingMore;
                }

                @Override
                public boolean canLoadMore() {
                    return canLoadMore;
                }

                @Override
                public void onLoadMore() {
                    loadingMore = true;
                    infoFlowAdapter.setFooterState(1103);
                    refreshData();
                }
            }));
            infoFlowAdapter.setOnFooterClickListener(new BaseQfDelegateAdapter.OnFooterClickListener() {
                @Override
                public void onFooterClick(int footerState) {
                    if (footerState == 1106) {
                        refreshData();
                    }
                }
            });
            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadingView.showLoading(false);
                    refreshData();
                }
            });
            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadingView.showLoading(false);
                    refreshData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the layout manager, the adapter (sharing the recycler's view pool) and the divider
     * that reads the adapter's sub-adapters. The screen height is posted because the recycler
     * measures 0 until first layout. Any exception is printed, which leaves infoFlowAdapter null.
     */
    public final void setupRecyclerView() {
        try {
            locationDialog = createLocationDialog();
            cache = CategoryInfo.get(mContext);
            virtualLayoutManager = new VirtualLayoutManager(mContext);
            virtualLayoutManager.setRecycleChildrenOnDetach(true);
            home_recyclerview.setLayoutManager(virtualLayoutManager);
            infoFlowAdapter = new InfoFlowDelegateAdapter(mContext, home_recyclerview.getRecycledViewPool(), virtualLayoutManager);
            infoFlowAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void itemClick(Object tag, String title, int adapter, int div) {
                    infoFlowAdapter.insertSearchRecommend(title, adapter, (QfModuleAdapter) infoFlowAdapter.getAdapters().get(div));
                }
            }, false);
            home_recyclerview.setAdapter(infoFlowAdapter);
            if (home_recyclerview.getItemAnimator() != null) {
                // A zero change duration makes item updates redraw without the change animation.
                home_recyclerview.getItemAnimator().setChangeDuration(0);
            }
            home_recyclerview.addItemDecoration(new ModuleDivider(mContext, infoFlowAdapter.getAdapters()));
            home_recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    infoFlowAdapter.setScreenIndex(home_recyclerview.getHeight());
                }
            });
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
            // Inside a channel, pull-to-refresh is turned off once the parent has loaded its
            // module data.
            if (isInChannel) {
                swipeRefreshLayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both buttons record "is_location_dialog_opened" and dismiss the dialog. The positive button
     * also opens the system settings screen.
     */
    public final Custom2btnDialog createLocationDialog() {
        Custom2btnDialog mLoactionDialog = new Custom2btnDialog(mContext, R.style.DialogTheme);
        mLoactionDialog.getNegativeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceHelper.getInstance().putBoolean("is_location_dialog_opened", true);
                mLoactionDialog.dismiss();
            }
        });
        mLoactionDialog.getPositiveButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceHelper.getInstance().putBoolean("is_location_dialog_opened", true);
                mLoactionDialog.dismiss();
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        return mLoactionDialog;
    }

    public void onEvent(ChannelTag channelTag) {
        // Reacts only inside a channel and only when the event's tag equals this tab's module tag.
        // The spinner is shown only if the parent has not loaded its module data; paging is reset,
        // and the list is scrolled up and reloaded either way.
        if (isInChannel && module != null && channelTag.getChannelTag().equals(module.getTag())) {
            if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) {
                if (!ChannelFragment.isParentModuleDataLoaded(this)) {
                    swipeRefreshLayout.setRefreshing(true);
                }
            }
            resetPaging();
            scrollToTop();
            refreshData();
        }
    }

}
