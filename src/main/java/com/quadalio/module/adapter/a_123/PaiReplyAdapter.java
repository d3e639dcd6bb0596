package com.quadalio.module.adapter.a_123;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态详情的一条回复（123）。
 */
public class PaiReplyAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity> {

    private androidx.fragment.app.FragmentManager fragmentManager;
    private int value;
    private int value2;

    public PaiReplyAdapter(android.content.Context context, androidx.fragment.app.FragmentManager fragmentManager, com.qianfanyun.base.entity.pai.newpai.PaiReplyEntity entity, int value, int value2) {
        super(context, entity);
        this.fragmentManager = fragmentManager;
        this.value = value;
        this.value2 = value2;
    }
}
