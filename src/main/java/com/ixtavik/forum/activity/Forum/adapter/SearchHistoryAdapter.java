/*
 * Lists saved search keywords newest first, with a footer row after them that either reports an
 * empty history or clears it. The adapter edits the list passed to its constructor directly. Its
 * delete paths also remove matching rows through the search history DAO, so the list and the
 * database change together, while adding a keyword changes only the list. Keyword taps go to the
 * ItemClickListener set with setListener, which must be set before a keyword is tapped. When the
 * list becomes empty or stops being empty, a full refresh rebinds the footer so its text matches.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dao.DaoProvider;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtavik.forum.R;
import com.greendao.SearchHistoryItemEntityDao;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter {
    public ItemClickListener listener;
    public Context context;
    public List<SearchHistoryItemEntity> entities;
    /**
     * Distinct view type ids; getItemViewType and onCreateViewHolder only need them to differ.
     */
    public static final int TYPE_ITEM = 110;
    public static final int TYPE_FOOT = 120;

    public SearchHistoryAdapter(Context context, List<SearchHistoryItemEntity> entities) {
        this.context = context;
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        // The footer is always counted, so an empty history still gives one row.
        return entities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With two keywords the count is 3: positions 0 and 1 are items and position 2 is the
        // footer.
        if (position < getItemCount() - 1) {
            return TYPE_ITEM;
        } else {
            return TYPE_FOOT;
        }
    }

    public void addKeyword(SearchHistoryItemEntity entity) {
        boolean isExist = false;
        // Matches by keyword text, so an entity whose keyword is already listed is ignored even if
        // it is a different object.
        for (SearchHistoryItemEntity item : entities) {
            if (item.getKeyword().equals(entity.getKeyword())) {
                isExist = true;
            }
        }
        if (!isExist) {
            entities.add(0, entity);
            notifyItemInserted(0);
            // A count of 2 means this was the first keyword, so the footer must be rebound to
            // switch from the empty message to the clear action.
            if (getItemCount() == 2) {
                notifyDataSetChanged();
            }
        }
    }

    public void clearHistory() {
        entities.clear();
        notifyDataSetChanged();
        DaoProvider.getSearchHistoryHelper().deleteAll();
    }

    public void removeAt(int position) {
        // Positions at or past entities.size(), including the footer's, are ignored.
        if (position >= entities.size()) {
            return;
        }

        // Deletes every stored row whose keyword equals this one, before the entry leaves the
        // list.
        DaoProvider.getSearchHistoryHelper().queryBuilder().where(SearchHistoryItemEntityDao.Properties.Keyword.eq("" + entities.get(position).getKeyword())).buildDelete().executeDeleteWithoutDetachingEntities();

        entities.remove(entities.get(position));
        notifyItemRemoved(position);
        // A count of 1 leaves only the footer, which needs rebinding to show the empty message.
        if (getItemCount() == 1) {
            notifyDataSetChanged();
        }
    }

    /**
     * Like removeAt, the footer text is refreshed when the list becomes empty.
     */
    public void removeEntity(SearchHistoryItemEntity entity) {

        DaoProvider.getSearchHistoryHelper().queryBuilder().where(SearchHistoryItemEntityDao.Properties.Keyword.eq("" + entity.getKeyword())).buildDelete().executeDeleteWithoutDetachingEntities();

        int position = entities.indexOf(entity);
        entities.remove(entity);
        notifyItemRemoved(position);
        if (getItemCount() == 1) {
            notifyDataSetChanged();
        }
    }


    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.tx_keyword.setText(entities.get(position).getKeyword());
            // The listeners hold the entity rather than the position, so a tap still acts on the
            // right keyword after other rows move.
            myViewHolder.btn_del.setOnClickListener(new DeleteClickListener(entities.get(position)));
            myViewHolder.container.setOnClickListener(new KeywordClickListener(entities.get(position)));
        } else if (holder instanceof FootHolder) {
            FootHolder footViewHolder = (FootHolder) holder;
            // Only the non-empty branch attaches a click handler, and that handler calls
            // clearHistory.
            if (getItemCount() <= 1) {
                footViewHolder.tx_foot.setText("暂时没有搜索历史");
            } else {
                footViewHolder.tx_foot.setText("清除搜索记录");
                footViewHolder.tx_foot.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clearHistory();
                    }
                });
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_FOOT:
                return new FootHolder(LayoutInflater.from(context).inflate(R.layout.search_history_foot, null));
            case TYPE_ITEM:
                return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_history, null));
        }

        return null;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_history_tx)
        TextView tx_keyword;
        @BindView(R.id.search_history_img_del)
        ImageView btn_del;
        @BindView(R.id.container)
        RelativeLayout container;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class FootHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_history_tx_foot)
        TextView tx_foot;

        public FootHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Tapping the delete icon removes the entity from both the database and the list through
     * removeEntity.
     */
    public class DeleteClickListener implements View.OnClickListener {
        public SearchHistoryItemEntity entity;

        public DeleteClickListener(SearchHistoryItemEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            removeEntity(entity);
        }
    }

    public class KeywordClickListener implements View.OnClickListener {
        public SearchHistoryItemEntity entity;

        public KeywordClickListener(SearchHistoryItemEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            listener.onKeywordClick(entity);
        }
    }

    public interface ItemClickListener {
        public void onKeywordClick(SearchHistoryItemEntity entity);
    }
}
