/*
 * Shows each SortTypeEntity's sort name as a tappable row and reports taps by position to a
 * SelectTypeItemListener. There is one view type, so every holder from onCreateViewHolder is a
 * SelectTypeHolder, which the cast in onBindViewHolder relies on. The listener must be set with
 * setListener before any row is tapped.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.SortTypeEntity;

import java.util.List;

public class SelectTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public SelectTypeItemListener listener;
    public List<SortTypeEntity> entities;

    public SelectTypeAdapter(Context context, List<SortTypeEntity> entities) {
        this.entities = entities;
        this.context = context;
    }

    /**
     * The list given to the constructor is read directly, so it must not be null.
     */
    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setListener(SelectTypeItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SelectTypeHolder selectViewHolder = (SelectTypeHolder) holder;
        selectViewHolder.text.setText(entities.get(position).getSortname());
        selectViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound; if the list changes
                // without a rebind, that index can point to another entry.
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false);
        return new SelectTypeHolder(itemView);
    }

    public static class SelectTypeHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public LinearLayout container;
        public ImageView icon;

        /**
         * item_select_type must hold these three ids; this adapter looks up the icon view but
         * never changes it.
         */
        public SelectTypeHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_content);
            container = itemView.findViewById(R.id.ll_select_content);
            icon = itemView.findViewById(R.id.iv_select);
        }
    }

    public interface SelectTypeItemListener {
        public void onItemClick(View view, int position);
    }
}
