/*
 * Holds the views of one recycler row in one of two layouts, looking up only the title pair or
 * only the subtitle pair, chosen by view type.
 */
package com.ixtavik.forum.fragment.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;

public class DualLayoutViewHolder extends RecyclerView.ViewHolder {
    public View divider;
    public TextView title;
    public TextView subtitle;
    public View subDivider;

    public DualLayoutViewHolder(View itemView, int viewType) {
        super(itemView);
        // Type 0 leaves subtitle and subDivider null and type 1 leaves title and divider null. Any
        // other type leaves all four fields null.
        if (viewType == 0) {
            title = itemView.findViewById(R.id.tv);
            divider = itemView.findViewById(R.id.view);
        } else if (viewType == 1) {
            subtitle = itemView.findViewById(R.id.tv2);
            subDivider = itemView.findViewById(R.id.view2);
        }
    }
}
