package tab;

/**
 * Told when a tab of a tab bar is selected, or selected again while already selected.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /**
     * 选中别的标签时，之前选中的标签
     */
    default void onTabUnselect(int position) {
    }

    /**
     * 点了标签（选中与否都通知）
     */
    default void onTabClick(int position) {
    }
}
