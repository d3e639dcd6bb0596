/*
 * Shows one block per filter category, each with a 4-column grid of options drawn by
 * FilterSelectAdapter, and keeps one option selected per category. Binding tags every option with
 * its category's sortid and kindid, and selects the first option when none is selected. Tapping an
 * unselected option selects it, deselects the rest, restyles the tapped view, and posts a
 * ForumFilterParams event on the app bus carrying that option.
 */
package com.ixtavik.forum.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.forum.MyApplication;
import com.ixtavik.forum.R;
import com.qianfanyun.base.entity.forum.SortData;
import com.qianfanyun.skinlibrary.helper.ConfigHelper;
import com.qianfanyun.skinlibrary.resource.ResourcesHelper;

import java.util.List;

import app.model2.ForumFilterParams;

public class FilterContentAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<SortData> sortDataList;

    public FilterContentAdapter(Context context, List<SortData> sortDataList) {
        this.context = context;
        this.sortDataList = sortDataList;
    }

    @Override
    public int getItemCount() {
        return sortDataList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ClassifyViewHolder filterViewHolder = (ClassifyViewHolder) holder;
        // Each category needs at least one option; with an empty list, the default selection below
        // throws.
        final List<SortData.DataEntity> select = sortDataList.get(position).getSelect();
        SortData sortData = sortDataList.get(position);
        boolean isSelected = false;
        int sortid = sortData.getSortid();
        int kindid = sortData.getKindid();
        // Stamping the category ids onto each option means the option posted on a tap already
        // tells which category it belongs to.
        for (int i = 0; i < select.size(); i++) {
            SortData.DataEntity dataEntity = select.get(i);
            dataEntity.setSortid(sortid);
            dataEntity.setKindid(kindid);
            if (dataEntity.isSelect()) {
                isSelected = true;
            }
        }
        //默认给第一个值
        if (!isSelected) {
            // This default is set only in the model; no event is posted for it.
            select.get(0).setSelect(true);
        }
        // A new inner adapter and grid are built on every bind. They share the same select list
        // that the click handler below changes.
        final FilterSelectAdapter filterSelectAdapter = new FilterSelectAdapter(context, select);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        filterViewHolder.getSelectRecyclerView().setLayoutManager(gridLayoutManager);
        filterViewHolder.getSelectRecyclerView().setAdapter(filterSelectAdapter);
        // With no item animator, the refresh after a tap redraws the grid without change
        // animations.
        filterViewHolder.getSelectRecyclerView().setItemAnimator(null);
        filterSelectAdapter.setItemClickListener(new FilterSelectAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View clickText, int clickIndex) {
                TextView click = (TextView) clickText;
                for (int i = 0; i < select.size(); i++) {
                    SortData.DataEntity big = select.get(i);
                    if (i == clickIndex) {
                        // Tapping the option that is already selected returns at that index, with
                        // no event and no refresh.
                        if (!big.isSelect()) {
                            // The tapped view is restyled at once; the other options are redrawn
                            // by the refresh at the end.
                            click.setTextColor(ConfigHelper.getColorMainInt(context));
                            click.setBackground(ResourcesHelper.getSkinDrawableByAppResId(context,R.drawable.single_select_selected));
                            big.setSelect(true);
                            /*发送EventBus事件*/
                            ForumFilterParams forumFilterParams = new ForumFilterParams();
                            // The title string is used exactly as written, so any code that tells
                            // these events apart by title has to match this spelling.
                            forumFilterParams.setTitle("fliter_select");
                            forumFilterParams.setSortData(big);
                            MyApplication.getBus().post(forumFilterParams);
                        } else {
                            return;
                        }
                    } else {
                        big.setSelect(false);
                    }
                }
                filterSelectAdapter.notifyDataSetChanged();
            }
        });
        filterViewHolder.getNameView().setText(sortDataList.get(position).getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_content, parent, false));
    }

    public class ClassifyViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView selectRecyclerView;
        public TextView nameView;

        public ClassifyViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_classify_name);
            selectRecyclerView = itemView.findViewById(R.id.rv_select);
        }

        public RecyclerView getSelectRecyclerView() {
            return selectRecyclerView;
        }

        public TextView getNameView() {
            return nameView;
        }
    }
}
