/*
 * A RecyclerView holder that finds each child by id once and keeps it in a SparseArray, so
 * repeated binds skip findViewById. setText and setVisible both go through getView, skip ids the
 * item lacks and return the holder so that calls can be chained.
 */
package com.qianfanyun.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的列表项持有者：按 id 查找并缓存子视图，提供设置文字、显隐的便捷方法。
 */
public class BaseView extends RecyclerView.ViewHolder {

    /**
     * 关闭广告的回调。
     */
    public interface GroupInfo {
        void onCloseAd(View view);
    }

    /**
     * 关闭回调；作为 GroupInfo 使用时，关闭广告即关闭。
     */
    public interface OnCloseListener extends GroupInfo {
        void onClose(View view);

        @Override
        default void onCloseAd(View view) {
            onClose(view);
        }
    }

    /**
     * 视图点击回调。
     */
    public interface OnViewClickListener {
        void onViewClick(View view);
    }

    /**
     * Child views keyed by view id, kept for the life of the holder, which stays tied to one
     * itemView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseView(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        // A missing id stores null, and get then returns null again, so the lookup is repeated on
        // every later call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked and takes effect where the caller assigns the result, so asking
        // for the wrong type throws ClassCastException there.
        return (T) view;
    }

    public View getConvertView() {
        return itemView;
    }

    public BaseView setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public BaseView setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
