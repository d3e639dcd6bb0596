package com.quadalio.module.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qianfanyun.base.entity.infoflowmodule.InfoFlowListEntity;
import com.qianfanyun.base.module.base.QfModuleAdapter;

import java.util.List;

/**
 * 帖子行模块（109、111～114）的共同部分：记下创建方交来的删除回调与模块列表（有的还有点击回调与标志），
 * 画一行时沿用容器里同一种行视图的 binding。
 */
public abstract class InfoFlowListAdapter extends ModuleContentAdapter<InfoFlowListEntity> {

    /** 行 binding 的 inflate(inflater, parent, attachToParent) */
    protected interface BindingInflater<B> {
        B inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
    }

    private listener.OnItemDeleteListener onItemDeleteListener;
    private List<QfModuleAdapter> adapters;
    private callback2.ItemClickListener onItemClickListener;
    private boolean flag;

    protected InfoFlowListAdapter(Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, List<QfModuleAdapter> adapters) {
        super(context, entity);
        this.onItemDeleteListener = onItemDeleteListener;
        this.adapters = adapters;
    }

    protected InfoFlowListAdapter(Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, List<QfModuleAdapter> adapters, callback2.ItemClickListener onItemClickListener, boolean flag) {
        this(context, entity, onItemDeleteListener, adapters);
        this.onItemClickListener = onItemClickListener;
        this.flag = flag;
    }

    /**
     * 容器里已是 type 的行视图时沿用它的 binding，否则清空容器、填进新的一行并把 binding 记在容器的 tag 上。
     */
    protected static <B> B bindingOf(LinearLayout container, Class<B> type, BindingInflater<B> inflater) {
        if (type.isInstance(container.getTag())) {
            return type.cast(container.getTag());
        }
        container.removeAllViews();
        B binding = inflater.inflate(LayoutInflater.from(container.getContext()), container, true);
        container.setTag(binding);
        return binding;
    }
}
