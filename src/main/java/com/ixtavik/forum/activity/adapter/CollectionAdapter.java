/*
 * Backs a RecyclerView of collection entries with one trailing footer row, using a list passed in
 * by the caller. The count is the list size plus one, and only the last position gets TYPE_FOOTER.
 * The add, insert, remove and clear methods change that shared list directly and then send the
 * matching change notification. setFooterState records a footer state value.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.collection.CollectionEntity;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;
    /**
     * Footer state value, starting at 1 and changed only through setFooterState.
     */
    public int footerState = 1;
    public Context context;
    public List<CollectionEntity.DataEntity> dataList;
    public LayoutInflater inflater;
    public Handler handler;

    public CollectionAdapter(Context context, List<CollectionEntity.DataEntity> dataList, Handler handler) {
        this.context = context;
        // Keeps the caller's list reference, so changes made by either side show up in the other.
        this.dataList = dataList;
        this.handler = handler;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size() + 1;// +1作为尾视图
    }

    @Override
    public int getItemViewType(int position) {
        //需要区分最后一个position是列表项还是尾布局(footer)
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.item_footer, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * 添加列表项
     */
    public void addData(List<CollectionEntity.DataEntity> dataList) {
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * 列表中插入一条新数据
     */
    public void insertItem(CollectionEntity.DataEntity data, int pos) {
        // pos must lie between 0 and the current size, or add throws IndexOutOfBoundsException.
        dataList.add(pos, data);
        notifyItemInserted(pos);
    }

    /**
     * 列表中插入多条数据
     *
     * @param data   数据
     * @param pos    下标位置
     */
    public void insertItems(List<CollectionEntity.DataEntity> data, int pos) {
        // Inserts at list index pos - 1 and reports each inserted row from there.
        dataList.addAll(pos - 1, data);
        // With pos 3 and two new entries, they land at list indices 2 and 3, so pos must be at
        // least 1.
        notifyItemRangeInserted(pos - 1, data.size());
    }

    /**
     * 列表中删除某一条数据
     */
    public void removeItem(int pos) {
        // Later entries shift up by one and the footer moves up with them.
        dataList.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * 清空列表数据
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 更改底部布局状态信息
     */
    public void setFooterState(int state) {
        footerState = state;
        notifyItemChanged(getItemCount());
    }

    /**
     * 底部视图
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        public TextView noMoreText;
        public TextView againText;
        public ProgressBar progressBar;

        public FooterViewHolder(View itemView) {
            super(itemView);
            noMoreText = itemView.findViewById(R.id.tv_footer_nomore);
            againText = itemView.findViewById(R.id.tv_footer_again);
            progressBar = itemView.findViewById(R.id.pro_footer);
        }

    }
}
