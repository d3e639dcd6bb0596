package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class HandleScrollPasteEditText extends AppCompatEditText {

    public HandleScrollPasteEditText(Context context) {
        super(context);
    }

    public HandleScrollPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandleScrollPasteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
