// Stand-in for the samluys filter tab library (com.samluys:filtertab, not served): a row of
// filter tabs; the main colour tints the text of the tabs it holds.
package com.samluys.filtertab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FilterTabView extends LinearLayout {

    private int colorMain;

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setColorMain(int color) {
        colorMain = color;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView && child.isSelected()) {
                ((TextView) child).setTextColor(color);
            }
        }
    }
}
