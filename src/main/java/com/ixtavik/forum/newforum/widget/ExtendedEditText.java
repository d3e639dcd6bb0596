/*
 * Keeps its own list of the TextWatchers added through this class alongside the ones EditText
 * holds, so clearTextChangedListeners can detach all of them in one call; the add and remove
 * overrides keep both sets in step.
 */
package com.ixtavik.forum.newforum.widget;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

/**
 * EditText that keeps track of the TextWatchers added to it, so that all of them
 * can be removed at once with {@link #clearTextChangedListeners()}.
 */
public class ExtendedEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * TextWatchers currently added through addTextChangedListener.
     */
    private ArrayList<TextWatcher> mListeners = null;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The list is created lazily and set back to null after a clear; a watcher added twice is
        // stored twice.
        if (mListeners == null) {
            mListeners = new ArrayList<TextWatcher>();
        }
        mListeners.add(watcher);
        super.addTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (mListeners != null) {
            for (TextWatcher watcher : mListeners) {
                // Calls the superclass method directly, because the override would remove from
                // mListeners while this loop iterates it, which throws
                // ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }
            mListeners.clear();
            mListeners = null;
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (mListeners != null) {
            // indexOf matches by equals, so only the first stored copy is removed; the superclass
            // removal still runs for watchers this list never held.
            int indexToRemove = mListeners.indexOf(watcher);
            if (indexToRemove >= 0) {
                mListeners.remove(indexToRemove);
            }
        }
        super.removeTextChangedListener(watcher);
    }
}
