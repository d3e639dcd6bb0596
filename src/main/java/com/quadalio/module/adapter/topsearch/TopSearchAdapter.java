package com.quadalio.module.adapter.topsearch;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.TopSearchItemEntity;
import com.quadalio.module.base.ModuleContentAdapter;

import java.util.ArrayList;
import java.util.List;

import app.click.OnItemClickListener;

/**
 * 热搜榜：每格“序号 + 热搜词”，前三名序号为红色；点击交给 OnItemClickListener。
 */
public class TopSearchAdapter extends RecyclerView.Adapter<TopSearchAdapter.ItemViewHolder> {

    private final Context mContext;
    private final List<TopSearchItemEntity> data = new ArrayList<>();
    private OnItemClickListener<TopSearchItemEntity> onItemClickListener;

    public TopSearchAdapter(Context context) {
        this.mContext = context;
    }

    public void setData(List<TopSearchItemEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<TopSearchItemEntity> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        TopSearchItemEntity item = data.get(position);
        TextView view = (TextView) holder.itemView;
        String text = ModuleContentAdapter.textOf(item);
        view.setText((position + 1) + "  " + text);
        view.setTextColor(position < 3 ? Color.parseColor("#FF4B4B") : Color.parseColor("#333333"));
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(holder.getAdapterPosition(), item);
            }
        });
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
