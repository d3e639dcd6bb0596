/*
 * Drives long-press drag reordering of items in a RecyclerView of chosen images and hands each
 * accepted move to an ItemTouchAdapter. ItemTouchHelper first asks getMovementFlags which
 * directions an item may move, then calls onMove for each position the dragged item crosses, and
 * the adapter reorders its own data. The last item stays fixed while the list holds fewer than
 * nine entries, both as a drag source and as a drop target. Swiping is turned off, both by zero
 * swipe flags and by isItemViewSwipeEnabled returning false.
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

public class ChooseImageTouchCallback extends ItemTouchHelper.Callback {
    private ItemTouchAdapter itemTouchAdapter;
    private Drawable background = null;
    private int bkcolor = Color.WHITE;
    private OnDragListener onDragListener;


    public interface OnDragListener {
        void onStartDrag(int srcPos, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int targetPos, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    public ChooseImageTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    /**
     * @param itemTouchAdapter 条目触摸回调
     */
    public ChooseImageTouchCallback(ItemTouchAdapter itemTouchAdapter) {
        this.itemTouchAdapter = itemTouchAdapter;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Locks the trailing item only while the count is below nine: with 5 items, position 4
        // gets no flags and cannot be picked up; with 9 items, position 8 can be dragged like any
        // other.
        if (viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1 && recyclerView.getAdapter().getItemCount() < 9) {
            return makeMovementFlags(0, 0);
        }
        // Grid layouts allow drag in all four directions, since a neighbour can sit beside as well
        // as above; any other layout manager allows vertical drag only.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            //拖拽的方向 上下左右
            final int dragFlags;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            //拖拽的方向 上下
            final int dragFlags;
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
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
        // Default drawing is skipped only for the swipe state, which the flags never enable, so
        // drag drawing always goes through the base class.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // Both ends of the move are checked with the same rule as getMovementFlags. Returning
        // false tells ItemTouchHelper that no swap happened, so nothing can be dropped onto the
        // trailing item either.
        if (fromPosition == recyclerView.getAdapter().getItemCount() - 1 && recyclerView.getAdapter().getItemCount() < 9) {
            return false;
        }
        if (toPosition == recyclerView.getAdapter().getItemCount() - 1 && recyclerView.getAdapter().getItemCount() < 9) {
            return false;
        }
        // The adapter is expected to move the backing data and notify the RecyclerView. Returning
        // true tells ItemTouchHelper the swap took place, so it keeps tracking the item from its
        // new position.
        itemTouchAdapter.onMove(fromPosition, toPosition, viewHolder);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Forwards the adapter position unchanged, unlike PostItemTouchCallback, which subtracts
        // one.
        int adapterPosition1 = viewHolder.getAdapterPosition();
        itemTouchAdapter.onSwiped(adapterPosition1);
    }

    /**
     * Of its four methods, this class calls only onMove and onSwiped.
     */
    public interface ItemTouchAdapter {
        public void onStartDrag(int pos, RecyclerView.ViewHolder viewHolder);

        public void onFinishDrag(int fromPosition, RecyclerView.ViewHolder viewHolder);

        public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder);

        public void onSwiped(int adapterPosition);
    }
}
