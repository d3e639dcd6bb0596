package com.ixtavik.forum.activity.infoflowmodule;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.databinding.ItemInfoFlowForumTabBinding;
import com.qianfanyun.base.entity.forum.ForumTabEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

import tab.TabListener;

/**
 * 版块首页信息流头部的 Tab 条：每个 ForumTabEntity 一个标签（tab_name），点一个未选中的标签先报
 * onTabPreselect 再报 onTabSelected，由 ForumDelegateAdapter 的使用方切换各 Tab 的列表。
 */
public class InfoFlowForumTabAdapter extends QfModuleAdapter<List<ForumTabEntity>, InfoFlowForumTabAdapter.TabViewHolder> {

    public static final int VIEW_TYPE_FORUM_TAB = 1301;

    public final Context context;
    public final TabListener tabListener;
    public final List<ForumTabEntity> tabs;
    public int selectedPosition = 0;

    public InfoFlowForumTabAdapter(Context context, TabListener tabListener, List<ForumTabEntity> tabs) {
        this.context = context;
        this.tabListener = tabListener;
        this.tabs = tabs;
    }

    @Override
    public List<ForumTabEntity> getItemData() {
        return tabs;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return tabs == null || tabs.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_FORUM_TAB;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(ItemInfoFlowForumTabBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position, int offsetTotal) {
        holder.strip.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(tabs.get(i).getTab_name());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            boolean selected = i == selectedPosition;
            tab.setSelected(selected);
            tab.setTextColor(Color.parseColor(selected ? "#222222" : "#999999"));
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> selectTab(index));
            holder.strip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * 选中第 position 个标签；点当前已选中的标签不再通知。
     */
    public void selectTab(int position) {
        if (position == selectedPosition) {
            return;
        }
        if (tabListener != null) {
            tabListener.onTabPreselect(position);
        }
        selectedPosition = position;
        notifyDataSetChanged();
        if (tabListener != null) {
            tabListener.onTabSelected(position);
        }
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public final ItemInfoFlowForumTabBinding binding;
        public final LinearLayout strip;

        public TabViewHolder(ItemInfoFlowForumTabBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            strip = new LinearLayout(binding.getRoot().getContext());
            strip.setOrientation(LinearLayout.HORIZONTAL);
            strip.setBackgroundColor(Color.WHITE);
            binding.tabLayout.addView(strip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
