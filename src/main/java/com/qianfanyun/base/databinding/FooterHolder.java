/*
 * A footer holder for item_footer that switches between progress, load-more, no-more and retry
 * views according to a state code. The four child views are found once in the constructor, and
 * setLoadState leaves at most one of them visible.
 */
package com.qianfanyun.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtavik.forum.R;
import com.qianfanyun.base.BaseView;

/**
 * 列表底部的加载状态（布局 item_footer）：1103 加载中，1104 点击加载更多，1105 没有更多，1106 加载失败点击重试，
 * 1107 初始（都不显示）。
 */
public class FooterHolder extends BaseView {

    public static final int STATE_LOADING = 1103;
    public static final int STATE_LOAD_MORE = 1104;
    public static final int STATE_NO_MORE = 1105;
    public static final int STATE_AGAIN = 1106;
    public static final int STATE_START = 1107;

    public interface FooterClickListener {
        void onFooterClick();
    }

    /**
     * It has the same method as FooterClickListener but is a separate type, so an implementation
     * of one is not accepted where the other is expected.
     */
    public interface OnFooterClickListener {
        void onFooterClick();
    }

    /**
     * 整个底部（点击重试、加载更多用）。
     */
    public final View footerLayout;
    /**
     * footerLayout and footerView both refer to itemView.
     */
    public final View footerView;
    private final View progress;
    private final TextView loadMoreView;
    private final TextView noMoreView;
    private final TextView againView;

    public FooterHolder(@NonNull View itemView) {
        super(itemView);
        footerLayout = itemView;
        footerView = itemView;
        progress = itemView.findViewById(R.id.pro_footer);
        loadMoreView = itemView.findViewById(R.id.tv_footer_loadmore);
        noMoreView = itemView.findViewById(R.id.tv_footer_nomore);
        againView = itemView.findViewById(R.id.tv_footer_again);
    }

    private static void show(View view, boolean visible) {
        // The null check lets a layout that lacks one of these ids still work; that view is simply
        // skipped.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLoadState(int state) {
        // STATE_START, or any code outside 1103 to 1106, hides all four views.
        show(progress, state == STATE_LOADING);
        show(loadMoreView, state == STATE_LOAD_MORE);
        show(noMoreView, state == STATE_NO_MORE);
        show(againView, state == STATE_AGAIN);
    }

    public void setFooterState(int state) {
        setLoadState(state);
    }
}
