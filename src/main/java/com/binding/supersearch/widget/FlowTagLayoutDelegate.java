/*
 * Subclasses FlowTagLayout with only its three standard view constructors, each passing straight
 * through, so it can be inflated from XML under this name with all behaviour inherited.
 */
package com.binding.supersearch.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.qianfanyun.base.wedgit.FlowTagLayout;

/**
 * 搜索页的搜索历史标签区（流式标签布局）。
 */
public class FlowTagLayoutDelegate extends FlowTagLayout {

    public FlowTagLayoutDelegate(Context context) {
        super(context);
    }

    public FlowTagLayoutDelegate(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayoutDelegate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
