package tab;

/**
 * Told when a tab of a tab bar is selected, or selected again while already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
