/*
 * Supplies a single-row module for a vlayout page. The row is inflated from item_above_picture,
 * and only its inner list rv is left visible. On bind, that list gets a horizontal
 * PersonWorksItemAdapter over entity.getNums(). The RecycledViewPool given to the constructor is
 * set on the nested list, so its item holders can be reused by any other RecyclerView that shares
 * the pool.
 */
package com.ixtavik.forum.activity.My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.my.PersonWorksItemEntity;
import com.quadalio.module.commonview.moduletopview.ClassicModuleTopView;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

public class PersonWorksModuleAdapter extends QfModuleAdapter<PersonWorksItemEntity, PersonWorksModuleAdapter.HeaderViewHolder> {
    public Context context;
    public PersonWorksItemEntity entity;
    /**
     * This pool is set on every nested rv in bindData. RecyclerViews that use the same pool take
     * spare holders of the same view type from one another.
     */
    public RecyclerView.RecycledViewPool recycledViewPool;

    public PersonWorksModuleAdapter(Context context, PersonWorksItemEntity entity, RecyclerView.RecycledViewPool recycledViewPool) {
        this.context = context;
        this.entity = entity;
        this.recycledViewPool = recycledViewPool;
    }

    @Override
    public PersonWorksItemEntity getData() {
        return entity;
    }

    @Override
    public int getItemCount() {
        // The module always reports one row, even when the entity is null; whether the row gets
        // content is decided in bindData.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // fixed view type of this module
        return 152;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // vlayout's LinearLayoutHelper stacks this module's single row in the outer list.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_above_picture, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void bindData(@NonNull HeaderViewHolder holder, int position, int type) {
        // When the entity is null or nums is null or empty, nothing is set on rv, and it keeps
        // whatever state it already had.
        if (entity != null) {
            final List<PersonWorksItemEntity.NumsEntity> tabs = entity.getNums();
            if (tabs != null && tabs.size() > 0) {
                // Each bind builds a new horizontal manager and adapter. setHasFixedSize tells rv
                // that changes to the adapter's content do not change rv's own size.
                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                PersonWorksItemAdapter adapter = new PersonWorksItemAdapter(context, tabs);
                holder.rv.setLayoutManager(manager);
                holder.rv.setRecycledViewPool(recycledViewPool);
                holder.rv.setHasFixedSize(true);
                holder.rv.setAdapter(adapter);
            }
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.topView_item_above_picture)
        ClassicModuleTopView topView;
        @BindView(R.id.rv_item_above_picture)
        RecyclerView otherRv;
        @BindView(R.id.rv_item)
        RecyclerView rv;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The header view and the second list are hidden once, when the holder is created;
            // this module uses only rv.
            topView.setVisibility(View.GONE);
            otherRv.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        }
    }
}
