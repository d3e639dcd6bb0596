package draglistener;

/**
 * Told when a drag moves an item of a DragRecyclerView (returns whether the move is allowed) or a
 * swipe removes one.
 */
public interface OnItemMoveListener {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
