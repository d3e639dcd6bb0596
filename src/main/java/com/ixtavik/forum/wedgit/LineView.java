/*
 * A plain View whose only addition, setLayoutWidth, sets the width in its current layout params
 * and reapplies them to request a new layout.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * @Description: 矩形View
 */

public class LineView extends View {

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * getLayoutParams returns null until the view has been given params, for example by being
     * added to a parent. Before that, this method throws NullPointerException.
     */
    public void setLayoutWidth(int layoutWidth) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = layoutWidth;
        setLayoutParams(layoutParams);
    }
}
