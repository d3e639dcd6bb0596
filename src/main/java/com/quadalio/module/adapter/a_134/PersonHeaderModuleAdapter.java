/*
 * Adapter for the personal-page header; it passes its context and entity to ModuleContentAdapter
 * and adds nothing else.
 */
package com.quadalio.module.adapter.a_134;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 个人主页头部（134）。
 */
public class PersonHeaderModuleAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.my.PersonHeadItemEntity> {

    public PersonHeaderModuleAdapter(android.content.Context context, com.qianfanyun.base.entity.my.PersonHeadItemEntity entity) {
        super(context, entity);
    }
}
