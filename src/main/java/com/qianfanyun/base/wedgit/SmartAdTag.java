/*
 * Small translucent tag shown on ads: a label followed by a 12dp close icon, both built in the
 * constructor. bindTagText sets the label and the close click, and setCloseVisibility shows or
 * hides the icon.
 */
package com.qianfanyun.base.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 广告角标：“广告”字样（或服务端给的标签文字）加一个关闭叉。
 */
public class SmartAdTag extends LinearLayout {

    private final TextView tagText;
    private final ImageView closeView;

    public SmartAdTag(Context context) {
        // Chains to the two-argument constructor, which does all of the view setup.
        this(context, null);
    }

    public SmartAdTag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#66000000"));
        tagText = new TextView(context);
        tagText.setTextColor(Color.WHITE);
        tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tagText.setText("广告");
        // 4dp of horizontal padding on each side of the label; for example, 12px at density 3.0.
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        tagText.setPadding(padding, 0, padding, 0);
        addView(tagText);
        closeView = new ImageView(context);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        addView(closeView, new LayoutParams(size, size));
    }

    /**
     * 标签文字（空时显示“广告”）与关闭的点击。
     */
    public void bindTagText(String text, OnClickListener closeListener) {
        tagText.setText(TextUtils.isEmpty(text) ? "广告" : text);
        // The listener is set on the icon only, so taps on the label are not routed to it.
        closeView.setOnClickListener(closeListener);
    }

    public void setCloseVisibility(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        closeView.setVisibility(visibility);
    }
}
