/*
 * RecyclerView for a looping list that tracks its own currentPosition inside the huge adapter
 * range. setAdapter starts it at a multiple of the real item count near the middle of that range,
 * scrollOneStep moves it by one, and scrollToPosition moves it within its current cycle so that
 * only the real item index changes.
 */
package com.ixtavik.forum.wedgit.camera.filter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ixtavik.forum.wedgit.camera.SingleWrapContentRecyclerView;

public class SingleLoopWrapContentRecyclerView extends SingleWrapContentRecyclerView {

    public int currentPosition;
    public int realItemCount;

    public SingleLoopWrapContentRecyclerView(Context context) {
        super(context);
    }

    public SingleLoopWrapContentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SingleLoopWrapContentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * A positive direction moves to the previous position, any other value to the next.
     */
    public void scrollOneStep(int direction) {
        if (direction > 0) {
            currentPosition--;
        } else {
            currentPosition++;
        }
        super.smoothScrollToPosition(currentPosition);
    }

    @Override
    public void scrollToPosition(int position) {
        if (realItemCount > 0) {
            // Keeps the current cycle and changes only the remainder: with 5 real items and
            // currentPosition 1073741820, position 2 gives step 2 and currentPosition 1073741822.
            int step = position % realItemCount - currentPosition % realItemCount;
            currentPosition += step;
            super.scrollToPosition(currentPosition);
        } else {
            super.scrollToPosition(position);
        }
    }

    public void setAdapter(SingleLoopAdapter adapter) {
        super.setAdapter(adapter);
        if (getAdapter() != null && getAdapter().getItemCount() >= Integer.MAX_VALUE / 2) {
            // Integer.MAX_VALUE / 2 rounded down to a multiple of the real count, so the remainder
            // is 0 (the first real item) with room to scroll both ways; 5 real items give
            // 1073741820, and realItemCount stays 0 when this branch is skipped.
            currentPosition = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % adapter.getRealItemCount();
            realItemCount = adapter.getRealItemCount();
        }
    }

    public void setCurrentPosition(int position){
        this.currentPosition = position;
    }
}
