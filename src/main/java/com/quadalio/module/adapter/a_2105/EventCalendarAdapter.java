/*
 * Binds EventCalendarEntiy to ModuleContentAdapter, which does all the adapter work, and keeps the
 * RecycledViewPool passed to the constructor.
 */
package com.quadalio.module.adapter.a_2105;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 活动日历模块（2105）。
 */
public class EventCalendarAdapter extends ModuleContentAdapter<com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy> {

    private androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool;

    /**
     * The entity goes to the base class, and only the pool reference is stored here.
     */
    public EventCalendarAdapter(android.content.Context context, com.qianfanyun.base.entity.infoflowmodule.EventCalendarEntiy entity, androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledViewPool) {
        super(context, entity);
        this.recycledViewPool = recycledViewPool;
    }
}
