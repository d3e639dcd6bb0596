/*
 * Chooses each item's view type from its getItemType value and maps that type to a layout
 * registered through addItemType.
 */
package com.qianfanyun.qfui.recycleview.adapter;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

import ob.ItemTypeEntity;

/**
 * 多布局列表适配器：每项的 getItemType() 决定布局，类型与布局由 addItemType 登记。
 */
public abstract class BaseMultiItemQuickAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseQuickAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = mData.get(position);
        // Items implementing ItemTypeEntity avoid reflection. Other items need a public
        // getItemType returning a Number; if it is missing, throws, or returns null or a
        // non-Number, the type is 0.
        if (item instanceof ItemTypeEntity) {
            return ((ItemTypeEntity) item).getItemType();
        }
        try {
            Method method = item.getClass().getMethod("getItemType");
            return ((Number) method.invoke(item)).intValue();
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    @Override
    protected int getLayoutId(int viewType) {
        // A type with no registered layout falls back to the base class's mLayoutResId.
        return layouts.get(viewType, mLayoutResId);
    }
}
