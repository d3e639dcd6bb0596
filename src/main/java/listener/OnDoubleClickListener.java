package listener;

/**
 * Told when a bar (tab bar, title bar) is tapped twice quickly, e.g. to scroll its list to the top.
 */
public interface OnDoubleClickListener {
    void onDoubleClick();
}
