package loadmore;

/**
 * What a list tells its load-more scroll listener (RecyclerViewMoreLoader): whether loading more is
 * allowed, whether a load is running, whether more pages exist, how many items before the end to
 * start, and how to load the next page.
 * <p>
 * Screens answer these under different names (isEnabled or isLoadMoreEnabled, hasMore or
 * hasMoreData, getPreloadCount or getThreshold, loadMore or onLoadMore, ...), so every name has a
 * neutral default and the loader reads them through the static helpers below, which combine them.
 */
public interface LoadMoreConfig {

    // ---- allowed ----
    default boolean isLoadMoreEnabled() {
        return true;
    }

    default boolean isEnabled() {
        return true;
    }

    default boolean isAutoLoadEnabled() {
        return true;
    }

    default boolean isDisabled() {
        return false;
    }

    default boolean isFailed() {
        return false;
    }

    default boolean isRefreshing() {
        return false;
    }

    default boolean isPreloading() {
        return false;
    }

    // ---- running ----
    default boolean isLoading() {
        return false;
    }

    default boolean isRequesting() {
        return false;
    }

    default boolean isLoadingMore() {
        return false;
    }

    // ---- more pages ----
    default boolean hasMore() {
        return false;
    }

    default boolean hasMoreData() {
        return false;
    }

    default boolean canLoadMore() {
        return false;
    }

    // ---- how early ----
    default int getPreloadCount() {
        return 0;
    }

    default int getThreshold() {
        return 0;
    }

    default int preloadThreshold() {
        return 0;
    }

    default int preloadCount() {
        return 0;
    }

    default int getPreloadOffset() {
        return 0;
    }

    default int getPreloadThreshold() {
        return 0;
    }

    default int getStartPage() {
        return 0;
    }

    // ---- load ----
    default void loadMore() {
    }

    default void onLoadMore() {
    }

    /** Loading more is allowed now: enabled, nothing running, more pages left. */
    static boolean canLoad(LoadMoreConfig c) {
        boolean allowed = c.isLoadMoreEnabled() && c.isEnabled() && c.isAutoLoadEnabled()
                && !c.isDisabled() && !c.isFailed() && !c.isRefreshing() && !c.isPreloading();
        boolean running = c.isLoading() || c.isRequesting() || c.isLoadingMore();
        boolean more = c.hasMore() || c.hasMoreData() || c.canLoadMore();
        return allowed && !running && more;
    }

    /** How many items before the end of the list the next page is asked for. */
    static int threshold(LoadMoreConfig c) {
        int t = Math.max(c.getPreloadCount(), c.getThreshold());
        t = Math.max(t, Math.max(c.preloadThreshold(), c.preloadCount()));
        t = Math.max(t, Math.max(c.getPreloadOffset(), c.getPreloadThreshold()));
        return t;
    }

    /** Whether the list, showing lastVisible of itemCount items, should load the next page now. */
    static boolean shouldLoadMore(LoadMoreConfig c, int lastVisible, int itemCount) {
        return itemCount > 0 && lastVisible >= itemCount - 1 - threshold(c) && canLoad(c);
    }

    /** Asks the screen for the next page. */
    static void requestMore(LoadMoreConfig c) {
        c.loadMore();
        c.onLoadMore();
    }
}
