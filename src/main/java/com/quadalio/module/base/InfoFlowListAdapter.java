package com.quadalio.module.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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
    private boolean shouldIntercept;

    protected InfoFlowListAdapter(Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, List<QfModuleAdapter> adapters) {
        super(context, entity);
        this.onItemDeleteListener = onItemDeleteListener;
        this.adapters = adapters;
    }

    protected InfoFlowListAdapter(Context context, InfoFlowListEntity entity, listener.OnItemDeleteListener onItemDeleteListener, List<QfModuleAdapter> adapters, callback2.ItemClickListener onItemClickListener, boolean shouldIntercept) {
        this(context, entity, onItemDeleteListener, adapters);
        this.onItemClickListener = onItemClickListener;
        this.shouldIntercept = shouldIntercept;
    }

    /**
     * 点一行：打开它，再告诉创建方点了哪一行（首页据此在它下面插入相关搜索：标题、行 id、它在模块列表里的位置）。
     */
    protected void open(View view, InfoFlowListEntity item) {
        openLink(view.getContext(), item.getDirect());
        if (onItemClickListener != null) {
            onItemClickListener.itemClick(item, item.getTitle(), item.getId(), adapters.indexOf(this));
        }
    }

    /**
     * 无图的行（111）按模块的画法画出标题一行，点它也经 open。
     */
    @Override
    protected void bind(LinearLayout container, Object data) {
        super.bind(container, data);
        if (container.getChildCount() > 0) {
            container.getChildAt(0).setOnClickListener(v -> open(v, (InfoFlowListEntity) data));
        }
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
