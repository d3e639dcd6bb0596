/*
 * Shows a list of sort options as text chips, drawing each one in the skin's main colour on the
 * selected background when its entity reports isSelect, and in the unselected colour and
 * background otherwise. A tap is passed to the listener set through setItemClickListener, along
 * with the position the chip was bound at. The adapter never changes which entry is selected, so
 * the caller updates the entities and refreshes the list.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.SortData;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;

import java.util.List;

public class FilterSelectAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Held by reference, so a change the caller makes to this list shows up here once the adapter
     * is notified.
     */
    public List<SortData.DataEntity> entities;
    public ItemClickListener itemClickListener;

    public FilterSelectAdapter(Context context, List<SortData.DataEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FilterSelectViewHolder viewHolder = (FilterSelectViewHolder) holder;

        SortData.DataEntity dataEntity = entities.get(position);
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // look of the entry it showed before.
        if (dataEntity.isSelect()) {
            viewHolder.textView.setTextColor(ConfigHelper.getColorMainInt(context));
            viewHolder.textView.setBackground(ResourcesHelper.getSkinDrawableByAppResId(context, R.drawable.single_select_selected));
        } else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.label_unselected));
            viewHolder.textView.setBackgroundResource(R.drawable.single_select_unselected);
        }
        viewHolder.textView.setText(dataEntity.getContent());
        // The listener is set again on each bind, so a recycled chip reports its new position
        // rather than its old one.
        viewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires setItemClickListener to have been called before the first tap.
                itemClickListener.onItemClick(v, position);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FilterSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_select, parent, false));
    }

    public class FilterSelectViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public FilterSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            // The label is the only view the holder keeps, and both styling and click handling go
            // through it.
            textView = itemView.findViewById(R.id.ltv_theme);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
