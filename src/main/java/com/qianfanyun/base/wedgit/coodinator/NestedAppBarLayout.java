/*
 * An inner app bar that swallows drag moves until two conditions hold. First,
 * shouldIntercept(true) must have been called. Second, if an outer bar is linked through
 * setParentAppBarLayout, that bar must have reported itself fully collapsed through its offset
 * listener. Until the first offset callback arrives, a linked outer bar counts as not collapsed.
 */
package com.qianfanyun.base.wedgit.coodinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 内层的 AppBar：外层 AppBar 还没完全收起、或外层数据还没加载好时（shouldIntercept(false)），不响应拖动。
 */
public class NestedAppBarLayout extends AppBarLayout {

    private AppBarLayout parentAppBarLayout;
    private boolean intercept = true;
    private boolean parentCollapsed;

    public NestedAppBarLayout(Context context) {
        super(context);
    }

    public NestedAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setParentAppBarLayout(AppBarLayout parent) {
        this.parentAppBarLayout = parent;
        if (parent != null) {
            parent.addOnOffsetChangedListener(new OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Collapsed means the offset has reached the full scroll range; for example,
                    // range 300 and offset -300 count as collapsed.
                    parentCollapsed = Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
                }
            });
        }
    }

    /**
     * 是否允许内层响应拖动（外层数据已加载时为 true）。
     */
    public void shouldIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_MOVE is dropped, by returning false without dispatching. Down, up and cancel
        // still pass through, so taps keep working.
        if ((!intercept || (parentAppBarLayout != null && !parentCollapsed)) && ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }
}
