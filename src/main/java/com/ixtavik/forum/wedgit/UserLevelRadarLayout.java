/*
 * A FrameLayout subclass with no added behavior; its three constructors forward to FrameLayout, so
 * it can be created in code or inflated from layout XML.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UserLevelRadarLayout extends FrameLayout {

    public UserLevelRadarLayout(Context context) {
        super(context);
    }

    public UserLevelRadarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserLevelRadarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
