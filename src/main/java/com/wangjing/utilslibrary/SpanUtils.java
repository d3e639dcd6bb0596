/*
 * Keeps one SpannableStringBuilder and a list of pending spans. Style calls only add to that list.
 * The next append() or create() lays every pending span over the range from start to the builder's
 * end, which is the last piece appended, and then clears the list.
 */
package com.wangjing.utilslibrary;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds styled text piece by piece: each set... call styles the piece appended just before it.
 * Started with with(textView), create() also puts the text into that view.
 */
public class SpanUtils {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final TextView textView;
    private final List<Object> pending = new ArrayList<>();
    /**
     * Stays -1 until the first append, so styles set before any text are dropped by applyPending.
     */
    private int start = -1;
    private boolean hasClick;

    public SpanUtils() {
        this(null);
    }

    private SpanUtils(TextView textView) {
        this.textView = textView;
    }

    public static SpanUtils with(TextView textView) {
        return new SpanUtils(textView);
    }

    private void applyPending() {
        if (start >= 0) {
            for (Object span : pending) {
                // EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this piece's
                // styles.
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        pending.clear();
    }

    public SpanUtils append(CharSequence text) {
        applyPending();
        start = builder.length();
        // A null piece appends nothing but still begins a new, empty piece.
        builder.append(text == null ? "" : text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        pending.add(new ForegroundColorSpan(color));
        return this;
    }

    /** Text size of the piece, in sp when isSp, else in px. */
    public SpanUtils setFontSize(int size, boolean isSp) {
        pending.add(new AbsoluteSizeSpan(size, isSp));
        return this;
    }

    public SpanUtils setBold() {
        pending.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    public SpanUtils setClickSpan(ClickableSpan span) {
        pending.add(span);
        // Remembered so create() can install LinkMovementMethod; without it, ClickableSpans
        // receive no clicks.
        hasClick = true;
        return this;
    }

    public SpannableStringBuilder create() {
        // Applies the styles of the last piece, which no later append would apply.
        applyPending();
        if (textView != null) {
            if (hasClick) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(builder);
        }
        return builder;
    }
}
