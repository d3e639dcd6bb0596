/*
 * Wraps a RecyclerView in a SwipeRefreshLayout and drives page requests through whichever listener
 * is registered. A pull or refresh sets the page to 1, and scrolling to the bottom raises the page
 * by one; both set loading until the caller reports back with handleData (or its aliases), addData
 * or loadMoreFailed, which end in finishRefresh. hasMore comes from whether the last batch filled
 * a page, and it blocks further load-more requests. A pull made while a later page is still
 * loading is deferred through pendingPull and replayed in finishRefresh.
 */
package com.qianfanyun.qfui.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qianfanyun.qfui.recycleview.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 下拉刷新、上拉加载的分页列表：外层 SwipeRefreshLayout，内层 RecyclerView。
 * 下拉时页码回到 1 并回调刷新；滑到底且上一页是满页（mPageSize 条）时页码加一并回调加载；
 * 数据交给 BaseQuickAdapter：第 1 页替换，之后追加。
 */
public class PullRefreshRecycleView extends FrameLayout {

    /** 加载下一页：page 为要加载的页码，size 为每页条数 */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int size);
    }

    /** 下拉刷新 */
    public interface OnPullListener {
        void onPull(int page, int pageSize);
    }

    /** 刷新或加载：page 为要加载的页码 */
    public interface OnLoadListener {
        void onLoad(int page, int size);
    }

    /** 刷新或加载：page 为要加载的页码，requestCode 0 为刷新、1 为加载更多 */
    public interface OnLoadDataListener {
        void onLoadData(int page, int requestCode);
    }

    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private BaseQuickAdapter adapter;
    /**
     * mPage is the page most recently requested; handleData reads it to choose between replacing
     * and appending. loading blocks overlapping load-more requests.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private boolean hasMore = true;
    private boolean pendingPull;
    private OnLoadMoreListener onLoadMoreListener;
    private OnPullListener onPullListener;
    private OnLoadListener onLoadListener;
    private OnLoadDataListener onLoadDataListener;

    public PullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRefreshRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(this::onPullDown);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // dy > 0 means the list scrolled towards its end, and canScrollVertically(1) false
                // means the bottom has been reached.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
    }

    private void onPullDown() {
        // 下一页还在加载时先不回到第 1 页：那一页到了（或失败）后再刷新，免得它被当成第 1 页
        if (loading && mPage > 1) {
            pendingPull = true;
            return;
        }
        mPage = 1;
        hasMore = true;
        loading = true;
        // The priority order differs from loadNextPage: a pull prefers onPullListener, then
        // onLoadListener, then onLoadDataListener with code 0, then onLoadMoreListener with page
        // 1.
        if (onPullListener != null) {
            onPullListener.onPull(mPage, mPageSize);
        } else if (onLoadListener != null) {
            onLoadListener.onLoad(mPage, mPageSize);
        } else if (onLoadDataListener != null) {
            onLoadDataListener.onLoadData(mPage, 0);
        } else if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(mPage, mPageSize);
        } else {
            // With no listener, the spinner stops at once, since nothing would ever call
            // finishRefresh.
            loading = false;
            refreshLayout.setRefreshing(false);
        }
    }

    private void loadNextPage() {
        if (!loadMoreEnabled || loading || !hasMore) {
            return;
        }
        // Returns before the page changes, so an onPullListener on its own never turns on loading
        // more.
        if (onLoadMoreListener == null && onLoadListener == null && onLoadDataListener == null) {
            return;
        }
        loading = true;
        // The page is raised before the call so the listener receives the page to fetch;
        // loadMoreFailed undoes this.
        mPage++;
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore(mPage, mPageSize);
        } else if (onLoadListener != null) {
            onLoadListener.onLoad(mPage, mPageSize);
        } else {
            onLoadDataListener.onLoadData(mPage, 1);
        }
    }

    // ------------------------------------------------------------------ 设置

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    public PullRefreshRecycleView setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public PullRefreshRecycleView addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
        return this;
    }

    public PullRefreshRecycleView setPullRefreshEnabled(boolean enabled) {
        refreshLayout.setEnabled(enabled);
        return this;
    }

    public PullRefreshRecycleView enablePullRefresh(boolean enabled) {
        return setPullRefreshEnabled(enabled);
    }

    public PullRefreshRecycleView setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    public PullRefreshRecycleView enableLoadMore(boolean enabled) {
        return setLoadMoreEnabled(enabled);
    }

    public int getmPage() {
        return mPage;
    }

    /**
     * Changes only the page number; hasMore and loading stay as they are.
     */
    public PullRefreshRecycleView setmPage(int page) {
        mPage = page;
        return this;
    }

    /**
     * The page size is also the threshold for hasMore: a batch smaller than this ends load-more.
     */
    public PullRefreshRecycleView setmPageSize(int pageSize) {
        mPageSize = pageSize;
        return this;
    }

    public PullRefreshRecycleView resetPage() {
        mPage = 1;
        hasMore = true;
        return this;
    }

    public PullRefreshRecycleView setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        return this;
    }

    public PullRefreshRecycleView setAdapter(BaseQuickAdapter adapter, OnLoadMoreListener loadMoreListener) {
        onLoadMoreListener = loadMoreListener;
        return setAdapter(adapter);
    }

    public PullRefreshRecycleView setAdapter(BaseQuickAdapter adapter, OnLoadMoreListener loadMoreListener, OnPullListener pullListener) {
        onPullListener = pullListener;
        return setAdapter(adapter, loadMoreListener);
    }

    public PullRefreshRecycleView setAdapter(BaseQuickAdapter adapter, OnLoadDataListener loadDataListener) {
        onLoadDataListener = loadDataListener;
        return setAdapter(adapter);
    }

    public PullRefreshRecycleView bindAdapter(BaseQuickAdapter adapter) {
        return setAdapter(adapter);
    }

    public PullRefreshRecycleView bindAdapter(BaseQuickAdapter adapter, OnLoadListener loadListener) {
        onLoadListener = loadListener;
        return setAdapter(adapter);
    }

    public PullRefreshRecycleView initAdapter(BaseQuickAdapter adapter) {
        return setAdapter(adapter);
    }

    public PullRefreshRecycleView initAdapter(BaseQuickAdapter adapter, OnPullListener pullListener) {
        onPullListener = pullListener;
        return setAdapter(adapter);
    }

    public PullRefreshRecycleView initAdapter(BaseQuickAdapter adapter, OnLoadMoreListener loadMoreListener) {
        return setAdapter(adapter, loadMoreListener);
    }

    public PullRefreshRecycleView initAdapter(BaseQuickAdapter adapter, OnLoadDataListener loadDataListener) {
        return setAdapter(adapter, loadDataListener);
    }

    // ------------------------------------------------------------------ 数据

    public List getData() {
        return adapter == null ? new ArrayList() : adapter.getData();
    }

    /**
     * 一页数据到了：第 1 页替换列表，之后追加；不满一页说明没有更多了。
     */
    @SuppressWarnings("unchecked")
    public void handleData(Collection data) {
        int size = data == null ? 0 : data.size();
        if (adapter != null) {
            // Page 1 or below replaces the list, and null clears it. On later pages an empty batch
            // leaves the list unchanged.
            if (mPage <= 1) {
                adapter.replaceData(data == null ? new ArrayList() : data);
            } else if (size > 0) {
                adapter.addData(data);
            }
        }
        // Example: with a page size of 10, a batch of 7 sets hasMore false. Exactly 10 keeps it
        // true, so one more request may come back empty.
        hasMore = size >= mPageSize;
        finishRefresh();
    }

    public void setPageData(Collection data) {
        handleData(data);
    }

    public void loadData(Collection data) {
        handleData(data);
    }

    @SuppressWarnings("unchecked")
    public void setData(Collection data) {
        // Forces replacement whatever page was requested.
        mPage = 1;
        handleData(data);
    }

    @SuppressWarnings("unchecked")
    public void addData(Collection data) {
        // Appends regardless of the current page; only hasMore and the loading state are updated.
        if (adapter != null && data != null && !data.isEmpty()) {
            adapter.addData(data);
        }
        hasMore = data != null && data.size() >= mPageSize;
        finishRefresh();
    }

    public void addPageData(Collection data) {
        handleData(data);
    }

    /** 加载失败：页码退回，可再次上拉 */
    public void loadMoreFailed() {
        // Example: if page 3 fails, mPage goes back to 2, and the next scroll to the bottom asks
        // for 3 again. A failed page 1 stays 1.
        if (mPage > 1) {
            mPage--;
        }
        finishRefresh();
    }

    public void showLoadMoreFailed() {
        loadMoreFailed();
    }

    public void finishRefresh() {
        loading = false;
        refreshLayout.setRefreshing(false);
        // The deferred pull runs after loading is cleared, so it passes the guard in onPullDown.
        if (pendingPull) {
            pendingPull = false;
            refresh();
        }
    }

    public void reset() {
        resetPage();
        finishRefresh();
    }

    public void resetState() {
        reset();
    }

    /** 回到第 1 页并触发刷新 */
    public void refresh() {
        // The spinner is turned on here because a refresh started from code does not come through
        // SwipeRefreshLayout's refresh callback.
        refreshLayout.setRefreshing(true);
        onPullDown();
    }

    public void notifyDataSetChanged() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
