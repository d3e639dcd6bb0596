package com.quadalio.module.adapter.a_138;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 个人主页动态模块（138）。
 */
public class DongTaiItemAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.my.DongtaiItemEntity> {

    private int value;

    public DongTaiItemAdapter(android.content.Context context, com.qianfanyun.base.entity.my.DongtaiItemEntity entity, int value) {
        super(context, entity);
        this.value = value;
    }

    /**
     * 一行是一条动态（info）：正文，点一下打开它。
     */
    @Override
    protected void bind(android.widget.LinearLayout container, Object data) {
        render(container, entity == null ? null : entity.getInfo());
    }
}
