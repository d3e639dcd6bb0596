package drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Decides in which directions an item of a DragRecyclerView may be dragged or swiped
 * (ItemTouchHelper direction flags; 0 for none).
 */
public interface GroupInfo {
    int onDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int onSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
