/*
 * Adds no behaviour of its own: each of the three view constructors passes its arguments straight
 * to the base FloatDragLayout, so this type lays out, draws and handles touches exactly as the
 * base does.
 */
package com.ixtavik.forum.wedgit.viewdrag;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 页面上的悬浮入口的容器（layout_floating_single_view 的根），即
 * {@link com.qianfanyun.base.wedgit.viewdrag.FloatDragLayout}。
 */
public class FloatDragLayout extends com.qianfanyun.base.wedgit.viewdrag.FloatDragLayout {

    public FloatDragLayout(Context context) {
        super(context);
    }

    public FloatDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
