package com.ixtavik.forum.activity.publish.camera.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

/**
 * 拍摄页的滤镜切换层：一页一个滤镜（页中显示滤镜名），左右滑动换滤镜，循环无尽（第 n 页即第
 * n % 滤镜数 个滤镜）；点一下页面交给 OnItemClickListener。
 */
public class SingleFilterDisplayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final PLBuiltinFilter[] filters;
    private OnItemClickListener onItemClickListener;

    public SingleFilterDisplayAdapter(Context context, PLBuiltinFilter[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFFFFFFFF);
        textView.setTextSize(18);
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PLBuiltinFilter filter = filters[position % filters.length];
        ((TextView) holder.itemView).setText(filter.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters == null || filters.length == 0 ? 0 : Integer.MAX_VALUE;
    }
}
