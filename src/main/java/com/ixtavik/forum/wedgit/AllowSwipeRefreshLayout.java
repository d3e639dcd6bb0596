/*
 * SwipeRefreshLayout subclass that only forwards its two constructors, so it behaves exactly like
 * the library class.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AllowSwipeRefreshLayout extends SwipeRefreshLayout {

    public AllowSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AllowSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
