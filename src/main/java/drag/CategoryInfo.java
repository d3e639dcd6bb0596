package drag;

/**
 * Told when a drag moves an item of a DragRecyclerView or a swipe removes one.
 */
public interface CategoryInfo {
    /** Returns whether the move is allowed. */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
