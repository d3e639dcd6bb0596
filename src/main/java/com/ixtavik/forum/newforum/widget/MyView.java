/*
 * A FrameLayout that logs the raw action code of each touch event reaching it, then dispatches
 * normally, so it returns whatever FrameLayout returns.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.wangjing.utilslibrary.LogUtil;

public class MyView extends FrameLayout {
    public MyView(Context context) {
        super(context);
    }

    public MyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        LogUtil.debug("MyView"+ev.getAction()+"==============");
        return super.dispatchTouchEvent(ev);
    }
}
