/*
 * A RelativeLayout that adds no behaviour of its own; its three constructors only pass their
 * arguments to the matching RelativeLayout constructors, so it can be created in code or inflated
 * from XML.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 首页顶部的容器。
 */
public class QfRelativeLayout extends RelativeLayout {

    public QfRelativeLayout(Context context) {
        super(context);
    }

    public QfRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QfRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
