package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class PayPwdEditText extends AppCompatEditText {

    public PayPwdEditText(Context context) {
        super(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnTextFinishListener {
    }
}
