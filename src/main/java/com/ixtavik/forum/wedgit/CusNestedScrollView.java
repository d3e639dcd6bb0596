/*
 * NestedScrollView subclass that forwards the three standard constructors without changing any
 * behaviour, so it scrolls and nests exactly like the library class.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.core.widget.NestedScrollView;

public class CusNestedScrollView extends NestedScrollView {

    public CusNestedScrollView(Context context) {
        super(context);
    }

    public CusNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
