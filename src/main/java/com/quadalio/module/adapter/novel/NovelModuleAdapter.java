package com.quadalio.module.adapter.novel;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalio.module.base.ModuleContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 小说卡片列表（搜索页、模块里横排）：每张卡显示书名，点击打开它的链接。
 */
public class NovelModuleAdapter extends RecyclerView.Adapter<NovelModuleAdapter.CardViewHolder> {

    public enum ItemType {
        SEARCH_MODULE,
        INFO_FLOW_MODULE
    }

    private final Context mContext;
    private final ItemType itemType;
    private final List<Object> data = new ArrayList<>();

    public NovelModuleAdapter(Context context, ItemType itemType) {
        this.mContext = context;
        this.itemType = itemType;
    }

    public void setData(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = (int) (10 * density);
        view.setPadding(padding, padding, padding, padding);
        view.setMaxLines(2);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int width = itemType == ItemType.SEARCH_MODULE ? (int) (100 * density) : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        Object item = data.get(position);
        ((TextView) holder.itemView).setText(ModuleContentAdapter.textOf(item));
        String link = ModuleContentAdapter.linkOf(item);
        holder.itemView.setOnClickListener(TextUtils.isEmpty(link) ? null : v -> ModuleContentAdapter.openLink(v.getContext(), link));
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {
        public CardViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
