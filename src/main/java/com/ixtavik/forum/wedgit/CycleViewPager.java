/*
 * ViewPager subclass that only forwards its two constructors; paging is the library's own, with no
 * cycling added here.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class CycleViewPager extends ViewPager {

    public CycleViewPager(Context context) {
        super(context);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
