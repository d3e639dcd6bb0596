/*
 * Base adapter for an endless list: it reports Integer.MAX_VALUE items and passes each position to
 * onBindItem together with that position modulo getRealItemCount, so the real items repeat in
 * order.
 */
package com.ixtavik.forum.wedgit.camera.filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 功能描述：处理轮播
 */
public abstract class SingleLoopAdapter<E extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<E> {

    /**
     * 绑定复用view的数据
     *
     * @param holder ViewHolder
     */
    public abstract void onBindItem(@NonNull E holder, int realPosition, int position);

    @Override
    public void onBindViewHolder(@NonNull E holder, int position) {
        // Real count 4 and position 10 give realPosition 2; a real count of zero makes the modulo
        // throw ArithmeticException.
        onBindItem(holder, position % getRealItemCount(), position);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }


    public abstract int getRealItemCount();
}
