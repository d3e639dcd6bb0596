/*
 * Builds chat text spans. Both getSmiledText overloads choose a text size and call build, which
 * swaps bracketed emoji codes for images at that size and, when given a color resource, colors any
 * URLs.
 */
package com.ixtavik.forum.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;

import app.emoji.EmojiUtils;

/**
 * 聊天文字：把 [表情] 换成表情图；给了颜色时把链接染成该颜色
 */
public class SmileUtils {

    public static SpannableStringBuilder getSmiledText(Context context, String text) {
        // Defaults to 16sp in pixels; for example, scaledDensity 3 gives 48 px.
        float textSize = context.getResources().getDisplayMetrics().scaledDensity * 16;
        return build(context, text, textSize, 0);
    }

    public static SpannableStringBuilder getSmiledText(Context context, String text, TextView textView, int linkColorRes) {
        float textSize = textView != null ? textView.getTextSize() : context.getResources().getDisplayMetrics().scaledDensity * 16;
        return build(context, text, textSize, linkColorRes);
    }

    public static SpannableStringBuilder build(Context context, String text, float textSize, int linkColorRes) {
        // Null text becomes an empty builder.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        EmojiUtils.buildEmojiSpannable(context.getResources(), builder, "[", "]", textSize, (int) textSize);
        // A linkColorRes of 0 means no link coloring, and the first overload always passes 0.
        if (linkColorRes != 0) {
            int color = ContextCompat.getColor(context, linkColorRes);
            Matcher matcher = Patterns.WEB_URL.matcher(builder);
            while (matcher.find()) {
                // Exclusive spans do not grow when text is inserted at their edges.
                builder.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
