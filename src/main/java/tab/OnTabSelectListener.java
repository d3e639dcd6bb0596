package tab;

/**
 * Told when a tab of a tab bar is selected, or selected again while already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    /**
     * 点了标签（选中与否都通知）
     */
    default void onTabClick(int position) {
    }

    void onTabReselect(int position);

    /** The tab that was selected before another one was chosen. */
    default void onTabUnselect(int position) {
    }

    /** A tab tapped twice in quick succession. */
    default void onTabDoubleClick(int position) {
    }
}
