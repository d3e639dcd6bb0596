/*
 * Adapter for the empty-data notice; it only passes its context and entity on to
 * ModuleContentAdapter.
 */
package com.quadalio.module.adapter.a_140;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 无数据提示（140）。
 */
public class NoDataAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.NoDataEntity> {

    public NoDataAdapter(android.content.Context context, com.qianfanyun.base.entity.NoDataEntity entity) {
        super(context, entity);
    }
}
