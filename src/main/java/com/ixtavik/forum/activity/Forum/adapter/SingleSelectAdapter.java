/*
 * Lists the content text of each MultiLevelEntity in the item_select_type row layout and passes
 * taps to a SingleSelectItemListener as a view and a position. There is only one view type, so the
 * cast in onBindViewHolder always receives a SingleSelectHolder. The listener must be set before
 * any tap.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.MultiLevelEntity;

import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter {


    public Context context;
    public SingleSelectItemListener listener;
    public List<MultiLevelEntity> entities;

    public SingleSelectAdapter(Context context, List<MultiLevelEntity> entities) {
        this.entities = entities;
        this.context = context;
    }

    /**
     * The list from the constructor is used as it is and must not be null.
     */
    @Override
    public int getItemCount() {
        return entities.size();
    }

    public void setListener(SingleSelectItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SingleSelectHolder selectViewHolder = (SingleSelectHolder) holder;
        // Clears all compound drawables on every bind, so a reused row shows text only.
        selectViewHolder.text.setCompoundDrawables(null, null, null, null);
        MultiLevelEntity entity = entities.get(position);

        selectViewHolder.text.setText(entity.getContent());

        selectViewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position fixed at bind time, which matches the entry only while the
                // list is unchanged since that bind.
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_type, parent, false);
        return new SingleSelectHolder(itemView);
    }

    public static class SingleSelectHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public LinearLayout container;

        /**
         * Unlike SelectTypeHolder, this holder looks up no icon view from the shared layout.
         */
        public SingleSelectHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_select_content);
            text = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface SingleSelectItemListener {
        public void onItemClick(View view, int position);
    }
}
