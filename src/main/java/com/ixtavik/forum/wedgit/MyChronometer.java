/*
 * Reports its window as always visible to the base Chronometer, so the timer keeps its shown state
 * when the window is hidden.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {
    public MyChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyChronometer(Context context) {
        super(context);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // The real visibility value is ignored and View.VISIBLE is passed up.
        super.onWindowVisibilityChanged(View.VISIBLE);
    }
}
