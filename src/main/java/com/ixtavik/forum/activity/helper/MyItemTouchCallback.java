/*
 * Groups two callback interfaces for drag-to-sort lists; the class itself has no fields and no
 * code.
 */
package com.ixtavik.forum.activity.helper;

import androidx.recyclerview.widget.RecyclerView;

public class MyItemTouchCallback {

    /**
     * 拖动排序结束。
     */
    public interface OnDragFinishListener {
        void onFinishDrag();
    }

    /**
     * 列表项被拖到新位置、或被滑动删除。
     */
    public interface TouchActionListener {
        void onItemMove(RecyclerView.ViewHolder viewHolder, int from, int to);

        void onSwiped(int adapterPosition);
    }
}
