/*
 * Fills a RecyclerView with a fixed 30 rows of one layout. Each row's text view shows its position
 * followed by "+Fragment", so the rows read "0+Fragment" through "29+Fragment". Each holder looks
 * up its text view once when created, and binding reads it back through the static getter.
 */
package com.ixtavik.forum.fragment.pai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;

public class PaiCustomFragment_New_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public PaiCustomFragment_New_Adapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaiCustomItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pai_custom_fragment_new_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position is concatenated directly, so row 5 reads "5+Fragment".
        PaiCustomItemViewHolder.getTextView((PaiCustomItemViewHolder) holder).setText(position + "+Fragment");
    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data.
        return 30;
    }

    public static class PaiCustomItemViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public PaiCustomItemViewHolder(View itemView) {
            super(itemView);
            // The lookup runs once per holder, so later binds reuse the stored view instead of
            // searching again.
            textView = itemView.findViewById(R.id.tv);
        }

        public static TextView getTextView(PaiCustomItemViewHolder paiCustomItemViewHolder) {
            return paiCustomItemViewHolder.textView;
        }
    }
}
