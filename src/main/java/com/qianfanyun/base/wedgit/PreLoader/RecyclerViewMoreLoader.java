/*
 * Scroll listener that asks LoadMoreConfig whether the next page should load and, if so, requests
 * it. It checks on every downward scroll and again when scrolling stops. The last visible position
 * is read from linear, grid or staggered layouts; any other layout manager never triggers a load.
 */
package com.qianfanyun.base.wedgit.PreLoader;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import loadmore.LoadMoreConfig;

/**
 * 列表滚动到接近底部时加载下一页：最后一个可见项离末尾不超过配置的预加载数、且允许加载时，向页面要下一页。
 */
public class RecyclerViewMoreLoader extends RecyclerView.OnScrollListener {

    private final LoadMoreConfig config;

    public RecyclerViewMoreLoader(LoadMoreConfig config) {
        this.config = config;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only downward movement (dy > 0) runs the check, so scrolling back up never requests a
        // page.
        if (dy > 0) {
            check(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checking on idle catches lists that stop near the end without a further scroll event,
        // for example after a fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            check(recyclerView);
        }
    }

    private void check(RecyclerView recyclerView) {
        if (config == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return;
        }
        int itemCount = manager.getItemCount();
        int lastVisible = lastVisiblePosition(manager);
        // -1 means there is no visible item or the layout manager is unsupported, so nothing is
        // requested.
        if (lastVisible < 0) {
            return;
        }
        if (LoadMoreConfig.shouldLoadMore(config, lastVisible, itemCount)) {
            LoadMoreConfig.requestMore(config);
        }
    }

    private static int lastVisiblePosition(RecyclerView.LayoutManager manager) {
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the manager allocate one slot per span; the largest entry is the
            // furthest item shown in any column.
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            int max = -1;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        return -1;
    }
}
