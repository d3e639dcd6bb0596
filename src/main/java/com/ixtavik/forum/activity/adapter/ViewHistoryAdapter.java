/*
 * Lists browsing-history records in a RecyclerView and keeps them in step with the local history
 * table reached through DaoProvider. Removing one entry, or clearing all of them, deletes from
 * both the list and the table. Tapping a row opens a detail screen chosen by the record's type.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.ixtavik.forum.activity.Forum.SystemPostActivity;
import com.ixtavik.forum.activity.Pai.PaiDetailActivity;
import com.greendao.ViewHistoryItemEntityDao;
import com.qianfanyun.base.util.ContentSpanUtil;
import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

import java.util.ArrayList;
import java.util.List;

import app.dao.DaoProvider;

public class ViewHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ViewHistoryItemEntity> items;

    public ViewHistoryAdapter(Context context) {
        items = new ArrayList<>();
        this.context = context;
    }

    public void addData(List<ViewHistoryItemEntity> reads) {
        // Swaps in the caller's list itself rather than copying it. Later clear and removeItem
        // calls therefore change that list, which must be non-null and must allow removal.
        items = reads;
        this.notifyDataSetChanged();
    }

    public int getItemCount() {
        return items.size();
    }

    public void clear() {
        items.clear();
        // deleteAll empties the whole history table, not only the rows currently shown.
        DaoProvider.getViewHistoryHelper().deleteAll();
        this.notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // The side id has to be read before the list entry is removed, or the index would point at
        // the next record. Every stored row with that side id is deleted.
        DaoProvider.getViewHistoryHelper().queryBuilder().where(ViewHistoryItemEntityDao.Properties.Side_id.eq(items.get(position).getSide_id())).buildDelete().executeDeleteWithoutDetachingEntities();
        items.remove(position);
        // Only the removed row is animated. The click listeners hold the item itself, not its
        // position, so the remaining rows still open the right records.
        this.notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        final ViewHistoryItemEntity item = items.get(i);
        holder.content.setText(ContentSpanUtil.parseContent(context, holder.content, item.getContent()));
        holder.numComment.setText("" + item.getNum_replay());
        // A like count of -1 hides the like field completely instead of showing a number.
        if (item.getNum_like() != -1) {
            holder.numLike.setVisibility(View.VISIBLE);
            holder.numLike.setText("" + item.getNum_like());
        } else {
            holder.numLike.setVisibility(View.GONE);
        }
        holder.time.setText(item.getTime());
        holder.userName.setText(item.getUser_name());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens PaiDetailActivity with the id under "id". Type 1 opens
                // SystemPostActivity under "tid". Any other type makes the click do nothing.
                switch (item.getType()) {
                    case 0: {
                        Intent intent = new Intent(context, PaiDetailActivity.class);
                        intent.putExtra("id", ""+item.getSide_id());
                        context.startActivity(intent);
                        break;
                    }
                    case 1:{
                        Intent intent = new Intent(context, SystemPostActivity.class);
                        intent.putExtra("tid",""+item.getSide_id());
                        context.startActivity(intent);
                        break;
                    }
                }
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_view_history, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * The fields are package-private so the binding class in this package can assign them when
     * ButterKnife.bind runs in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.user_name)
        TextView userName;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.num_like)
        TextView numLike;
        @BindView(R.id.num_comment)
        TextView numComment;
        @BindView(R.id.container)
        LinearLayout container;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
