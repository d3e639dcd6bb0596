/*
 * Shows one header row whose TextView, inflated from infoflow_top_title, gets the title entity's
 * text on each bind, laid out by a LinearLayoutHelper.
 */
package com.ixtavik.forum.activity.infoflowmodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixtavik.forum.R;
import com.ixtavik.forum.entity.infoflowmodule.InfoFlowTitleModelEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

public class InfoFlowTitleAdapter extends QfModuleAdapter<InfoFlowTitleModelEntity, InfoFlowTitleAdapter.TitleViewHolder> {
    private Context context;
    private InfoFlowTitleModelEntity titleEntity;

    public InfoFlowTitleAdapter(Context context, InfoFlowTitleModelEntity moduleEntity) {
        this.context = context;
        this.titleEntity = moduleEntity;
    }

    @Override
    public int getItemViewType(int position) {
        return 999999;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        ///vlayout 布局设定
        return new LinearLayoutHelper();
    }

    @Override
    public InfoFlowTitleModelEntity getInfoFlowEntity() {
        return titleEntity;
    }

    @Override
    public void onQfBindViewHolder(@NonNull TitleViewHolder holder, int position, int layoutInflaterPosition) {
        // The field is read on every bind, so a changed title appears once the row is rebound.
        holder.titleText.setText(titleEntity.title);
    }


    @Override
    public int getItemCount() {
        // The module is always exactly one row.
        return 1;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.infoflow_top_title, parent, false));
    }


    /**
     * A static nested class, since it needs nothing from the adapter; it only caches the title
     * view.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public TitleViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.title);

        }
    }
}
