/*
 * Lists recommended keywords in a RecyclerView and reports a tapped keyword's name to an optional
 * listener. setKeywords replaces the whole list and redraws it; rows with an empty name show no
 * text and do nothing on tap.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.RecommendListEntity;

import java.util.List;

public class RecommendKeysAdapter extends RecyclerView.Adapter<RecommendKeysAdapter.KeywordViewHolder> {
    public Context context;

    /**
     * Null until setKeywords is called, which getItemCount treats as no rows.
     */
    public List<RecommendListEntity.KeyWordEntity> keywords;

    public OnKeywordClickListener listener;

    public RecommendKeysAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return keywords == null ? 0 : keywords.size();
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordViewHolder holder, int position) {
        final String keyword = keywords.get(position).getName();
        // Empty names clear the reused view's text and click listener.
        if (!TextUtils.isEmpty(keyword)) {
            holder.keywordView.setText(keyword);
            // The listener is read at bind time, so setListener must come before rows are bound;
            // setListener itself rebinds nothing.
            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The name is captured per row, so a tap reports the text that row shows.
                        listener.onKeywordClick(keyword);
                    }
                });
            }
        } else {
            holder.keywordView.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_key, parent, false);
        return new KeywordViewHolder(view);
    }

    public void setKeywords(List<RecommendListEntity.KeyWordEntity> keywords) {
        // The list is kept by reference and every row is redrawn.
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    public void setListener(OnKeywordClickListener listener) {
        this.listener = listener;
    }

    /**
     * 推荐关键词
     */
    public class KeywordViewHolder extends BaseView {
        /**
         * Field initialisers run right after super(parentView) returns, so the text view is looked
         * up once per holder.
         */
        public TextView keywordView = (TextView) getView(R.id.tv_key_word);

        public KeywordViewHolder(View parentView) {
            super(parentView);
        }
    }

    public interface OnKeywordClickListener {
        void onKeywordClick(String keyword);
    }
}
