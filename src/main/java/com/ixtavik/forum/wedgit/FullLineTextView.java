/*
 * An AppCompatTextView with the three standard constructors plus setMText, which simply passes its
 * string to setText.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示一段提示文字的 TextView。
 */
public class FullLineTextView extends AppCompatTextView {

    public FullLineTextView(Context context) {
        super(context);
    }

    public FullLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A String-typed alias for setText.
     */
    public void setMText(String text) {
        setText(text);
    }
}
