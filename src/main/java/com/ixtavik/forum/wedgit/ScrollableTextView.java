/*
 * Subclasses AppCompatTextView with only the three standard constructors, each passing its
 * arguments to the parent, so it behaves as a plain AppCompatTextView.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class ScrollableTextView extends AppCompatTextView {

    public ScrollableTextView(Context context) {
        super(context);
    }

    public ScrollableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
