/*
 * Displays keyword reply entries as a list of text rows, each coloured from the entry's own colour
 * string. Row 0 shows its title unnumbered and never responds to taps. Later rows are prefixed
 * with their position and, when a listener has been set, pass their title to
 * OnKeyWordClickListener on tap. setKeyWords replaces the whole list and redraws.
 */
package com.ixtavik.forum.activity.Chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;
import com.qianfanyun.base.entity.chat.KeyWordReplyEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName KeyWordReplyAdapter
 * @Description 关键字回复对应的 adapter
 */
public class KeyWordReplyAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by reference in setKeyWords and may become null, which getItemCount treats as zero
     * rows.
     */
    public List<KeyWordReplyEntity> keyWords = new ArrayList<>();
    public OnKeyWordClickListener listener;//关键字点击事件

    public void setListener(OnKeyWordClickListener listener) {
        this.listener = listener;
    }

    public Context context;

    public KeyWordReplyAdapter(Context context) {
        this.context = context;
    }

    @Override

    public int getItemCount() {
        // A null list shows nothing rather than throwing.
        return keyWords == null ? 0 : keyWords.size();
    }

    public void setKeyWords(List<KeyWordReplyEntity> keyWords) {
        // Stores the caller's list itself, so later changes to that list appear only after another
        // notify.
        this.keyWords = keyWords;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        KeyWordReplyViewHolder keyWordReplyViewHolder = (KeyWordReplyViewHolder) holder;
        final KeyWordReplyEntity entity = keyWords.get(position);
        // Numbering counts from the first clickable row, e.g. position 2 with title "Hours" shows
        // "2.Hours".
        if (position != 0) {
            keyWordReplyViewHolder.textView.setText(position + "." + entity.getTitle());
        } else {
            keyWordReplyViewHolder.textView.setText("" + entity.getTitle());
        }

        String color = entity.getColor();
        // A value containing "#" is parsed as is, otherwise "#" is prepended, e.g. "FF0000"
        // becomes "#FF0000"; a string Color.parseColor cannot read throws.
        if (color != null && !TextUtils.isEmpty(color)) {
            if (color.contains("#")) {
                keyWordReplyViewHolder.textView.setTextColor(Color.parseColor(color));
            } else {
                keyWordReplyViewHolder.textView.setTextColor(Color.parseColor("#" + color));
            }
        } else {
            // Without a colour the default colour resource is applied, which also resets a
            // recycled row's earlier colour.
            keyWordReplyViewHolder.textView.setTextColor(context.getResources().getColor(R.color.color_222222));
        }

        // Row 0 never gets a listener. Because holders are recycled, any listener left from an
        // earlier binding is cleared when no new one is set.
        if (listener != null && position != 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onKeyWordClick(entity.getTitle());
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same single-TextView layout; viewType is ignored.
        return new KeyWordReplyViewHolder((LayoutInflater.from(context).inflate(R.layout.item_normal_textview, parent, false)));
    }

    public static class KeyWordReplyViewHolder extends BaseView {

        public TextView textView;

        public KeyWordReplyViewHolder(View itemView) {
            super(itemView);
            // The view is looked up through BaseView.getView by the id textview.
            textView = (TextView) getView(R.id.textview);
        }
    }

    public interface OnKeyWordClickListener {
        void onKeyWordClick(String keyword);
    }
}
