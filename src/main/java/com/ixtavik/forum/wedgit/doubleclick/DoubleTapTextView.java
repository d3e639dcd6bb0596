/*
 * An AppCompatTextView subclass with no behaviour of its own: each of its three constructors
 * forwards its arguments unchanged to the matching superclass constructor.
 */
package com.ixtavik.forum.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class DoubleTapTextView extends AppCompatTextView {

    public DoubleTapTextView(Context context) {
        super(context);
    }

    public DoubleTapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
