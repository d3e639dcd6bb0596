/*
 * Builds adapters for a filterable info-flow list and listens as an Observer. Type 503 modules
 * become screen adapters that get the current screenIndex, this adapter and the adapter list being
 * built, and their position is recorded in adPosition; type 121 modules become Pai adapters.
 * setScreenIndex should run before data is added for the index to reach new screen adapters, and
 * getScreenAdapterPositions later finds where those adapters landed. update only logs that ad data
 * arrived.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quadalio.module.adapter.a_121.InfoFlowPaiAdapter;
import com.quadalio.module.adapter.a_503.InfoFlowScreenAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.QfAdEntity;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowPaiEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;
import com.wangjing.utilslibrary.LogUtil;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class InfoFlowDelegateAdapter extends BaseQfDelegateAdapter implements Observer {
    /**
     * Starts at 0 and changes only through setScreenIndex, which stores positive values only.
     */
    public int screenIndex;
    /**
     * Overwritten by each 503 module, so after several it holds the position of the last one.
     */
    public int adPosition;
    /**
     * Kept alongside the base context and used as the context for both adapter types built here.
     */
    public Context context;

    public InfoFlowDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager virtualLayoutManager) {
        super(context, recycledViewPool, virtualLayoutManager);
        this.context = context;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapters, ModuleItemEntity moduleListEntity) {
        switch (moduleListEntity.getType()) {
            case 503:
                QfAdEntity screenEntity = getInfoFlowEntity(moduleListEntity.getData(), QfAdEntity.class);
                if (null != screenEntity) {
                    adPosition = screenEntity.getPosition();
                    // screenIndex is read at this moment, so a later setScreenIndex does not
                    // change adapters already built.
                    adapters.add(new InfoFlowScreenAdapter(context, screenEntity, screenIndex, this, adapters).withLine(moduleListEntity.getLine()));
                }
                break;
            case 121:
                InfoFlowPaiEntity paiEntity = getInfoFlowEntity(moduleListEntity.getData(), InfoFlowPaiEntity.class);
                if (null != paiEntity) {
                    // Unlike the 503 case, the line is applied through setLine, null is passed as
                    // the third argument and this adapter as the last.
                    adapters.add(new InfoFlowPaiAdapter(context, paiEntity, null, this).setLine(moduleListEntity.getLine()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取筛选adapter的位置
     */
    public int[] getScreenAdapterPositions() {
        return findAdaptersPositionByType(InfoFlowScreenAdapter.class);
    }

    public void setScreenIndex(int screenIndex) {
        // Zero or negative input is ignored, so setScreenIndex(0) leaves a previous value of 2 in
        // place.
        if (screenIndex > 0) {
            this.screenIndex = screenIndex;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Only logs receipt; the Observable and arg are not read.
        LogUtil.log("CloudAdTest", "接收到广告数据成功的回调");
    }
}
