package com.quadalio.module.adapter.nearby;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 附近的人模块。
 */
public class InfoFlowNearByPeopleAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.chat.InfoFlowNearByPeople> {

    public InfoFlowNearByPeopleAdapter(android.content.Context context, com.qianfanyun.base.entity.chat.InfoFlowNearByPeople entity) {
        super(context, entity);
    }
}
