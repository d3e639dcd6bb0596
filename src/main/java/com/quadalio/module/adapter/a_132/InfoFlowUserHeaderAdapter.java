package com.quadalio.module.adapter.a_132;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * “我的”页用户头部（132）。
 */
public class InfoFlowUserHeaderAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity> {

    public InfoFlowUserHeaderAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity entity) {
        super(context, entity);
    }

    private String headerText;

    public void setHeaderText(String text) {
        this.headerText = text;
        notifyDataSetChanged();
    }

    public void setHeaderTitle(String title) {
        setHeaderText(title);
    }

    public void updateHeaderData(com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity data) {
        setEntity(data);
    }

    public void updateData(com.qianfanyun.base.entity.infoflowmodule.InfoFlowUserHeaderEntity data) {
        setEntity(data);
    }
}
