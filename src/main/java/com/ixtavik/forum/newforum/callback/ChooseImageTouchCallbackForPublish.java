/*
 * Same long-press drag reordering as ChooseImageTouchCallback, with two differences. The last item
 * is locked no matter how many items there are, and in non-grid layouts items move left and right
 * instead of up and down. ItemTouchHelper reads getMovementFlags, then calls onMove for each
 * crossed position, which passes accepted moves to the ItemTouchAdapter. Swiping stays off.
 */
package com.ixtavik.forum.newforum.callback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ChooseImageTouchCallbackForPublish extends ItemTouchHelper.Callback {
    private ItemTouchAdapter itemTouchAdapter;
    private Drawable background = null;
    private int bkcolor = Color.WHITE;
    private OnDragListener onDragListener;


    public interface OnDragListener {
        void onStartDrag(int srcPos, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int targetPos, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public ChooseImageTouchCallbackForPublish setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    /**
     * @param itemTouchAdapter 条目触摸回调
     */
    public ChooseImageTouchCallbackForPublish(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No item count test here: with 3 items position 2 is fixed, and with 9 items position 8
        // is still fixed.
        if (viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
            return makeMovementFlags(0, 0);
        }
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //拖拽的方向 上下左右
            final int dragFlags;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            //拖拽的方向 左右
            final int dragFlags;
            // Non-grid layouts drag horizontally only, so a vertical gesture does not move the
            // item.
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the swipe state skips default drawing, and swipe is never enabled.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // Refusing moves that start or end on the last position keeps the trailing item in place.
        // A false return tells ItemTouchHelper that no swap happened.
        if (fromPosition == recyclerView.getAdapter().getItemCount() - 1) {
            return false;
        }
        if (toPosition == recyclerView.getAdapter().getItemCount() - 1) {
            return false;
        }
        // The adapter must reorder its data itself. Returning true lets ItemTouchHelper go on
        // tracking the item at its new position.
        itemTouchAdapter.onMove(fromPosition, toPosition, viewHolder);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Passes the raw adapter position with no offset.
        int adapterPosition1 = viewHolder.getAdapterPosition();
        itemTouchAdapter.onSwiped(adapterPosition1);
    }

    /**
     * Only onMove and onSwiped are called from this class.
     */
    public interface ItemTouchAdapter {
        public void onStartDrag(int pos, RecyclerView.ViewHolder viewHolder);

        public void onFinishDrag(int fromPosition, RecyclerView.ViewHolder viewHolder);

        public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder);

        public void onSwiped(int adapterPosition);
    }
}
