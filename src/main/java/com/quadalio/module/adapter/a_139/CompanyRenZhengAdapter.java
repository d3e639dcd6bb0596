/*
 * Adapter for the company-verification module; it passes its context and entity to
 * ModuleContentAdapter unchanged.
 */
package com.quadalio.module.adapter.a_139;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 企业认证模块（139）。
 */
public class CompanyRenZhengAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.my.RenZhengItemEntity> {

    public CompanyRenZhengAdapter(android.content.Context context, com.qianfanyun.base.entity.my.RenZhengItemEntity entity) {
        super(context, entity);
    }
}
