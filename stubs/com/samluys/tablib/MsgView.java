// Stand-in for the samluys tab library (com.samluys:tablib, not served): the round unread-count
// badge of a tab, a TextView drawn as a red pill with white text.
package com.samluys.tablib;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import android.widget.TextView;

public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(0xF2, 0x3B, 0x3B));
        background.setCornerRadius(1000f);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
    }
}
