package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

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
     * 设置要显示的文字
     */
    public void setMText(String text) {
        setText(text);
    }
}
