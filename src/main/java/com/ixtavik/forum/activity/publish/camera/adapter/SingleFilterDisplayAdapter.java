/*
 * Gives a looping RecyclerView base class one blank, full-size page per PLBuiltinFilter; the base
 * class maps each adapter position to a real index in the filter array. Binding labels each page
 * with its filter's name and forwards taps, with that real index, to an optional listener.
 */
package com.ixtavik.forum.activity.publish.camera.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.wedgit.camera.filter.SingleLoopAdapter;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

/**
 * 拍摄页预览上左右滑动切换滤镜的循环列表：每个滤镜一页铺满预览（透明），翻到哪页就用哪个滤镜；
 * 点一下交给 {@link OnItemClickListener}（打开滤镜面板）。
 */
public class SingleFilterDisplayAdapter extends SingleLoopAdapter<SingleFilterDisplayAdapter.PageHolder> {

    private final Context context;
    /**
     * Indexed by the real position from SingleLoopAdapter; a null array is counted as zero
     * filters.
     */
    private final PLBuiltinFilter[] filters;
    /**
     * Optional; taps are dropped while it is null. It is read at click time, so setting it after
     * binding still takes effect.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SingleFilterDisplayAdapter(Context context, PLBuiltinFilter[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare View with no content, sized to fill the list, so it only serves as a swipe and
        // tap target.
        View page = new View(context);
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(page);
    }

    @Override
    public void onBindItem(@NonNull PageHolder holder, final int realPosition, int position) {
        // Only realPosition is used, not the looping position, so every repeat of the same filter
        // reports the same index.
        holder.itemView.setContentDescription(filters[realPosition].getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(realPosition);
                }
            }
        });
    }

    @Override
    public int getRealItemCount() {
        return filters == null ? 0 : filters.length;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
