package tab;

/**
 * Told when a board's tab is about to change and when it has changed.
 */
public interface TabListener {
    void onTabPreselect(int position);

    void onTabSelected(int position);
}
