/*
 * Shows a paged feed for one topic or tab and refills it when a ChannelEvent arrives on the
 * application bus. init reads the arguments, finds the list and starts page 1, then attaches the
 * scroll and retry listeners. loadData picks the subject endpoint when sid is above zero,
 * otherwise the tab endpoint. A successful page 1 rebuilds the list as either a two-column
 * staggered grid with ColumnVideoAdapter or a VirtualLayoutManager list with
 * ForumPlateHeadDelegateAdapter, depending on show_style. Later pages append to one of them. The
 * fields page, cursor, loading and hasMore are shared between loadData's callback and the scroll
 * loader.
 */
package com.ixtavik.forum.fragment.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.ForumPlateHeadDelegateAdapter;
import com.ixtavik.forum.fragment.adapter.column.ColumnVideoAdapter;
import com.ixtavik.forum.util.ValueUtils;
import com.ixtavik.forum.wedgit.floatrecyclerview.ChildRecyclerView;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.ixtavik.forum.base.BaseLazyFragment;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.module.base.ModuleDivider;
import com.qianfanyun.base.wedgit.PreLoader.RecyclerViewMoreLoader;
import com.wangjing.utilslibrary.DensityUtil;
import com.wangjing.utilslibrary.LogUtil;

import loadmore.LoadMoreConfig;

import prefs.PreferenceHelper;

import app.api2.HomeApi;

import http.HttpCallback;

import retrofit2.Call;

import channel.ChannelEvent;

import net.ApiClient;

public class SpecialTopicChidFragment extends BaseLazyFragment {
    /**
     * Set only when a page 1 response has a show_style other than 1, so it stays null until then
     * and every footer update checks it first.
     */
    public BaseQfDelegateAdapter adapter;

    public ChildRecyclerView recyclerView;

    /**
     * Created in initViews and reused for the non-column style; the column style installs its own
     * StaggeredGridLayoutManager instead.
     */
    public VirtualLayoutManager layoutManager;

    /**
     * Starts at 1 and is incremented after each response with ret 0; a value of 1 makes onSuc
     * rebuild the adapter and decorations.
     */
    public int page = 1;
    /**
     * The cursor returned by the last response is sent with the next request; resetAndLoad puts it
     * back to "0".
     */
    public String cursor = "0";
    public boolean needFirstData = false;
    /**
     * True from the start of a request until onAfter runs; the scroll loader reads it through
     * isLoading.
     */
    public boolean loading = false;
    /**
     * Taken from hasModuleData of each successful response and handed to the scroll loader through
     * hasMoreData.
     */
    public boolean hasMore = true;

    /**
     * A value above zero selects the subject endpoint; otherwise tabId and tid drive the tab
     * request.
     */
    public int sid;
    public int tabId;
    public int tid;

    /**
     * The argument keys written here must match the ones init reads back.
     */
    public static SpecialTopicChidFragment newInstance(int sid, int tabId, int tid, boolean getFirstData) {
        SpecialTopicChidFragment f = new SpecialTopicChidFragment();
        Bundle args = new Bundle();
        args.putInt("sid", sid);
        args.putInt("tab_id", tabId);
        args.putInt("tid", tid);
        args.putBoolean("needGetFirstData", getFirstData);
        f.setArguments(args);
        return f;
    }

    /**
     * Loads when its view is made (init, through initViews); being shown the first time loads
     * nothing more.
     */
    @Override
    public void onFirstUserVisible() {

    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public final void loadData() {
        loading = true;
        // Read fresh on each call with an empty default, and only the tab request sends it.
        final String select_name = PreferenceHelper.getInstance().getString("select_name", "");
        Call<BaseEntity<ModuleDataEntity.DataEntity>> call = null;
        if (sid > 0) {
            call = ApiClient.getInstance().create(HomeApi.class).getSubjectIndex(sid, tid, page, cursor, 1);
        } else {
            call = ApiClient.getInstance().create(HomeApi.class).getTabDataWithTag(tabId, tid, 0, page, cursor, select_name, ValueUtils.INSTANCE.getSelectCityAdcode());
        }
        call.enqueue(new HttpCallback<BaseEntity<ModuleDataEntity.DataEntity>>() {
            @Override
            public void onAfter() {
                // Clearing loading here lets isLoading report false again, so the scroll loader
                // can ask for another page.
                try {
                    loading = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Call<BaseEntity<ModuleDataEntity.DataEntity>> call, Throwable t, int statusCode) {
                try {
                    // 接口请求失败
                    mLoadingView.showFailed(false, statusCode);
                    // This replaces the failed-click listener set in initListeners; page and
                    // cursor are unchanged on failure, so the retry asks for the same page.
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
            public void onSuc(BaseEntity<ModuleDataEntity.DataEntity> entity) {
                // Only ret 0 with data counts as success; any other ret shows the failed view with
                // that code.
                if (entity.getRet() == 0 && entity.getData() != null) {
                    ModuleDataEntity.DataEntity.ExtEntity extEntity = entity.getData().getExt();
                    // The cursor is stored before the page check so the next request continues
                    // from this response on both the first and later pages.
                    cursor = entity.getData().getCursors();
                    if (mLoadingView.isShowing()) {
                        mLoadingView.dismissLoadingView();
                    }
                    if (page == 1) {
                        // Every decoration is removed before the style is chosen, so reloading
                        // page 1 in either style never stacks a ModuleDivider with a spacing
                        // decoration.
                        while (recyclerView.getItemDecorationCount() > 0) {
                            recyclerView.removeItemDecorationAt(0);
                        }
                        if (extEntity.getShow_style() == 1) {
                            // 展示样式分为双列
                            columnAdapter = new ColumnVideoAdapter(mContext);
                            columnAdapter.setShowVideoTag(true);
                            columnAdapter.setShowLike(false);
                            // This local shadows the field, which stays the VirtualLayoutManager
                            // used by the other branch.
                            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

                            recyclerView.setLayoutManager(layoutManager);
                            // Earlier decorations were removed above, so each reload of page 1
                            // leaves a single spacing decoration on the list.
                            recyclerView.addItemDecoration(new ItemSpacingDecoration());
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(columnAdapter);
                        } else {
                            // 展示样式为现有样式
                            recyclerView.setLayoutManager(SpecialTopicChidFragment.this.layoutManager);
                            // A new delegate adapter is built on each page 1 load, sharing the
                            // list's recycled view pool and the field layout manager.
                            adapter = new ForumPlateHeadDelegateAdapter(mContext, recyclerView.getRecycledViewPool(), layoutManager);
                            recyclerView.addItemDecoration(new ModuleDivider(mContext, adapter.getAdapters()));
                            // A change duration of 0 makes item change updates skip the default
                            // animation time.
                            if (recyclerView.getItemAnimator() != null) {
                                recyclerView.getItemAnimator().setChangeDuration(0);
                            }
                            recyclerView.setAdapter(adapter);
                        }

                        // A null or empty feed on page 1 shows the empty view; the new adapter is
                        // already installed but receives no data.
                        if (entity.getData().getFeed() == null || entity.getData().getFeed().size() == 0) {
                            mLoadingView.showEmpty(false);
                        } else {
                            if (extEntity.getShow_style() == 1) {
                                columnAdapter.replaceFeed(entity.getData());
                            } else {
                                adapter.setData(entity.getData().getFeed());
                            }
                        }
                    } else {
                        // Later pages pick the adapter from the show_style of their own response
                        // and append to it.
                        if (extEntity.getShow_style() == 1) {
                            columnAdapter.appendFeed(entity.getData());
                        } else {
                            adapter.addData(entity.getData());
                        }
                    }

                    // 查看是否还有下一页
                    if (entity.getData().hasModuleData()) {
                        // 有就设置回原来的状态
                        if (columnAdapter != null) {
                            columnAdapter.setFooterState(1104);
                        }
                        hasMore = true;
                        if (adapter != null) {
                            adapter.setFooterState(1104);
                        }
                    } else {
                        // 没有就直接显示没有更多
                        if (columnAdapter != null) {
                            columnAdapter.setFooterState(1105);
                        }
                        hasMore = false;
                        if (adapter != null) {
                            adapter.setFooterState(1105);
                        }
                    }
                    // Incremented after any ret 0 response, including an empty page 1.
                    page++;
                } else {
                    mLoadingView.showFailed(false, entity.getRet());
                }
            }

            @Override
            public void onOtherRet(BaseEntity<ModuleDataEntity.DataEntity> entity, int ret) {
                mLoadingView.showFailed(false, ret);
            }
        });
    }

    public final void initListeners() {
        // The loader reads the shared loading and hasMore fields; the preload threshold given is 4
        // and loading more is always enabled.
        recyclerView.addOnScrollListener(new RecyclerViewMoreLoader(new LoadMoreConfig() {
            @Override
            public int getPreloadThreshold() {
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
            public boolean hasMoreData() {
                return hasMore;
            }

            @Override
            public void onLoadMore() {
                // loadData is called once per scroll event, even if both adapters exist.
                if (adapter != null) {
                    // loading is set before loadData, which sets it again.
                    loading = true;
                    adapter.setFooterState(1103);
                    loadData();
                }

                if (columnAdapter != null) {
                    columnAdapter.setFooterState(1103);
                    // When both adapters exist, the request was already made in the branch above,
                    // so it is made here only when adapter is null.
                    if (adapter == null) {
                        loadData();
                    }
                }

            }


        }));
        // Both retry listeners call loadData without resetting page or cursor.
        mLoadingView.setOnFailedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });

        mLoadingView.setOnEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingView.showLoading(false);
                loadData();
            }
        });
    }

    /**
     * Must run before any loadData callback, because onSuc uses recyclerView and the layoutManager
     * field.
     */
    public final void initViews() {
        recyclerView = getRootView().findViewById(R.id.recyclerView);
        layoutManager = new VirtualLayoutManager(mContext);

        resetAndLoad();
    }

    /**
     * Resetting page to 1 and cursor to "0" makes the next response rebuild the list from scratch.
     */
    public final void resetAndLoad() {
        page = 1;
        cursor = "0";
        loadData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in init.
        MyApplication.getBus().unregister(this);
        super.onDestroy();
    }

    /**
     * A ChannelEvent scrolls the list to the top and reloads from page 1.
     */
    public void onEvent(ChannelEvent channelEvent) {
        recyclerView.scrollToPosition(0);
        resetAndLoad();
    }

    /**
     * Example: position 0 gets only a 7dp bottom offset, positions 1 and 2 get a 7dp top, 4dp left
     * and right and a 7dp bottom, and position 3 onward gets the same without the top offset.
     */
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);

            // getChildAdapterPosition returns -1 for a view without an adapter position, which
            // then gets the default offsets.
            int position = parent.getChildAdapterPosition(view);

            // 设置位置1和位置2的item的上部间距
            if (position == 1 || position == 2) {
                outRect.top = DensityUtil.dp2px(mContext, 7);
            }

            // 设置其他间距
            outRect.left = DensityUtil.dp2px(mContext, 4);
            outRect.right = DensityUtil.dp2px(mContext, 4);
            outRect.bottom = DensityUtil.dp2px(mContext, 7);

            // 第一个item不需要左右间距
            if (position == 0) {
                outRect.left = DensityUtil.dp2px(mContext, 0);
                outRect.right = DensityUtil.dp2px(mContext, 0);
            }
        }
    }

    /**
     * Set only when a page 1 response has show_style 1, and it stays non-null afterward.
     */
    public ColumnVideoAdapter columnAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_column_topic_child;
    }

    @Override
    public void init() {
        // The isRegistered check keeps a repeated init from registering this fragment twice.
        if (!MyApplication.getBus().isRegistered(this)) {
            MyApplication.getBus().register(this);
        }
        // Without arguments, sid, tabId and tid stay 0, so loadData uses the tab endpoint with
        // tabId 0.
        if (getArguments() != null) {
            sid = getArguments().getInt("sid");
            tabId = getArguments().getInt("tab_id");
            tid = getArguments().getInt("tid");
            needFirstData = getArguments().getBoolean("needGetFirstData");

        }
        // initViews must come first, because initListeners adds the scroll listener to the
        // recyclerView it finds.
        initViews();
        initListeners();
        LogUtil.e("HomeSpecialTopicChildFragment", "init" + tid);
    }
}
