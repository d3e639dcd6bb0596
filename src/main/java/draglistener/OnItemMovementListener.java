package draglistener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the ItemTouchHelper directions in which an item may be dragged or swiped (0 for none).
 */
public interface OnItemMovementListener {
    int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
