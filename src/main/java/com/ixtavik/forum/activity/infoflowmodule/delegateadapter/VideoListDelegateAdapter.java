/*
 * Builds a video list. Items of type 128 are parsed into InfoFlowVideoEntity and added as
 * InfoFlowPayVideoAdapter rows; other types are not handled here.
 */
package com.ixtavik.forum.activity.infoflowmodule.delegateadapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixtavik.forum.activity.infoflowmodule.InfoFlowPayVideoAdapter;
import com.ixtavik.forum.activity.infoflowmodule.delegateadapter.BaseQfDelegateAdapter;
import com.qianfanyun.base.entity.infoflowmodule.InfoFlowVideoEntity;
import com.qianfanyun.base.entity.infoflowmodule.base.ModuleItemEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

/**
 * 含有视频列表
 */
public class VideoListDelegateAdapter extends BaseQfDelegateAdapter {

    public VideoListDelegateAdapter(Context context, RecyclerView.RecycledViewPool recycledViewPool, VirtualLayoutManager layoutManager) {
        super(context, recycledViewPool, layoutManager);
    }

    @Override
    public boolean needCommonAdapter() {
        // The common adapter is not requested here.
        return false;
    }

    @Override
    public void addExtraSingleData(List<QfModuleAdapter> adapter, ModuleItemEntity itemEntity) {
        int type = itemEntity.getType();
        if (type == 128) {
            InfoFlowVideoEntity infoFlowVideoListEntity = getInfoFlowEntity(itemEntity.getData(), InfoFlowVideoEntity.class);
            // A parse that returns null adds no row.
            if (infoFlowVideoListEntity != null) {
                adapter.add(new InfoFlowPayVideoAdapter(mContext, infoFlowVideoListEntity).setLine(itemEntity.getLine()));
            }
        }
    }
}
