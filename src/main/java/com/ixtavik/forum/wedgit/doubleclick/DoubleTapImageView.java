/*
 * An AppCompatImageView subclass with no behaviour of its own: each of its three constructors
 * forwards its arguments unchanged to the matching superclass constructor.
 */
package com.ixtavik.forum.wedgit.doubleclick;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class DoubleTapImageView extends AppCompatImageView {

    public DoubleTapImageView(Context context) {
        super(context);
    }

    public DoubleTapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
