package watcher;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;

/**
 * Keeps an edit text's spans (mentions, topics, emoji) whole: a span that an edit cut into is
 * removed together with the rest of its text, and spans left empty are dropped.
 */
public class SpanTextWatcher implements TextWatcher {
    private Object brokenSpan;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        brokenSpan = null;
        if (count > 0 && after == 0 && s instanceof Spanned) {
            Spanned spanned = (Spanned) s;
            for (Object span : spanned.getSpans(start, start + count, CharacterStyle.class)) {
                int spanStart = spanned.getSpanStart(span);
                int spanEnd = spanned.getSpanEnd(span);
                // a deletion that takes only part of a span breaks it
                if (spanStart < start + count && spanEnd > start && (spanStart < start || spanEnd > start + count)
                        && (spanned.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == 0) {
                    brokenSpan = span;
                    break;
                }
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (brokenSpan != null) {
            Object span = brokenSpan;
            brokenSpan = null;
            int spanStart = s.getSpanStart(span);
            int spanEnd = s.getSpanEnd(span);
            s.removeSpan(span);
            if (spanStart >= 0 && spanEnd > spanStart) {
                s.delete(spanStart, spanEnd);
            }
        }
        for (Object span : s.getSpans(0, s.length(), CharacterStyle.class)) {
            if (s.getSpanStart(span) == s.getSpanEnd(span) && (s.getSpanFlags(span) & Spanned.SPAN_COMPOSING) == 0) {
                s.removeSpan(span);
            }
        }
    }
}
