/*
 * setExpandText stores the text, width and flags and then calls render; the built-in click
 * listener flips expanded and calls render again. render reads only the public fields, so code
 * that changes them directly has to call render itself.
 */
package com.ixtavik.forum.wedgit.video;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的正文：超过 MAX_LINES 行时收起并在末尾显示“展开”，点一下展开（canShrink 时再点收起），
 * 展开 / 收起都通知 ExpandListener
 */
public class ExpandTextView extends AppCompatTextView {

    public static final int MAX_LINES = 2;

    public interface ExpandListener {
        void onExpand(ExpandTextView textView);

        void onShrink(ExpandTextView textView);
    }

    /**
     * Kept apart from the shown text, which may be cut short and given a suffix.
     */
    public CharSequence fullText = "";
    public int widthPx;
    public boolean expanded;
    public boolean canShrink;
    public ExpandListener expandListener;
    /** 自带的点击：展开 / 收起；绑定时可以用它换回别的点击 */
    public final OnClickListener toggleListener;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        toggleListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When collapsed with canShrink false, expanded stays false and only onExpand
                // fires, leaving the expansion to the listener.
                if (!expanded) {
                    if (canShrink) {
                        expanded = true;
                        render();
                    }
                    if (expandListener != null) {
                        expandListener.onExpand(ExpandTextView.this);
                    }
                } else if (canShrink) {
                    expanded = false;
                    render();
                    if (expandListener != null) {
                        expandListener.onShrink(ExpandTextView.this);
                    }
                }
            }
        };
        setOnClickListener(toggleListener);
    }

    public void setExpandListener(ExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * @param text      正文
     * @param widthPx   显示宽度，用来算行数
     * @param expanded  当前是否展开
     * @param canShrink 是否在原地展开 / 收起（否则只通知监听者）
     */
    public void setExpandText(CharSequence text, int widthPx, boolean expanded, boolean canShrink) {
        this.fullText = text == null ? "" : text;
        this.widthPx = widthPx;
        this.expanded = expanded;
        this.canShrink = canShrink;
        render();
    }

    public void render() {
        // A width of 0 or less, such as before the view is measured, shows the full text, since
        // lines can't be counted.
        if (expanded || widthPx <= 0) {
            setText(fullText);
            return;
        }
        StaticLayout layout = new StaticLayout(fullText, getPaint(), widthPx, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= MAX_LINES) {
            setText(fullText);
            return;
        }
        // Four characters are dropped from the end of the second line to make room for the suffix:
        // a second line ending at offset 40 keeps the first 36 characters. Math.max stops the end
        // from going negative on very short text.
        int end = Math.max(0, layout.getLineEnd(MAX_LINES - 1) - 4);
        SpannableStringBuilder shown = new SpannableStringBuilder(fullText.subSequence(0, end));
        // The suffix is plain text with no click span, so a tap anywhere on the view toggles.
        shown.append("...展开");
        setText(shown);
    }
}
