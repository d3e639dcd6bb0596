/*
 * Shows one home tab as a paged information-flow list under a collapsible forum header, and keeps
 * the first page of each tab in a disk cache. initData and the pull-to-refresh listener first show
 * any cached first page through showCachedForum, then call loadPage. The loadPage callback either
 * replaces the list and rewrites the cache (page 1) or appends to it (later pages), and advances
 * page and cursor only on a usable response. The fields page, cursor, loadingMore and
 * moreAvailable are shared by the scroll preloader, the refresh paths and the channel-tag event,
 * and the refresh paths call resetPaging before loadPage. The header's texts, logo and forumId
 * come from the response's forum ext and drive the tap that opens the forum plate screen.
 */
package com.ixtavik.forum.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cache.CategoryInfo;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.ForumPlateActivity;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.InfoFlowDelegateAdapter;
import com.ixtavik.forum.fragment.channel.ChannelFragment;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.behavior.CommonBehavior;
import com.ixtavik.forum.base.BaseColumnFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.ixtavik.forum.fragment.channel.ChannelAuthEntity;
import com.qianfanyun.base.entity.infoflowmodule.HomeColumnForumExt;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity.DataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.qianfanyun.qfui.rlayout.RImageView;
import com.qianfanyun.skinlibrary.bean.config.FloatEntrance;
import com.qianfanyun.skinlibrary.bean.config.Module;
import app.util2.DisplayUtils;
import com.wangjing.utilslibrary.LogUtil;
import com.wangjing.utilslibrary.StringUtils2;

import image2.ImageOptions;
import image2.ImageLoader;

import app.api2.HomeApi;

import app.channel.ChannelTag;

import loadmore.LoadMoreConfig;

import prefs.PreferenceHelper;

import http.HttpCallback;

import net.ApiClient;

import retrofit2.Call;

/**
 * tabId, channelId, isInChannel, channelAuth, mLoadingView, mContext, pageTitle and floatEntrance
 * are inherited from BaseColumnFragment, as this class uses them without declaring them.
 */
public class HomeForumFragment extends BaseColumnFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_top_forum)
    RelativeLayout rl_top_forum;
    @BindView(R.id.img_forum)
    RImageView img_forum;
    @BindView(R.id.tv_forum_name)
    TextView tv_forum_name;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    public CoordinatorLayout mainContent;
    /**
     * True from the moment loadPage sends a request until its onAfter runs; the preloader reads it
     * through isLoading so it does not stack a second request.
     */
    public boolean loadingMore;
    public VirtualLayoutManager layoutManager;
    public InfoFlowDelegateAdapter adapter;
    //autoHide during scrolling
    public boolean searchBarShowing = true;
    /**
     * Next page to request, starting at 1; onSuc increments it only after a response with data,
     * and resetPaging puts it back to 1.
     */
    public int page = 1;
    /**
     * Server cursor sent with each request: "0" for the first page, then replaced by getCursors()
     * of each successful response.
     */
    public String cursor = "0";
    public CategoryInfo dataCache;
    /**
     * First-page data read back from the cache; each failure path that rereads the cache
     * overwrites it, and showCachedForum reads it.
     */
    public DataEntity forumData;
    /**
     * Stays -1 until a response or the cache supplies forum info; header taps are ignored while it
     * is -1.
     */
    public int forumId = -1;
    /**
     * Set in initData to "forum_cache_key" plus tabId, e.g. tab 7 gives "forum_cache_key7", so
     * each tab keeps its own cached first page.
     */
    public String cacheKey = null;
    /**
     * Most recent call, kept so resetPaging can cancel it before a reload.
     */
    public Call<BaseEntity<DataEntity>> request;
    /**
     * Read by the preloader's hasMore; set from hasModuleData on each successful response and from
     * the item count in updateFooter.
     */
    public boolean moreAvailable = true;
    public CommonBehavior headerBehavior;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the fragment; a message with what 1 loads the current page, and onSuc also posts its delayed
     * loading-view hide here.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                loadPage(page);
            }
        }
    };
    /**
     * Item count at or above which updateFooter assumes another page exists.
     */
    public static final int PAGE_SIZE = 20;

    @Override
    public void init() {
        super.init();

    }

    @Override
    public int getLayoutId() {
        // Reads is_in_channel from the arguments as a side effect; without arguments isInChannel
        // keeps its current value.
        if (getArguments() != null)
            isInChannel = getArguments().getBoolean("is_in_channel", false);

        return R.layout.fragment_home_forum;
    }

    /**
     * Packs the tab id, the tab type under the key channel_id, the in-channel flag and the
     * serializable channel auth into the arguments bundle.
     */
    public static HomeForumFragment newInstance(int tabId, int tabType, boolean isInChannel, ChannelAuthEntity channelAuthEntity) {
        Bundle args = new Bundle();
        args.putInt("tab_id", tabId);
        args.putInt("channel_id", tabType);
        args.putBoolean("is_in_channel", isInChannel);
        args.putSerializable("channel_auth", channelAuthEntity);
        HomeForumFragment fragment = new HomeForumFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getScrollableView() {
        return null;
    }

    @Override
    public void initData() {
        //onEvent
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }

        cacheKey = "forum_cache_key" + tabId;
        mLoadingView.showLoading(false);
        dataCache = CategoryInfo.get(mContext);

        initViews();

        // A cache entry that is not a DataEntity is treated as no cache instead of crashing.
        try {
            forumData = (DataEntity) dataCache.getAsObject(cacheKey);
        } catch (ClassCastException e) {
            forumData = null;
            e.printStackTrace();
        }

        if (forumData != null) {
            // The spinner stays on until onAfter of the request below clears it, which signals
            // that the list shows cached data.
            swipeRefreshLayout.setRefreshing(true);
            showCachedForum();
        }

        // Requests page 1 even when cached data is shown, so a successful response replaces the
        // cache.
        loadPage(page);

    }

    public void clearCache() {
        // Does nothing before initData, while dataCache is still null; removes only this tab's
        // entry.
        if (dataCache != null) {
            dataCache.remove(cacheKey);
        }
    }

    public void initViews() {
        // Needs the bound view, so this runs only after the layout is inflated and the fields are
        // bound.
        mainContent = getView().findViewById(R.id.main_content);
        headerBehavior = CommonBehavior.from(rl_top_forum)
                .setInChannel(isInChannel)
                .setMinOffset(80)
                .setMaxOffset(100)
                .setDuration(400)
                .setInterpolator(new LinearOutSlowInInterpolator());

        layoutManager = new VirtualLayoutManager(mContext);
        // Item views go back to the recycled pool, which is also handed to the adapter, when the
        // list detaches.
        layoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator != null) {
            // A zero change duration makes item change notifications update in place instead of
            // running the default change animation.
            animator.setChangeDuration(0);
        }
        adapter = new InfoFlowDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
        recyclerView.setAdapter(adapter);

        //Inner Divider
        recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));

        swipeRefreshLayout.setColorSchemeResources(
                R.color.holo_blue_bright, R.color.holo_green_light, R.color.holo_orange_light, R.color.holo_red_light
        );
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh restarts paging and cancels the running request, shows the cached
            // first page if there is one, then requests page 1.
            resetPaging();
            // As in initData, a cache entry holding another type is treated as no cache.
            try {
                forumData = (DataEntity) dataCache.getAsObject(cacheKey);
            } catch (ClassCastException e) {
                forumData = null;
                e.printStackTrace();
            }
            if (forumData != null) {
                showCachedForum();
            }
            loadPage(page);
        });

        if (isInChannel) {
            // Inside a channel the spinner is enabled here, and only if the parent has not already
            // loaded module data; onScrolled leaves it alone.
            swipeRefreshLayout.setEnabled(!ChannelFragment.isParentModuleDataLoaded(this));
        }

        //hideSearchbarWhenScrolling
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // newState 0 is RecyclerView.SCROLL_STATE_IDLE; the first time a scroll settles,
                // the loading view is hidden, and the flag keeps this from repeating.
                if (searchBarShowing && newState == 0) {
                    mLoadingView.hide();
                    searchBarShowing = false;
                    LogUtil.e("ForumFragment", "hideSearchBarScrollStateChanged");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                if (!isInChannel) {
                    // Outside a channel, pull-to-refresh is enabled only while position 0 is fully
                    // visible, so a downward drag in mid-list scrolls instead of refreshing.
                    swipeRefreshLayout.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int preloadCount() {
                // Loading starts when the last visible item is within 4 of the end; loadingMore,
                // set in loadPage and cleared in onAfter, blocks a second concurrent request.
                return 4;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }

            @Override
            public boolean hasMore() {
                return moreAvailable;
            }

            @Override
            public void loadMore() {
                // Sets loadingMore before the request so scroll events arriving meanwhile see
                // isLoading true, and switches the footer to state 1103.
                loadingMore = true;
                adapter.setFooterState(1103);
                loadPage(page);
            }
        }));


        rl_top_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before forum info arrives do nothing; the id is passed as a string under
                // fid.
                if (forumId != -1) {
                    Intent intent = new Intent(mContext, ForumPlateActivity.class);
                    intent.putExtra("fid", String.valueOf(forumId));
                    startActivity(intent);
                }

            }
        });
    }


    public int getContentHeight() {
        // Returns 0 before the view is bound or before it has been measured.
        return swipeRefreshLayout == null ? 0 : swipeRefreshLayout.getMeasuredHeight();
    }

    public String getTitle() {
        return pageTitle;
    }

    @Override
    public FloatEntrance getFloatEntrance() {
        return floatEntrance;
    }

    @Override
    public void onModuleReady(Module module) {

    }

    @Override
    public void scrollToTopAndRefresh() {
        try {
            if (recyclerView != null) {

                // From deep in the list, an instant jump to position 20 limits the smooth scroll
                // to at most 20 items; e.g. from position 150 it jumps to 20 and animates back to
                // 0.
                if (layoutManager.findFirstVisibleItemPosition() > 20) {
                    recyclerView.scrollToPosition(20);
                }

                recyclerView.smoothScrollToPosition(0);
                if (headerBehavior != null) {
                    headerBehavior.show();
                }
                // If a refresh is already running, nothing new starts; otherwise the spinner
                // appears at once and the reload follows 1000 ms later.
                if (!swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Resetting inside the delayed task restarts the request at page 1
                            // with cursor "0".
                            resetPaging();
                            loadPage(page);
                        }
                    }, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        try {
            // Unlike scrollToTopAndRefresh, both moves to the top are instant, with no animation.
            scrollToTop();
            if (headerBehavior != null) {
                headerBehavior.show();
            }

            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetPaging();
                        loadPage(page);
                    }
                }, 1000);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request always sends the field this.page; the parameter is compared only in onFail,
     * while onOtherRet and onSuc check the field.
     */
    public final void loadPage(final int page) {
        loadingMore = true;
        // The location name saved under select_name, or an empty string, is sent along with the
        // selected city adcode.
        String location = PreferenceHelper.getInstance().getString("select_name", "");
        request = ApiClient.getInstance().create(HomeApi.class).getTabData(tabId, channelId, this.page, cursor, location, ValueUtils.INSTANCE.getSelectCityAdcode());
        request.enqueue(new HttpCallback<BaseEntity<DataEntity>>() {
            @Override
            public void onAfter() {
                try {
                    if (swipeRefreshLayout != null) {
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                    loadingMore = false;
                    onLoadFinished();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFail(Call<BaseEntity<DataEntity>> call, Throwable t, int ret) {
                try {
                    // On the first page the cache is reread: with no cache a failed view with a
                    // retry click appears, otherwise the cached page is shown; on later pages only
                    // the footer changes and page stays the same, so a later loadMore asks for
                    // that page again.
                    if (page == 1) {
                        forumData = (DataEntity) dataCache.getAsObject(cacheKey);
                        if (forumData == null) {
                            mLoadingView.showFailed(false, ret);
                            mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mLoadingView.showLoading(false);
                                    // Retry reloads the current page without resetting paging.
                                    loadPage(HomeForumFragment.this.page);
                                }
                            });
                        } else {
                            showCachedForum();
                        }
                    } else {
                        //error
                        adapter.setFooterState(1106);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOtherRet(BaseEntity<DataEntity> ret, int what) {
                try {
                    // Return code 1211 shows the topic error text; any other code falls back as a
                    // failure does, with footer state 1106 set first.
                    if (what == 1211) {
                        mLoadingView.showInfo(getString(R.string.pai_topic_error), false);
                    } else {
                        adapter.setFooterState(1106);
                        if (HomeForumFragment.this.page == 1) {
                            forumData = (DataEntity) dataCache.getAsObject(cacheKey);
                            if (forumData == null) {
                                mLoadingView.showFailed(false, ret.getRet());
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mLoadingView.showLoading(false);
                                        loadPage(HomeForumFragment.this.page);
                                    }
                                });
                            } else {
                                showCachedForum();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuc(BaseEntity<DataEntity> entity) {
                try {
                    // A nonzero ret, or a missing data body in the next branch, takes the same
                    // fallback as a failure: footer 1106 and, on page 1, the cache or a failed
                    // view.
                    if (entity.getRet() != 0) {
                        adapter.setFooterState(1106);
                        if (HomeForumFragment.this.page == 1) {
                            forumData = (DataEntity) dataCache.getAsObject(cacheKey);
                            if (forumData == null) {
                                mLoadingView.showFailed(false, entity.getRet());
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mLoadingView.showLoading(false);
                                        loadPage(HomeForumFragment.this.page);
                                    }
                                });
                            } else {
                                showCachedForum();
                            }
                        }
                    } else if (entity.getData() == null) {
                        adapter.setFooterState(1106);
                        if (HomeForumFragment.this.page == 1) {
                            forumData = (DataEntity) dataCache.getAsObject(cacheKey);
                            if (forumData == null) {
                                mLoadingView.showFailed(false, entity.getRet());
                                mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mLoadingView.showLoading(false);
                                        loadPage(HomeForumFragment.this.page);
                                    }
                                });
                            } else {
                                showCachedForum();
                            }
                        }
                    } else {

                        // Only hasModuleData decides whether more pages are offered; the item
                        // count is not checked here, unlike in updateFooter.
                        if (entity.getData().hasModuleData()) {
                            adapter.setFooterState(1104);
                            HomeForumFragment.this.moreAvailable = true;
                        } else {
                            // no more data
                            adapter.setFooterState(1105);
                            HomeForumFragment.this.moreAvailable = false;
                        }

                        if (HomeForumFragment.this.page == 1) {
                            applyModuleData(entity.getData());
                            // A first page with no module data but with forum ext info ends here
                            // after applyModuleData: list and cache stay as they were, page and
                            // cursor do not advance, and the loading view is hidden only if the
                            // parent channel already has module data, otherwise it shows the empty
                            // state.
                            if (!entity.getData().hasModuleData()
                                    && null != entity.getData().getExt()
                                    && null != entity.getData().getExt().getForum()) {
                                if (isInChannel) {
                                    if (ChannelFragment.isParentModuleDataLoaded(HomeForumFragment.this)) {
                                        mLoadingView.hide();
                                    } else {
                                        mLoadingView.showEmpty(false);
                                    }
                                } else {
                                    mLoadingView.showEmpty(false);
                                }

                                return;
                            }

                            // Otherwise the first page replaces the adapter contents and is
                            // written to the cache, which initData, pull-to-refresh and the
                            // failure paths read back later.
                            adapter.cleanDataWithNotify();
                            dataCache.put(cacheKey, entity.getData());
                            adapter.setData(entity.getData());
                        } else {
                            // Later pages are appended.
                            adapter.addData(entity.getData());
                        }

                        if (null != entity.getData().getExt()) {
                            HomeColumnForumExt homeColumnForumExt = entity.getData().getExt().getForumInfo();
                            if (null != homeColumnForumExt){
                                // A show_entrance of 1 shows the header and pads the list top by
                                // 70dp so the first item starts below it; any other value hides
                                // the header and removes that padding.
                                if (homeColumnForumExt.getShow_entrance() == 1){
                                    rl_top_forum.setVisibility(View.VISIBLE);
                                    recyclerView.setPadding(recyclerView.getPaddingLeft(),DisplayUtils.dp2px(mContext, 70), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

                                }else {
                                    rl_top_forum.setVisibility(View.GONE);
                                    recyclerView.setPadding(recyclerView.getPaddingLeft(),0, recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());

                                }
                                tv_forum_name.setText(homeColumnForumExt.getFname());
                                tv_describe.setText(homeColumnForumExt.getDescrip());

                                if (!StringUtils2.isEmpty(homeColumnForumExt.getLogo())){
                                    // The logo is loaded only when present, with the default forum
                                    // icon as placeholder and error image; an empty logo leaves
                                    // the previous image in place.
                                    ImageLoader.INSTANCE.loadUrlWithOptions(img_forum ,homeColumnForumExt.getLogo(), ImageOptions.Companion.placeholderResBuilder(R.mipmap.icon_forum_default)
                                            .errorRes(R.mipmap.icon_forum_default)
                                            .build());
                                }

                                forumId = homeColumnForumExt.getFid();

                            }
                        }
                        // Hides the loading view 200 ms later through the shared handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingView.hide();
                            }
                        }, 200);
                        // Cursor and page advance only here, after a usable response; e.g. once
                        // page 1 succeeds, page becomes 2 and the next request carries the
                        // returned cursor.
                        cursor = entity.getData().getCursors();
                        HomeForumFragment.this.page++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }


    public final void updateFooter(int itemsInPage) {
        // Judges from a raw item count, as for cached data: 25 items give state 1104 with more
        // available, 12 give 1105 with none, and a negative count changes nothing.
        if (itemsInPage >= PAGE_SIZE) {
            adapter.setFooterState(1104);
            HomeForumFragment.this.moreAvailable = true;
        } else if (itemsInPage < PAGE_SIZE && itemsInPage >= 0) {
            adapter.setFooterState(1105);
            HomeForumFragment.this.moreAvailable = false;
        }
    }

    public final void scrollToTop() {
        if (recyclerView != null) {

            // Both jumps are instant, so the jump to 20 is followed at once by the jump to 0.
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(20);
            }
            recyclerView.scrollToPosition(0);
        }
    }

    public final void resetPaging() {
        // Returns to page 1 with cursor "0" and cancels the last request, if any, before the
        // caller starts a new one.
        page = 1;
        cursor = "0";
        if (request != null) {
            request.cancel();
        }
    }


    public void onEvent(ChannelTag channelTag) {
        // Received from the bus once initData registers; only a fragment inside a channel whose
        // channel auth tag equals the event's tag reloads from page 1 at the top.
        if (isInChannel && channelAuth != null) {
            if (channelTag.getChannelTag().equals(channelAuth.getTag())) {
                resetPaging();
                scrollToTop();
                loadPage(page);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before destruction so the bus stops delivering ChannelTag events to this
        // fragment.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }


    /**
     * Fills the header and list from forumData, which must be non-null and have a non-null feed;
     * ext may be null. Callers check only forumData itself.
     */
    public final void showCachedForum() {
        // 显示缓存值
        HomeColumnForumExt homeColumnForumExt = forumData.getExt() == null ? null : forumData.getExt().getForumInfo();
        if (null != homeColumnForumExt){
            tv_forum_name.setText(homeColumnForumExt.getFname());
            tv_describe.setText(homeColumnForumExt.getDescrip());

            if (!StringUtils2.isEmpty(homeColumnForumExt.getLogo())){
                ImageLoader.INSTANCE.loadUrlWithOptions(img_forum ,homeColumnForumExt.getLogo(), ImageOptions.Companion.placeholderResBuilder(R.mipmap.icon_forum_default)
                        .errorRes(R.mipmap.icon_forum_default)
                        .build());
            }

            forumId = homeColumnForumExt.getFid();

        }

        // The cached data is added to an emptied adapter with addData rather than setData.
        mLoadingView.hide();
        adapter.cleanDataWithNotify();
        adapter.addData(forumData);
        // A cached feed under 20 items turns loading more off until a successful response sets
        // moreAvailable again.
        updateFooter(forumData.getFeed().size());
    }
}
