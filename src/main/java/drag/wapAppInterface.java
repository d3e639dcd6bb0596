package drag;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when an item of a DragRecyclerView starts or stops being dragged or swiped
 * (ItemTouchHelper action state).
 */
public interface wapAppInterface {
    void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState);
}
