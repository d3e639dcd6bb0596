package com.ixtavik.forum.wedgit.dialog.address;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AddressPicker extends LinearLayout {

    public AddressPicker(Context context) {
        super(context);
    }

    public AddressPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
