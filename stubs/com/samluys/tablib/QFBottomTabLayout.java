// Stand-in for the samluys tab library (com.samluys:tablib, not served): the main screen's bottom
// tab bar, a horizontal row holding the tab views.
package com.samluys.tablib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class QFBottomTabLayout extends LinearLayout {

    public QFBottomTabLayout(Context context) {
        this(context, null);
    }

    public QFBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QFBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
