/*
 * Builds every row from one layout resource and leaves the binding of each item to convert in a
 * subclass. The data list is held by reference. getData exposes the same list, so changes to it
 * appear after the usual RecyclerView notify calls. The context is recorded the first time a view
 * holder is created.
 */
package com.qianfanyun.base.wedgit.BaseRecyclerViewAdapterHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.qfui.recycleview.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器：每项用 layoutResId 填充，子类在 convert 里把数据绑到视图上。
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private final int layoutResId;
    protected List<T> mData;
    /**
     * 列表所在的上下文，第一次建项时取自父视图。
     */
    protected Context mContext;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty list, so size and get calls never meet null; a list that
        // is passed in is stored as is, not copied.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        // Returns null for an out-of-range position instead of throwing, unlike the direct get in
        // onBindViewHolder.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the first parent's context is kept; mContext stays null until the first row is
        // created.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Called for every bind with the item at that position; the holder may be a recycled one, so
     * each view state has to be set again.
     */
    public abstract void convert(BaseViewHolder helper, T item);
}
