/*
 * A one-row status line whose text is picked from an integer state, and only the failure state
 * makes the row clickable. setState sets both the state and the listener, while setClickListener
 * replaces only the listener. Both trigger a rebind, so the row shows the change right away.
 */
package com.quadalio.module.adapter.a_121;

import com.quadalio.module.base.ModuleContentAdapter;

/**
 * 动态列表的加载状态行：加载中、失败可重试、无数据。
 */
public class PaiLoadingAdapter extends ModuleContentAdapter<String> {

    public PaiLoadingAdapter(android.content.Context context) {
        super(context, null);
    }

    /** 0 加载中，1 加载失败（点击重试），2 没有数据 */
    private int state;
    private android.view.View.OnClickListener clickListener;

    @Override
    public String getItemData() {
        // Any state other than 1 or 2, including the starting value 0, falls through to the
        // loading text.
        switch (state) {
            case 1:
                return "加载失败，点击重试";
            case 2:
                return "暂无内容";
            default:
                return "加载中…";
        }
    }

    public void setState(int state, android.view.View.OnClickListener listener) {
        this.state = state;
        this.clickListener = listener;
        notifyDataSetChanged();
    }

    /**
     * The clickArea argument plays no part here; the current state is kept, so the new listener is
     * attached only while state is 1.
     */
    public void setClickListener(int clickArea, android.view.View.OnClickListener listener) {
        this.clickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ModuleViewHolder holder, int position, int offsetTotal) {
        bind(holder.container, getItemData());
        // Passing null for the other states removes a listener left over from an earlier failure
        // bind.
        holder.container.setOnClickListener(state == 1 ? clickListener : null);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
