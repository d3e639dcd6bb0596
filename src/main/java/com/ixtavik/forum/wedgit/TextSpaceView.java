/*
 * Converts a pixel spacing into letter spacing, which TextView measures in ems of the current text
 * size.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 字间距可调的文字（setSpacing 以 px 计）
 */
public class TextSpaceView extends AppCompatTextView {

    public TextSpaceView(Context context) {
        super(context);
    }

    public TextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSpacing(int spacingPx) {
        float size = getTextSize();
        // For example, 4 px at a 40 px text size gives 0.1 em. A zero size yields 0 instead of
        // dividing by zero. The result is based on the size at call time and is not recomputed if
        // the size changes later.
        setLetterSpacing(size > 0 ? spacingPx / size : 0f);
    }
}
