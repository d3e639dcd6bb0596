/*
 * A SwipeRefreshLayout subclass with only the two standard constructors; refresh behavior is
 * inherited unchanged.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class QFSwipeRefreshLayout extends SwipeRefreshLayout {

    public QFSwipeRefreshLayout(Context context) {
        super(context);
    }

    public QFSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
