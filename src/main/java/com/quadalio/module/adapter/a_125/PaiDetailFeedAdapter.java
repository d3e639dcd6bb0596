package com.quadalio.module.adapter.a_125;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态详情正文（125）。
 */
public class PaiDetailFeedAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity> {

    private androidx.fragment.app.FragmentManager fragmentManager;

    public PaiDetailFeedAdapter(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity entity) {
        super(context, entity);
        this.fragmentManager = fragmentManager;
    }

    /**
     * The post's text (null before the detail has arrived).
     */
    public String getContent() {
        return entity == null ? null : entity.getContent();
    }

    public void setDetailEntity(com.qianfanyun.base.entity.pai.newpai.PaiNewDetailEntity detailEntity) {
        setEntity(detailEntity);
    }
}
