/*
 * Binds HeadlineBannerEntiy to ModuleContentAdapter with no extra state; the constructor forwards
 * both arguments to the base class.
 */
package com.quadalio.module.adapter.a_2102;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 头条模块（2102）。
 */
public class HeadlineAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.HeadlineBannerEntiy> {

    public HeadlineAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.HeadlineBannerEntiy entity) {
        super(context, entity);
    }
}
