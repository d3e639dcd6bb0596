/*
 * Displays thread type labels whose look follows each TypesBean's selected flag, and forwards
 * label taps with their position to a ThemeItemClickListener. The adapter only reads isSelect. A
 * caller that changes the selection must update the beans and notify the adapter for the styles to
 * change. The listener must be set with setListener before a label is tapped.
 */
package com.ixtavik.forum.activity.Forum.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.labelLayout.SingleLabelTextView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.List;

public class ThemeClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public LayoutInflater inflater;
    public ThemeItemClickListener listener;
    public List<TypesBean> items;

    public ThemeClassifyAdapter(Context context, List<TypesBean> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(ThemeItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
        TypesBean entity = items.get(position);
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the previous bean's style; a selected label takes the theme's main color from
        // ConfigHelper.
        if (entity.isSelect()) {
            themeViewHolder.getLabel(themeViewHolder).setTextColor(ConfigHelper.getColorMainInt(context));
            themeViewHolder.getLabel(themeViewHolder).setBackgroundResource(R.drawable.label_selected_themecolor);

        } else {
            themeViewHolder.getLabel(themeViewHolder).setTextColor(context.getResources().getColor(R.color.label_unselected));
            themeViewHolder.getLabel(themeViewHolder).setBackgroundResource(R.drawable.label_unselected);
        }
        themeViewHolder.getLabel(themeViewHolder).setText(entity.getTypename());

        themeViewHolder.getLabel(themeViewHolder).setTextSize(15);
        themeViewHolder.getLabel(themeViewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the one captured at bind time.
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_theme, parent, false);
        return new ThemeViewHolder(view);
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public SingleLabelTextView label;

        public ThemeViewHolder(View view) {
            super(view);
            // item_theme must contain a SingleLabelTextView with the id ltv_theme.
            label = view.findViewById(R.id.ltv_theme);

        }

        /**
         * A static accessor that returns the holder's label field; onBindViewHolder calls it for
         * each setting it applies.
         */
        public static SingleLabelTextView getLabel(ThemeViewHolder holder) {
            return holder.label;
        }
    }

    public interface ThemeItemClickListener {
        public void onItemClick(View view, int position);
    }
}
