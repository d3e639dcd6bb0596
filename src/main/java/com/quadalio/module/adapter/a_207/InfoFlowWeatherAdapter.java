/*
 * Builds on QfModuleAdapter directly, not ModuleContentAdapter, yet it borrows that class's static
 * createContainer and render helpers and its ModuleViewHolder, so the row is built and filled the
 * same way as in the other modules. The adapter shows one row while its entity is non-null and
 * none otherwise, and a vlayout LinearLayoutHelper lays that row out.
 */
package com.quadalio.module.adapter.a_207;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowWeatherEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 天气模块（207）：显示天气数据的文字（城市、天气、温度等），数据更新后由列表刷新。
 */
public class InfoFlowWeatherAdapter extends QfModuleAdapter<InfoFlowWeatherEntity, InfoFlowWeatherAdapter.WeatherViewHolder> {

    private final Context mContext;
    private InfoFlowWeatherEntity entity;

    public InfoFlowWeatherAdapter(Context context, InfoFlowWeatherEntity entity) {
        this.mContext = context;
        this.entity = entity;
    }

    @Override
    public InfoFlowWeatherEntity getItemData() {
        return entity;
    }

    public InfoFlowWeatherEntity getEntity() {
        return entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * A null entity yields zero rows, so no holder is created or bound for missing data.
     */
    @Override
    public int getItemCount() {
        return entity == null ? 0 : 1;
    }

    /**
     * A fixed type that matches the module number in the class comment, whatever the position.
     */
    @Override
    public int getItemViewType(int position) {
        return 207;
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeatherViewHolder(ModuleContentAdapter.createContainer(parent));
    }

    /**
     * Renders the held entity without reading position, because there is never more than one row.
     */
    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position, int offsetTotal) {
        ModuleContentAdapter.render(holder.container, entity);
    }

    public static class WeatherViewHolder extends ModuleContentAdapter.ModuleViewHolder {
        public WeatherViewHolder(@NonNull android.view.View itemView) {
            super(itemView);
        }
    }
}
