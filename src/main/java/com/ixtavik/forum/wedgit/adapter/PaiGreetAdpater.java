/*
 * A RecyclerView adapter that inflates one row per greeting entry, shows its text and, when a row
 * is tapped, reports that entry's id to the listener. setData can replace the list at any time; it
 * also swaps the listener and redraws every row.
 */
package com.ixtavik.forum.wedgit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.pai.PaiHiEntity;

import java.util.List;

/**
 * 打招呼弹窗里的招呼语列表：每行一句，点一句把它的 id 交给 {@link OnGreetClickListener}。
 */
public class PaiGreetAdpater extends RecyclerView.Adapter<PaiGreetAdpater.GreetViewHolder> {

    private final LayoutInflater inflater;
    private List<PaiHiEntity.PaiHiData> dataList;
    /**
     * Null until setData is called; taps are ignored while it is null.
     */
    private OnGreetClickListener listener;

    public interface OnGreetClickListener {
        void onGreetClick(int position);
    }

    public PaiGreetAdpater(Context context, List<PaiHiEntity.PaiHiData> dataList) {
        this.inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * A null list is allowed here: getItemCount then reports 0, so no rows are bound.
     */
    public void setData(OnGreetClickListener listener, List<PaiHiEntity.PaiHiData> dataList) {
        this.listener = listener;
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GreetViewHolder(inflater.inflate(R.layout.item_pai_greet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GreetViewHolder holder, int position) {
        // The entry is captured on each bind, so a recycled row's click reports the entry it
        // currently shows.
        final PaiHiEntity.PaiHiData data = dataList.get(position);
        holder.textView.setText(data.getText());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGreetClick(data.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class GreetViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        GreetViewHolder(View itemView) {
            super(itemView);
            // The row's only text view; the item_pai_greet layout must contain this id, or setText
            // fails at bind time.
            textView = itemView.findViewById(R.id.tv_interspersed_heart);
        }
    }
}
