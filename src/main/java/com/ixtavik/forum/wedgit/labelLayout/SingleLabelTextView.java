/*
 * A text view that only adds constructors, each passing its arguments unchanged to
 * AppCompatTextView.
 */
package com.ixtavik.forum.wedgit.labelLayout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class SingleLabelTextView extends AppCompatTextView {

    public SingleLabelTextView(Context context) {
        super(context);
    }

    /**
     * Called when the view is inflated from layout XML, with attrs holding its XML attributes.
     */
    public SingleLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
