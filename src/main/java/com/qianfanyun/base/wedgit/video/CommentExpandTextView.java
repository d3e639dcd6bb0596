/*
 * Lays the text out with StaticLayout at a width the caller supplies. When expansion is enabled
 * and the text runs past five lines, it cuts the text inside the fifth line so that "..." plus a
 * clickable blue "全文" still fit, and shows that instead. Tapping the link calls
 * ExpandStateListener.onExpandClick; the view never switches to the full text by itself, so the
 * caller calls setContent again with expanded true.
 */
package com.qianfanyun.base.wedgit.video;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开的正文：超过 maxLines 行时截断并在末尾加“全文”，点“全文”回调展开监听（onExpandClick）；
 * 不允许展开时完整显示。
 */
public class CommentExpandTextView extends AppCompatTextView {

    public interface ExpandStateListener {
        void onExpandClick(CommentExpandTextView expandTextView);

        void onCollapse(CommentExpandTextView expandTextView);
    }

    private static final int MAX_LINES = 5;

    private boolean expandEnabled;
    private ExpandStateListener expandListener;

    public CommentExpandTextView(Context context) {
        super(context);
    }

    public CommentExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpandEnabled(boolean enabled) {
        this.expandEnabled = enabled;
    }

    public void setExpandListener(ExpandStateListener listener) {
        this.expandListener = listener;
    }

    /**
     * 按给定宽度排版内容，超出行数时截断并加“全文”。
     *
     * @param expanded  为 true 时完整显示
     * @param textColor 正文颜色
     */
    public void setContent(CharSequence content, int width, boolean expanded, int textColor) {
        setTextColor(textColor);
        CharSequence text = content == null ? "" : content;
        // The full text is shown when expansion is off, when the caller says it is expanded, or
        // when the width is 0 or less, since nothing can be measured then.
        if (!expandEnabled || expanded || width <= 0) {
            setText(text);
            return;
        }
        TextPaint paint = getPaint();
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
        if (layout.getLineCount() <= MAX_LINES) {
            setText(text);
            return;
        }
        String suffix = "...全文";
        // end starts at the end of the fifth line (index 4), which can include that line's
        // trailing newline.
        int end = layout.getLineEnd(MAX_LINES - 1);
        float suffixWidth = paint.measureText(suffix);
        // Characters are dropped from the end of the fifth line until that line plus the width of
        // "...全文" fits. The loop stops at the line's start, so a very narrow width can leave the
        // fifth line empty.
        while (end > layout.getLineStart(MAX_LINES - 1) && paint.measureText(text, layout.getLineStart(MAX_LINES - 1), end) + suffixWidth > width) {
            end--;
            if (paint.measureText(text, layout.getLineStart(MAX_LINES - 1), end) + suffixWidth <= width) {
                break;
            }
        }
        // Trailing newlines are removed so "..." stays on the last kept line. Example: if the
        // fifth line is "abc\n", end moves from after '\n' to after 'c'.
        while (end > 0 && (text.charAt(end - 1) == '\n')) {
            end--;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end));
        builder.append("...");
        int start = builder.length();
        builder.append("全文");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (expandListener != null) {
                    expandListener.onExpandClick(CommentExpandTextView.this);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#507DAF"));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when LinkMovementMethod is installed. This happens only
        // on the truncated path, and the method stays set for later calls.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(builder);
    }

    /**
     * 设置正文（带“全文”截断时用 {@link #setContent}）。
     */
    public void setExpandText(CharSequence text) {
        setText(text);
    }
}
