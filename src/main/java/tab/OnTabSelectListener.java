package tab;

/**
 * Told when a tab of a tab bar is selected, or selected again while already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /** The tab that was selected before another one was chosen. */
    default void onTabUnselect(int position) {
    }

    /** A tab tapped twice in quick succession. */
    default void onTabDoubleClick(int position) {
    }
}
