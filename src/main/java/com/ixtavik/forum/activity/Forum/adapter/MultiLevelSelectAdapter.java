/*
 * Lists MultiLevelEntity options as text rows and forwards row taps to an OnItemClickListener
 * along with the bound position. Rows whose entity has a non-empty child list get a right arrow.
 * The adapter never descends into children itself; the listener receives only the view and the
 * position, and must look the entity up in the same list. The list passed to the constructor is
 * kept as the backing list, so the caller's later changes appear once the adapter is notified.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.MultiLevelEntity;

import java.util.List;

public class MultiLevelSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MultiLevelEntity> entities;
    public Context context;
    public OnItemClickListener listener;

    public MultiLevelSelectAdapter(Context context, List<MultiLevelEntity> entities) {
        this.entities = entities;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        MultiLevelViewHolder holder = (MultiLevelViewHolder) viewHolder;
        MultiLevelEntity entity = entities.get(position);

        holder.title.setText(entity.getContent());

        // A null child list and an empty one both count as a leaf with no arrow.
        if (entity.getChildren() != null && entity.getChildren().size() != 0) {

            Drawable right1 = context.getResources().getDrawable(R.mipmap.ic_arrow_right);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its minimum width and height.
            right1.setBounds(0, 0, right1.getMinimumWidth(), right1.getMinimumHeight());
            holder.title.setCompoundDrawables(null, null, right1, null);

        } else {
            // Clearing the drawable matters for recycled holders: a leaf row that reuses a
            // parent's holder would otherwise keep the arrow.
            holder.title.setCompoundDrawables(null, null, null, null);
        }

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setListener must be called
                // before any row can be tapped. The position is the one captured when the row was
                // bound.
                listener.onItemClick(view, position);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MultiLevelViewHolder(LayoutInflater.from(context).inflate(R.layout.item_select_type, viewGroup, false));

    }

    public static class MultiLevelViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public LinearLayout container;

        public MultiLevelViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_content);
            container = itemView.findViewById(R.id.ll_select_content);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
