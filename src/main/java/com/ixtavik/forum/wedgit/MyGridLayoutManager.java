/*
 * A GridLayoutManager with the given span count that never scrolls vertically, leaving vertical
 * drags to its parent.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 不滚动的网格（弹窗里的频道格子），高度随内容展开
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
