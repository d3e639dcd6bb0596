package draglistener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when an item starts or stops being dragged or swiped (ItemTouchHelper action state).
 */
public interface OnItemStateChangedListener {
    void onItemStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
