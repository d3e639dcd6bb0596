/*
 * Binds AbovePictureEntiy to ModuleContentAdapter and keeps a RecycledViewPool plus a boolean
 * flag; the two constructors differ only in whether the flag is set.
 */
package com.quadalio.module.adapter.a_2041;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 上图下文模块（2041）。
 */
public class AbovePictureAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Defaults to false, and the three-argument constructor leaves it that way.
     */
    private boolean flag;

    public AbovePictureAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
    /**
     * Same as the three-argument form, but also records the flag; both call the base constructor
     * before storing anything.
     */
    public AbovePictureAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.AbovePictureEntiy entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool, boolean flag) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
        this.flag = flag;
    }
}
