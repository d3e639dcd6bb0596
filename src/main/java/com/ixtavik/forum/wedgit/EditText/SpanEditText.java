/*
 * An EditText that gets one SpanTextWatcher attached to its text in each of its constructors.
 */
package com.ixtavik.forum.wedgit.EditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import watcher.SpanTextWatcher;

public class SpanEditText extends AppCompatEditText {

    public SpanEditText(Context context) {
        super(context);
        addSpanWatcher();
    }

    public SpanEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addSpanWatcher();

    }

    public SpanEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addSpanWatcher();

    }

    /**
     * Each constructor calls this exactly once, so every instance has a single watcher.
     */
    public final void addSpanWatcher() {
        addTextChangedListener(new SpanTextWatcher());
    }

}
