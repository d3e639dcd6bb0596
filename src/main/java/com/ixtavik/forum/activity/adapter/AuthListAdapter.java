/*
 * Draws an optional tip row followed by one row per AuthListEntity. Whether the tip row exists is
 * worked out from tipText every time hasTips is called, so the item count, the view type and the
 * data index all move together when the tip changes. Both setters replace their state and redraw
 * the whole list. Each item row sends its direct link to AppLinkRouter when tapped, and its
 * dividers depend on whether it is the last entry.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.R;
import com.ixtavik.forum.databinding.ItemAuthListBinding;
import com.ixtavik.forum.databinding.ItemAuthTipsBinding;
import com.ixtavik.forum.util.AppLinkRouter;
import com.qianfanyun.base.entity.my.AuthListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 可申请的认证：顶部一行说明文字（有时才显示），下面每行一种认证，点一行打开它的申请页
 */
public class AuthListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TIPS = 0;
    public static final int TYPE_ITEM = 1;

    public final Context context;
    public final List<AuthListEntity> data = new ArrayList<>();
    public String tipText = "";

    public AuthListAdapter(Context context) {
        this.context = context;
    }

    public void setTipText(String tipText) {
        // Null is stored as an empty string, which hasTips reads as having no tip row.
        this.tipText = tipText == null ? "" : tipText;
        notifyDataSetChanged();
    }

    public void setData(List<AuthListEntity> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public boolean hasTips() {
        return !TextUtils.isEmpty(tipText);
    }

    @Override
    public int getItemViewType(int position) {
        // Without a tip, position 0 is already an item row.
        return hasTips() && position == 0 ? TYPE_TIPS : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TIPS) {
            return new TipsHolder(ItemAuthTipsBinding.inflate(inflater, parent, false));
        }
        return new ItemHolder(ItemAuthListBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TipsHolder) {
            ((TipsHolder) holder).binding.contentText.setText(tipText);
            return;
        }
        // With a tip, adapter position 1 maps to data index 0; without one, position 1 maps to
        // index 1.
        int index = hasTips() ? position - 1 : position;
        AuthListEntity entity = data.get(index);
        ItemAuthListBinding binding = ((ItemHolder) holder).binding;
        binding.authNameText.setText(entity.getName());
        binding.addressText.setVisibility(View.GONE);
        // 去认证：打开这种认证的申请页
        binding.goAuthText.setText(R.string.auth_go_apply);
        // The label shows only when the entity has a direct link, but the row's click handler is
        // set either way and passes the link on unchanged.
        binding.goAuthText.setVisibility(TextUtils.isEmpty(entity.getDirect()) ? View.GONE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> AppLinkRouter.openUrl(context, entity.getDirect(), true));
        // With three entries, index 2 gets the long divider and indexes 0 and 1 get the short one.
        binding.longLine.setVisibility(index == data.size() - 1 ? View.VISIBLE : View.GONE);
        binding.shortLine.setVisibility(index == data.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // The tip row adds exactly one to the count, and only when tipText is non-empty.
        return data.size() + (hasTips() ? 1 : 0);
    }

    public static class TipsHolder extends RecyclerView.ViewHolder {
        public final ItemAuthTipsBinding binding;

        public TipsHolder(ItemAuthTipsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final ItemAuthListBinding binding;

        public ItemHolder(ItemAuthListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
