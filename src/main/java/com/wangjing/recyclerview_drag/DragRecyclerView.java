package com.wangjing.recyclerview_drag;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import drag.CategoryInfo;
import drag.GroupInfo;
import drag.wapAppInterface;
import draglistener.OnItemMoveListener;
import draglistener.OnItemMovementListener;
import draglistener.OnItemStateChangedListener;

/**
 * A RecyclerView whose items can be dragged to new places (and swiped away when enabled). The
 * listeners decide which moves are allowed and carry them out in the adapter; a listener may come
 * in either of the two forms the pages use (draglistener.* or drag.*).
 */
public class DragRecyclerView extends RecyclerView {
    private final DragCallback dragCallback = new DragCallback();
    private final ItemTouchHelper itemTouchHelper;
    private boolean longPressDragEnabled;
    private boolean itemViewSwipeEnabled;

    private OnItemMoveListener onItemMoveListener;
    private CategoryInfo categoryInfo;
    private OnItemMovementListener onItemMovementListener;
    private GroupInfo groupInfo;
    private OnItemStateChangedListener onItemStateChangedListener;
    private wapAppInterface stateInterface;

    public DragRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
    }

    /**
     * Starts dragging this item at once (for a drag handle). A row bound while the list lays itself
     * out is under no finger: RecyclerView puts it back in the list for its bind, where
     * ItemTouchHelper would hold it and drag it at the next touch, whichever row that touches. Its
     * movement flags are asked, as for any drag start, and the drag is left to a touch.
     */
    public void startDrag(ViewHolder viewHolder) {
        if (isComputingLayout()) {
            dragCallback.getMovementFlags(this, viewHolder);
            return;
        }
        itemTouchHelper.startDrag(viewHolder);
    }

    public void setOnItemMoveListener(OnItemMoveListener listener) {
        onItemMoveListener = listener;
    }

    public void setOnItemMoveListener(CategoryInfo listener) {
        categoryInfo = listener;
    }

    public void setOnItemMovementListener(OnItemMovementListener listener) {
        onItemMovementListener = listener;
    }

    public void setOnItemMovementListener(GroupInfo listener) {
        groupInfo = listener;
    }

    public void setOnItemStateChangedListener(OnItemStateChangedListener listener) {
        onItemStateChangedListener = listener;
    }

    public void setOnItemStateChangedListener(wapAppInterface listener) {
        stateInterface = listener;
    }

    /** Without a movement listener: all four ways in a grid, along the list otherwise. */
    private int defaultDragFlags() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return ItemTouchHelper.UP | ItemTouchHelper.DOWN;
    }

    private class DragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            int dragFlags;
            int swipeFlags;
            if (onItemMovementListener != null) {
                dragFlags = onItemMovementListener.getMovementFlags(recyclerView, viewHolder);
                swipeFlags = onItemMovementListener.getSwipeFlags(recyclerView, viewHolder);
            } else if (groupInfo != null) {
                dragFlags = groupInfo.onDragFlags(recyclerView, viewHolder);
                swipeFlags = groupInfo.onSwipeFlags(recyclerView, viewHolder);
            } else {
                dragFlags = defaultDragFlags();
                swipeFlags = 0;
            }
            if (dragFlags < 0) {
                dragFlags = 0;
            }
            if (swipeFlags < 0) {
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder source, @NonNull ViewHolder target) {
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            if (from == NO_POSITION || to == NO_POSITION) {
                return false;
            }
            if (onItemMoveListener != null) {
                return onItemMoveListener.onItemMove(from, to);
            }
            if (categoryInfo != null) {
                return categoryInfo.onItemMove(from, to);
            }
            return false;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            if (position == NO_POSITION) {
                return;
            }
            if (onItemMoveListener != null) {
                onItemMoveListener.onItemDismiss(position);
            } else if (categoryInfo != null) {
                categoryInfo.onItemDismiss(position);
            }
        }

        @Override
        public void onSelectedChanged(@Nullable ViewHolder viewHolder, int actionState) {
            super.onSelectedChanged(viewHolder, actionState);
            if (onItemStateChangedListener != null) {
                onItemStateChangedListener.onItemStateChanged(viewHolder, actionState);
            }
            if (stateInterface != null) {
                stateInterface.onSelectedChanged(viewHolder, actionState);
            }
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return longPressDragEnabled;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return itemViewSwipeEnabled;
        }
    }
}
