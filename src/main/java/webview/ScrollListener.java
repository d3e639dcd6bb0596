package webview;

/** Told each time the page scrolls, with the new and the old scroll offsets. */
public interface ScrollListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
}
