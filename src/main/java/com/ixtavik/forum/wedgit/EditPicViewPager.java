package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class EditPicViewPager extends ViewPager {

    public EditPicViewPager(Context context) {
        super(context);
    }

    public EditPicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditPicViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
