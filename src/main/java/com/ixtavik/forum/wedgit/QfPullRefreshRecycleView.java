/*
 * Wraps a SwipeRefreshLayout around a RecyclerView and drives page loading through a single
 * OnRefreshListener callback that receives the page number to fetch. A pull-down or a refresh
 * requests page 1, and scrolling down near the end requests mPage. The caller answers each request
 * with onLoadSuccess, onDataLoaded or onLoadFailed, or one of their aliases; these end the loading
 * state, move mPage and set the adapter footer. isLoading blocks overlapping load-more requests,
 * and hasMore and loadMoreEnabled gate them.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.BaseEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleDataEntity;
import com.qianfanyun.base.wedgit.LoadingView;

/**
 * 下拉刷新、上拉分页的列表：SwipeRefreshLayout 包一个 RecyclerView（VirtualLayoutManager + BaseQfDelegateAdapter）。
 * 页码从 1 开始，刷新回到第 1 页；加载成功且有数据时页码加一，没有数据时不再加载更多。
 */
public class QfPullRefreshRecycleView extends FrameLayout {

    /**
     * Footer states, passed unchanged to the adapter's setFooterState.
     */
    public static final int FOOTER_LOADING = 1103;
    public static final int FOOTER_LOAD_MORE = 1104;
    public static final int FOOTER_NO_MORE = 1105;
    public static final int FOOTER_AGAIN = 1106;
    public static final int FOOTER_HIDE = 1107;

    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public VirtualLayoutManager mLayoutManager;
    public BaseQfDelegateAdapter delegateAdapter;
    public LoadingView loadingView;
    public OnRefreshListener onRefreshListener;
    /**
     * Next page to request; it starts at 1 and only onDataLoaded advances it, when a page returns
     * items.
     */
    public int mPage = 1;
    /**
     * True from the moment a request is made until a result callback calls finishRefresh.
     */
    public boolean isLoading = false;
    public boolean hasMore = true;
    public boolean loadMoreEnabled = true;
    public String emptyText = "暂无内容";
    public boolean emptyTransparent = false;
    /**
     * Set when a refresh is asked for during a load-more; the next result callback drops its
     * result and refreshes instead.
     */
    private boolean pendingRefresh = false;

    public QfPullRefreshRecycleView(Context context) {
        this(context, null);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfPullRefreshRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        mLayoutManager = new VirtualLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only a downward scroll while idle, with more pages, load-more enabled and a
                // listener present, can trigger a load; this check is also what makes the
                // unchecked listener call in loadMore safe to reach.
                if (dy <= 0 || isLoading || !hasMore || !loadMoreEnabled || onRefreshListener == null) {
                    return;
                }
                RecyclerView.LayoutManager lm = rv.getLayoutManager();
                // The position check needs a LinearLayoutManager; with any other manager, no
                // load-more starts.
                if (lm instanceof LinearLayoutManager && rv.getAdapter() != null) {
                    int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                    // Triggers when the last visible item is within the final two, e.g. with 20
                    // items once index 18 is visible.
                    if (last >= rv.getAdapter().getItemCount() - 2) {
                        loadMore();
                    }
                }
            }
        });
    }

    public interface OnRefreshListener {
        void refrishOrLoadMore(int page);
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

    public VirtualLayoutManager getmLayoutManager() {
        return mLayoutManager;
    }

    public BaseQfDelegateAdapter getAdapter() {
        return delegateAdapter;
    }

    public int getmPage() {
        return mPage;
    }

    /**
     * Also re-enables load-more, since a fresh list may have further pages.
     */
    public void resetPage() {
        mPage = 1;
        hasMore = true;
    }

    public QfPullRefreshRecycleView setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    public QfPullRefreshRecycleView setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    /** 失败后点重试时按页码重新加载 */
    public QfPullRefreshRecycleView setOnLoadDataListener(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    public interface OnRetryListener {
        void onRetry(int page);
    }

    /**
     * 第 1 页加载失败后点 LoadingView 重试时，显示加载中并交给 listener 重新加载当前页。
     */
    public QfPullRefreshRecycleView setOnRetryListener(final OnRetryListener listener) {
        // The click handler is set only if a LoadingView was given before this call, so
        // setLoadingView has to come first.
        if (loadingView != null) {
            loadingView.setOnFailedClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingView.showLoading();
                    // mPage is still the page that failed, because it only advances on success.
                    listener.onRetry(mPage);
                }
            });
        }
        return this;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public QfPullRefreshRecycleView setDelegateAdapter(BaseQfDelegateAdapter adapter) {
        this.delegateAdapter = adapter;
        recyclerView.setAdapter(adapter);
        return this;
    }

    public QfPullRefreshRecycleView setAdapter(BaseQfDelegateAdapter adapter) {
        return setDelegateAdapter(adapter);
    }

    public QfPullRefreshRecycleView setEmptyTip(String text, boolean transparent) {
        this.emptyText = text;
        this.emptyTransparent = transparent;
        return this;
    }

    public QfPullRefreshRecycleView setEmptyText(String text) {
        this.emptyText = text;
        return this;
    }

    public QfPullRefreshRecycleView setEmptyText(String text, boolean transparent) {
        return setEmptyTip(text, transparent);
    }

    public QfPullRefreshRecycleView setRefreshEnabled(boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
        return this;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        setRefreshEnabled(enabled);
    }

    public void setPullEnabled(boolean enabled) {
        setRefreshEnabled(enabled);
    }

    public QfPullRefreshRecycleView setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        return this;
    }

    /** 回到第 1 页重新加载 */
    public void refresh() {
        // While a later page is loading, the refresh is deferred rather than started, so that
        // page's late result cannot land after the new first page. A refresh during a page-1 load
        // starts again at once.
        if (isLoading && mPage > 1) {
            pendingRefresh = true;
            return;
        }
        resetPage();
        isLoading = true;
        if (onRefreshListener != null) {
            // The caller must answer with a result callback; otherwise isLoading stays true and
            // load-more stays blocked.
            onRefreshListener.refrishOrLoadMore(mPage);
        } else {
            // Without a listener there is nothing to load, so the spinner and the loading flag are
            // reset at once.
            swipeRefreshLayout.setRefreshing(false);
            isLoading = false;
        }
    }

    private boolean consumePendingRefresh() {
        if (!pendingRefresh) {
            return false;
        }
        pendingRefresh = false;
        // isLoading is cleared first; otherwise refresh would see a load in progress with mPage
        // above 1 and defer again.
        isLoading = false;
        refresh();
        return true;
    }

    /**
     * Requests mPage without resetting it, and expects onRefreshListener to be set, which the
     * scroll listener checks before calling.
     */
    public void loadMore() {
        isLoading = true;
        setFooter(FOOTER_LOADING);
        onRefreshListener.refrishOrLoadMore(mPage);
    }

    public void autoRefresh(boolean showRefreshing) {
        if (showRefreshing) {
            // Shows the spinner directly, since setRefreshing does not fire the pull listener.
            swipeRefreshLayout.setRefreshing(true);
        }
        refresh();
    }

    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void stopRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void finishRefresh() {
        stopRefresh();
        isLoading = false;
    }

    public void finishLoading() {
        finishRefresh();
    }

    public void scrollToTop(boolean refresh) {
        recyclerView.scrollToPosition(0);
        if (refresh) {
            autoRefresh(true);
        }
    }

    /** 一页数据到了：第 1 页先清空再填，数据为空时不再加载更多 */
    public void onLoadSuccess(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        // A deferred refresh takes priority: this page's data is discarded and page 1 is requested
        // instead.
        if (consumePendingRefresh()) {
            return;
        }
        finishRefresh();
        if (loadingView != null) {
            loadingView.dismissLoadingView();
        }
        ModuleDataEntity.DataEntity data = entity == null ? null : entity.getData();
        boolean empty = data == null || data.getFeed() == null || data.getFeed().isEmpty();
        if (delegateAdapter != null) {
            // Page 1 replaces the list and later pages append to it; only page 1 calls
            // notifyDataSetChanged here.
            if (mPage == 1) {
                delegateAdapter.cleanData();
                delegateAdapter.clearFeedItems();
            }
            if (data != null) {
                delegateAdapter.addData(data);
            }
            if (mPage == 1) {
                delegateAdapter.notifyDataSetChanged();
            }
        }
        // Moves the page and the footer, e.g. page 1 with 20 items leaves mPage at 2 with the
        // load-more footer. The second consumePendingRefresh inside finds nothing pending, because
        // the flag was already cleared above.
        onDataLoaded(empty ? 0 : data.getFeed().size());
        // mPage can still be 1 here only if the page was empty, because onDataLoaded did not
        // advance it. The empty view then shows only if no sub-adapter remains.
        if (mPage == 1 && empty && (delegateAdapter == null || delegateAdapter.getAdapters().isEmpty()) && loadingView != null) {
            loadingView.showEmpty(emptyText, emptyTransparent);
        }
    }

    public void handleSuccess(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        onLoadSuccess(entity);
    }

    public void loadSuccess(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        onLoadSuccess(entity);
    }

    public void onSuccess(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        onLoadSuccess(entity);
    }

    public void setData(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        onLoadSuccess(entity);
    }

    public void showPage(BaseEntity<ModuleDataEntity.DataEntity> entity) {
        onLoadSuccess(entity);
    }

    /** 这一页加载到了 count 条：有数据时翻到下一页，没有时显示“没有更多” */
    public void onDataLoaded(int count) {
        if (consumePendingRefresh()) {
            return;
        }
        finishRefresh();
        if (count > 0) {
            // Each non-empty page advances the page number, e.g. from 2 to 3 after the second page
            // returns 20 items.
            mPage++;
            hasMore = true;
            setFooter(loadMoreEnabled ? FOOTER_LOAD_MORE : FOOTER_HIDE);
        } else {
            hasMore = false;
            // An empty first page hides the footer, while an empty later page shows the no-more
            // footer, e.g. at mPage 3 after two full pages.
            setFooter(mPage == 1 ? FOOTER_HIDE : FOOTER_NO_MORE);
        }
    }

    public void notifyItemCount(int count) {
        onDataLoaded(count);
    }

    /** 加载失败：第 1 页交给 LoadingView 显示失败，之后的页在底部显示“重试” */
    public void onLoadFailed(int code) {
        if (consumePendingRefresh()) {
            return;
        }
        finishRefresh();
        // A failed first page with nothing on screen goes to the LoadingView; otherwise the loaded
        // items stay and the footer offers a retry. mPage is unchanged, so a retry requests the
        // same page.
        if (mPage == 1 && loadingView != null && (delegateAdapter == null || delegateAdapter.getAdapters().isEmpty())) {
            loadingView.showFailed(code);
        } else {
            setFooter(FOOTER_AGAIN);
        }
    }

    public void handleFailure(int code) {
        onLoadFailed(code);
    }

    public void showError(int code) {
        onLoadFailed(code);
    }

    public void loadFailed(int code) {
        onLoadFailed(code);
    }

    public void showFailure(int code) {
        onLoadFailed(code);
    }

    public void onFailure(int code) {
        onLoadFailed(code);
    }

    public void setLoadFailed(int code) {
        onLoadFailed(code);
    }

    public void setFooter(int state) {
        if (delegateAdapter != null) {
            // Without an adapter, footer changes are dropped.
            delegateAdapter.setFooterState(state);
        }
    }
}
