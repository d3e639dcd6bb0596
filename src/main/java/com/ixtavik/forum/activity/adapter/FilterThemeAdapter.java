/*
 * Lists theme types as tappable labels, starting empty and filled through replaceTypes. Tapping a
 * label marks that type as selected and posts a StringIntPair on the application bus, carrying the
 * type id and the text "THEME_CHANGE". A subscriber elsewhere reacts to that post, so the adapter
 * has no direct callback. Each bind draws a selected type in the skin's main colour on a bordered
 * background, and any other type in white with no background.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.ixtavik.forum.wedgit.TextSpaceView;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.wangjing.dbhelper.model.TypesBean;

import java.util.ArrayList;
import java.util.List;

import app.model2.StringIntPair;

public class FilterThemeAdapter extends RecyclerView.Adapter {
    /**
     * Owned by the adapter, because replaceTypes copies entries into this list instead of keeping
     * the caller's list.
     */
    public List<TypesBean> types;
    public Context context;

    public FilterThemeAdapter(Context context) {
        this.context = context;
        types = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    public void replaceTypes(List<TypesBean> types) {
        // The list is cleared and then refilled, so this is a full replacement, and later changes
        // to the caller's list do not reach the adapter.
        this.types.clear();
        this.types.addAll(types);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;

        TypesBean ts = types.get(position);
        themeViewHolder.nameView.setText(ts.getTypename());
        // Spacing is reapplied on every bind, so the label looks the same whether its view is new
        // or recycled.
        themeViewHolder.nameView.setSpacing(4);
        themeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set on the bean only, so the highlighted look appears the next time
                // this position is bound.
                ts.setSelect(true);
                StringIntPair stringIntPair = new StringIntPair();
                stringIntPair.setCode(ts.getTypeid());
                stringIntPair.setText("THEME_CHANGE");
                MyApplication.getBus().post(stringIntPair);
            }
        });


        if (ts.isSelect()) {
            themeViewHolder.nameView.setTextColor(ConfigHelper.getColorMainInt(context));
            themeViewHolder.itemView.setBackgroundResource(R.drawable.bg_radius_border);
        } else {
            themeViewHolder.nameView.setTextColor(context.getResources().getColor(R.color.white_ffffff));
            // Resource id 0 removes the background, which clears any border a recycled view kept
            // from showing a selected type.
            themeViewHolder.itemView.setBackgroundResource(0);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_theme, parent, false));
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        public TextSpaceView nameView;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
