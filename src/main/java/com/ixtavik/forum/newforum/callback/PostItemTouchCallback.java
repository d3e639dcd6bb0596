/*
 * Long-press drag reordering for a RecyclerView of forum post items in which the first row,
 * position 0, is fixed. getMovementFlags gives that row no flags, and onMove refuses any move that
 * starts or ends there, so nothing can be placed above it. Accepted moves go to the
 * ItemTouchAdapter with raw adapter positions. onSwiped instead reports a position shifted down by
 * one. The list given to the constructor is kept in a field.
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

import com.qianfanyun.base.entity.forum.newforum.ForumItemEntity;

import java.util.List;

public class PostItemTouchCallback extends ItemTouchHelper.Callback {
    private ItemTouchAdapter itemTouchAdapter;
    private Drawable background = null;
    private int bkcolor = Color.WHITE;
    private OnDragListener onDragListener;
    private List<ForumItemEntity> list;

    public interface OnDragListener {
        void onStartDrag(int srcPos, RecyclerView.ViewHolder viewHolder);

        void onFinishDrag(int targetPos, RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public PostItemTouchCallback setOnDragListener(OnDragListener onDragListener) {
        this.onDragListener = onDragListener;
        return this;
    }

    /**
     * @param itemTouchAdapter 条目触摸回调
     */
    public PostItemTouchCallback(ItemTouchAdapter itemTouchAdapter, List<ForumItemEntity> list) {
        this.itemTouchAdapter = itemTouchAdapter;
        this.list = list;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Position 0 is locked whatever the count; every other row can be dragged.
        if (viewHolder.getAdapterPosition() == 0) {
            return makeMovementFlags(0, 0);
        }
        // Grid layouts allow four drag directions; any other layout allows vertical drag only.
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
        // Unlike the image callbacks, this delegates drawing for every action state, including
        // swipe.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
        int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
        // Checking both ends keeps row 0 in place: dragging row 2 up onto row 0 is refused, while
        // a move from row 2 to row 1 is passed on.
        if(fromPosition == 0 || toPosition == 0){
            return false;
        }
        // Positions are forwarded unchanged and include the fixed first row. Returning true tells
        // ItemTouchHelper the swap took place.
        itemTouchAdapter.onMove(fromPosition, toPosition, viewHolder);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int adapterPosition1 = viewHolder.getAdapterPosition();
        // Subtracts one so the index counts from the row after position 0: adapter position 3 is
        // reported as 2.
        itemTouchAdapter.onSwiped(adapterPosition1-1);
    }

    /**
     * This class calls onMove and onSwiped; it never calls onStartDrag or onFinishDrag.
     */
    public interface ItemTouchAdapter {
        public void onStartDrag(int pos, RecyclerView.ViewHolder viewHolder);

        public void onFinishDrag(int fromPosition, RecyclerView.ViewHolder viewHolder);

        public void onMove(int fromPosition, int toPosition, RecyclerView.ViewHolder viewHolder);

        public void onSwiped(int adapterPosition);
    }
}
