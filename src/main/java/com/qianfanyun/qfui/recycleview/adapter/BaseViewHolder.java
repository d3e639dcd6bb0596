/*
 * Wraps one list row and caches its child views by id, so repeated binding avoids findViewById;
 * the setters return this so calls can be chained.
 */
package com.qianfanyun.qfui.recycleview.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项持有者：按 id 找子视图并缓存，提供设文字、显隐、点击的便捷方法。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * A missing id is stored as null, and SparseArray reads null as absent, so such an id is
     * searched again on every call.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * The same object as itemView, which getConvertView also returns.
     */
    public final View convertView;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view class fails with ClassCastException in the
        // caller.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        // INVISIBLE keeps the view's space in the layout; setGone frees it instead.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
