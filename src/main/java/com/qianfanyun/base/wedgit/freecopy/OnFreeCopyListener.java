/*
 * Callbacks fired by FreeCopyHelper during long-press selection. All nine methods are abstract, so
 * every implementer must define each one.
 */
package com.qianfanyun.base.wedgit.freecopy;

import android.view.View;

/**
 * 选中复制过程的回调。
 */
public interface OnFreeCopyListener {
    /**
     * When the popup closes, FreeCopyHelper calls this first, then onReset, then onDismiss.
     */
    void onDismissCustomPop();

    void onClickUrl(String url);

    void onTextSelected(String text);

    void onSelectAllShowCustomPop();

    void onLongClick(View view, FreeCopyHelper helper);

    void onScrolling();

    void onReset();

    void onClick(View view, String url);

    void onDismiss();
}
