/*
 * Shows a paged two-column grid of short videos in one of two lists, recommend or follow, picked
 * from the fragment arguments. init reads the arguments and shows the loading view or a login
 * prompt, then lazyLoad builds the views and asks for the first page. Scrolling, pull-to-refresh,
 * retry taps and login events all lead to loadData, which fills or extends the adapter and moves
 * page forward. The fields page, isLoading, noMoreData and requestSeq are shared across these
 * paths, and loadData needs initView to have created the adapter first. Event-bus handlers,
 * registered in init and released in onDestroy, change adapter items in place or reload the follow
 * list.
 */
package com.ixtavik.forum.fragment.pai;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.fragment.adapter.ShortVideoListAdapter;
import com.ixtavik.forum.util.ActivityNavigator;
import com.ixtavik.forum.util.StaticUtil;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.event.LoginOutEvent;
import com.qianfanyun.base.entity.event.pai.PaiDeleteEvent;
import com.qianfanyun.base.entity.event.pai.PaiNewLikeEvent;
import com.qianfanyun.base.entity.infoflowmodule.ShortVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.utilslibrary.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import app.api2.SideApi;
import app.model.LoginSuccessEvent;
import model.NewPostEvent;

import session.UserManager;

import http.HttpCallback;

import prefs.PreferenceHelper;

import retrofit2.Call;

import net.ApiClient;

/**
 * 拍-视频列表
 */
public class ShortVideoListFragment extends BaseLazyFragment {

    /**
     * Set by ShortVideoListFragment_ViewBinding from the fragment layout and set back to null by
     * its unbind, as is recyclerView.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * onScrolled loads the next page when fewer than this many items lie past the first span's
     * last visible position: with 30 items and last visible index 21, 30 - 21 = 9 < 10 triggers a
     * load.
     */
    public static final int LOAD_MORE_THRESHOLD = 10;

    public StaggeredGridLayoutManager layoutManager;
    public ShortVideoListAdapter adapter;
    public StaticUtil.ShortVideoListFragment.LIST_TYPE listType;
    /**
     * Next page to request; it advances only after a non-empty page and resetPage puts it back to
     * 1.
     */
    public int page = 1;
    /**
     * True from the start of loadData until onAfter of the newest request; it blocks both
     * scroll-triggered loads.
     */
    public boolean isLoading = false;
    /**
     * Set after a failure or an empty page and cleared by a non-empty page or resetPage; only
     * onScrolled checks it.
     */
    public boolean noMoreData = false;
    /**
     * Carried on the NewPostEvent sent after a first recommend page; null when the fragment has no
     * arguments.
     */
    public String tag;
    /**
     * Raised by each loadData; callbacks compare their captured copy with it, so only the newest
     * request changes state.
     */
    private int requestSeq = 0;


    /**
     * The keys used here, "list_type" and "tag", are the ones init reads back.
     */
    public static ShortVideoListFragment newInstance(StaticUtil.ShortVideoListFragment.LIST_TYPE type, String tag) {
        ShortVideoListFragment fragment = new ShortVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list_type", type);
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        initView();
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW) {
            if (UserManager.getInstance().isLogin()) {
                loadData();
            }
        } else {
            loadData();
        }
    }

    /**
     * 拉取拍-视频流列表数据
     */
    public void loadData() {
        // Stays 0 for the follow list; the recommend list sends the value the follow list last
        // stored.
        int new_post_id = 0;
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND) {
            new_post_id = PreferenceHelper.getInstance().getInt("new_post_id", 0);
        }
        isLoading = true;
        // Captured per request so a reply from a request replaced by a newer one, for example
        // after a refresh, is dropped.
        final int seq = ++requestSeq;
        adapter.setFooterState(1103);
        ApiClient.getInstance().create(SideApi.class).getVideoList(page + "", listType.getValue(), new_post_id).enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // A stale reply must not clear isLoading or stop the spinner while the newer
                // request is still running.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int errorType) {
                if (seq != requestSeq) {
                    return;
                }
                // On the first page the whole loading view shows the failure; later pages only
                // change the footer, so loaded items stay visible.
                if (page == 1) {
                    mLoadingView.showFailed(errorType);
                } else {
                    adapter.setFooterState(1106);
                }
                // Stops onScrolled from asking again; the footer retry, the failed-view tap or
                // settling at the list end still retry the same page.
                noMoreData = true;
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> data, int ret) {
                if (seq != requestSeq) {
                    return;
                }
                // Same whole-view versus footer split as onFail, using the server's return code.
                if (page == 1) {
                    mLoadingView.showRetFailed(false, data.getRet());
                } else {
                    adapter.setFooterState(1106);
                }
            }

            @Override
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> data) {
                if (seq != requestSeq) {
                    return;
                }
                mLoadingView.dismissLoadingView();
                if (page == 1) {
                    // Clearing before getVideoList means a refresh is not filtered against the old
                    // items it replaces.
                    adapter.getVideos().clear();
                }
                List<ShortVideoEntity> list = getVideoList(data);
                // The new-post count is sent only for a first recommend page, and only when ext is
                // present.
                if (page == 1 && listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND) {
                    if (data.getData() != null && data.getData().getExt() != null) {
                        MyApplication.getBus().post(new NewPostEvent(tag, data.getData().getExt().getNew_post()));
                    }
                }
                // Emptiness is judged on the raw feed, not on the filtered list, so a page whose
                // items were all duplicates still advances page.
                if (data.getData().getFeed() == null || data.getData().getFeed().size() == 0) {
                    if (page == 1) {
                        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND) {
                            mLoadingView.showEmpty(false);
                        } else {
                            mLoadingView.showEmpty("关注列表为空", "你关注的好友发布作品会出现在这里", false);
                        }
                        // Tapping the empty view asks for page 1 again, since page was not
                        // advanced.
                        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                loadData();
                                mLoadingView.showLoading(false);
                            }
                        });
                    } else {
                        adapter.setFooterState(1105);
                    }
                    noMoreData = true;
                } else {
                    if (page == 1) {
                        adapter.setData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // page moves forward only on this branch, so an empty or failed page is
                    // requested again on the next load.
                    adapter.setFooterState(1104);
                    page = page + 1;
                    noMoreData = false;
                }
                if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW) {
                    // FOLLOW writes the stored new_post_id and RECOMMEND reads it on its next
                    // load. A missing ext leaves the stored value as it was.
                    if (data.getData().getExt() != null) {
                        PreferenceHelper.getInstance().putInt("new_post_id", data.getData().getExt().getNew_post_id());
                    }
                }
            }
        });
    }

    /**
     * Maps a fastjson JSONObject onto clazz by converting it to a JSON string and parsing that;
     * any value that is not a JSONObject gives null instead of an exception.
     */
    public final <T> T parseJsonObject(Object o, Class clazz) {
        try {
            JSONObject json = (JSONObject) o;
            return (T) JSON.parseObject(json.toJSONString(), clazz);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /**
     * Returns an empty list when the feed is null. Items are checked only against the adapter's
     * current list by equals, not against each other within the same response.
     */
    public final List<ShortVideoEntity> getVideoList(BaseEntity<ModuleDataEntity.DataEntity> er) {
        List<ShortVideoEntity> list = new ArrayList<>();
        if (er.getData().getFeed() == null) {
            return list;
        }
        for (ModuleItemEntity item : er.getData().getFeed()) {
            ShortVideoEntity shortVideoEntity = parseJsonObject(item.getData(), ShortVideoEntity.class);
            if (!adapter.getVideos().contains(shortVideoEntity)) {
                list.add(shortVideoEntity);
            }
        }
        return list;
    }

    /**
     * Creates the adapter that loadData and the event handlers use, so it must run before any
     * load.
     */
    public final void initView() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new ShortVideoListAdapter(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // One index per span is returned, and only the first span's index is used.
                int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 21 items and last visible index 20, 20 + 1 == 21 loads. This path
                    // ignores noMoreData, so settling at the end asks for the current page again
                    // even after an empty page.
                    if (lastVisiblePositions[0] + 1 == adapter.getItemCount()) {
                        //滑动到最后一个item!
                        //加载下一页数据
                        if (!isLoading) {
                            loadData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isLoading && !noMoreData) {
                    // Only downward scrolls (dy > 0) count, so scrolling back up never loads.
                    if (dy > 0) {
                        int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null);
                        if (adapter.getItemCount() - lastVisiblePositions[0] < LOAD_MORE_THRESHOLD) {
                            //滑动到剩余加载数量
                            //加载下一页数据
                            loadData();
                        }
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Old items stay until the page-1 reply arrives and replaces them in onSuc.
                resetPage();
                loadData();
            }
        });
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retries the page that failed; page was not changed by the failure.
                loadData();
                mLoadingView.showLoading(false);
            }
        });
        adapter.setRetryListener(new ShortVideoListAdapter.RetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });
    }

    /**
     * Does not touch the adapter, so if the following request fails, the items already shown
     * remain.
     */
    public final void resetPage() {
        page = 1;
        noMoreData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init.
        MyApplication.getBus().unregister(this);
    }

    public void onEvent(PaiNewLikeEvent event) {
        // Events can arrive after init registers but before lazyLoad builds the adapter, hence the
        // null check.
        if(adapter != null){
            adapter.updateLikeState(event.getSideId(),event.isLike());
        }
    }

    /**
     * 网格条目间距，前两项额外增加顶部间距
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // A view being removed can report NO_POSITION (-1) and then gets only side and bottom
            // spacing.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0 || position == 1) {
                outRect.top = DensityUtil.dp2px(mContext, 7.0f);
            }
            // Each item gets 4dp on both sides, so two adjacent columns are 8dp apart and 4dp from
            // the list edges.
            outRect.left = DensityUtil.dp2px(mContext, 4.0f);
            outRect.right = DensityUtil.dp2px(mContext, 4.0f);
            outRect.bottom = DensityUtil.dp2px(mContext, 7.0f);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_short_video_list;
    }

    /**
     * Registers for bus events before any view work. With no arguments it falls back to RECOMMEND
     * and a null tag.
     */
    @Override
    public void init() {
        MyApplication.getBus().register(this);
        if (getArguments() != null) {
            listType = (StaticUtil.ShortVideoListFragment.LIST_TYPE) getArguments().getSerializable("list_type");
            tag = getArguments().getString("tag");
        } else {
            listType = StaticUtil.ShortVideoListFragment.LIST_TYPE.RECOMMEND;
        }
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW) {
            if (UserManager.getInstance().isLogin()) {
                mLoadingView.showLoading(false);
            } else {
                // Logged-out follow list: a tap on the prompt opens login, and a later
                // LoginSuccessEvent loads the list.
                mLoadingView.showEmptyWithIcon(ConfigHelper.getGoLoginDrawable(mContext), getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
                mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.openLogin(mContext);
                    }
                });
            }
        } else {
            mLoadingView.showLoading(false);
        }
    }


    /**
     * Shows the spinner at once and reloads page 1 after 1000 ms; when a refresh is already
     * showing nothing is queued, so repeated taps start only one reload.
     */
    public void scrollToTopAndRefresh() {
        // recyclerView is null before binding and after unbind.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
            if (!swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resetPage();
                        loadData();
                    }
                }, 1000);
            }
        }
    }

    public void onEvent(PaiDeleteEvent event) {
        if (adapter != null) {
            // Removes the deleted item without a reload; page is unchanged.
            adapter.removeVideo(event.getId());
        }
    }

    public void onEventMainThread(LoginSuccessEvent event) {
        // Only the follow list depends on login; the adapter check skips it when the views were
        // never built.
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW && adapter != null) {
            mLoadingView.showLoading(false);
            resetPage();
            loadData();
        }
    }

    /**
     * Shows the login prompt again but does not clear the adapter or reset page.
     */
    public void onEventMainThread(LoginOutEvent event) {
        if (listType == StaticUtil.ShortVideoListFragment.LIST_TYPE.FOLLOW && adapter != null) {
            mLoadingView.showEmptyWithIcon(ConfigHelper.getGoLoginDrawable(mContext), getResources().getString(R.string.pai_friend_dynamic_not_loading), false);
            mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNavigator.openLogin(mContext);
                }
            });
        }
    }
}
