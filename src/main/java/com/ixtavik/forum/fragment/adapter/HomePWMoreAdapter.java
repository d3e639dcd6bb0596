/*
 * Lists column names as tappable labels and reports the tapped position to the listener set
 * through setListener. addColumn appends to the list and notifies only the new row.
 */
package com.ixtavik.forum.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.AutoResizeTextView;
import com.wangjing.dbhelper.model.ColumnEditEntity;

import java.util.List;

public class HomePWMoreAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * The caller's list is kept by reference, and addColumn appends to it.
     */
    public List<ColumnEditEntity> columns;
    public HomePWMoreItemClickListener listener;

    public HomePWMoreAdapter(Context context, List<ColumnEditEntity> list) {
        this.context = context;
        this.columns = list;
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    public void addColumn(ColumnEditEntity column) {
        columns.add(column);
        // The new column's index is size minus one. For example, adding a fourth column notifies
        // position 3.
        notifyItemInserted(columns.size() - 1);
    }


    public void setListener(HomePWMoreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HomePWMoreViewHolder viewHolder = (HomePWMoreViewHolder) holder;
        ColumnEditEntity column = columns.get(position);
        viewHolder.nameText.setText(column.getCol_name());
        viewHolder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. position is captured at bind
                // time; addColumn only appends, so earlier rows keep valid positions.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_pw, parent, false);
        return new HomePWMoreViewHolder(view);
    }

    /**
     * Receives the adapter position of the tapped column label.
     */
    public interface HomePWMoreItemClickListener{
        void onItemClick(int position);
    }

    public static class HomePWMoreViewHolder extends RecyclerView.ViewHolder{

        public AutoResizeTextView nameText;

        public HomePWMoreViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
        }
    }
}
