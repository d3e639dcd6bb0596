/*
 * Base adapter for one feed module placed in a vlayout DelegateAdapter. It stores the module's
 * divider type and exposes data and binding as chains of overridable methods. getEntity falls
 * through getInfoFlowEntity, getData and getItemData, which returns null unless a subclass
 * overrides a link. Binding runs from onBindViewHolderWithOffset through onQfBindViewHolder,
 * onBindHolder, bindData and bindViewHolder to an empty three-argument onBindViewHolder. A
 * subclass overrides any one link, and the links above it delegate down to it.
 */
package com.qianfanyun.base.module.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;

/**
 * 信息流模块的适配器基类：一个模块（服务端下发的一项）对应一个适配器，挂在 DelegateAdapter 上。
 * 保存模块的分隔线类型（line），由 {@link ModuleDivider} 按它画分隔。
 * 子类给出模块数据（getInfoFlowEntity / getData / getItemData 之一）并在带偏移的绑定方法里绑定视图
 * （onQfBindViewHolder / onBindHolder / bindData / bindViewHolder / onBindViewHolder(holder, position, offsetTotal) 之一）。
 */
public abstract class QfModuleAdapter<T, VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {

    /**
     * 模块下方的分隔：0 无，1 细线，2 及以上为粗间隔。
     */
    private int line;

    public int getLine() {
        return line;
    }

    /**
     * Returns this so the line can be set while building the adapter in a chained expression.
     */
    public QfModuleAdapter<T, VH> setLine(int line) {
        this.line = line;
        return this;
    }

    public QfModuleAdapter<T, VH> withLine(int line) {
        return setLine(line);
    }

    /**
     * 模块数据。
     */
    public T getEntity() {
        return getInfoFlowEntity();
    }

    public T getInfoFlowEntity() {
        return getData();
    }

    public T getData() {
        return getItemData();
    }

    public T getItemData() {
        return null;
    }

    /**
     * Empty, so all binding work goes through the offset chain below.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
    }

    /**
     * Entry of the binding chain: position is the index inside this module, offsetTotal the index
     * in the whole list.
     */
    @Override
    protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        onQfBindViewHolder(holder, position, offsetTotal);
    }

    /**
     * 绑定一项；position 为模块内的位置，offsetTotal 为整个列表中的位置。
     */
    public void onQfBindViewHolder(@NonNull VH holder, int position, int offsetTotal) {
        onBindHolder(holder, position, offsetTotal);
    }

    public void onBindHolder(@NonNull VH holder, int position, int offsetTotal) {
        bindData(holder, position, offsetTotal);
    }

    public void bindData(@NonNull VH holder, int position, int offsetTotal) {
        bindViewHolder(holder, position, offsetTotal);
    }

    public void bindViewHolder(@NonNull VH holder, int position, int offsetTotal) {
        onBindViewHolder(holder, position, offsetTotal);
    }

    /**
     * Last link of the chain; if a subclass overrides no link, nothing gets bound.
     */
    public void onBindViewHolder(@NonNull VH holder, int position, int offsetTotal) {
    }
}
