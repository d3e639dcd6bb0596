package pager;

/**
 * Page events of a one-page-at-a-time RecyclerView (ViewPagerLayoutManager).
 */
public interface OnViewPagerListener {
    /** The first page has been laid out. */
    void onInitComplete();

    /** A page left the screen; isNext tells whether the list moved forward. */
    void onPageRelease(boolean isNext, int position);

    /** A page settled on screen; isBottom tells whether it is the last one. */
    void onPageSelected(int position, boolean isBottom);
}
