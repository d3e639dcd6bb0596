/*
 * Edit text that colours every @mention matched by a regex, keeps a list of the matched ranges,
 * and treats each mention as one unit when placing the caret or deleting. Every text change reruns
 * highlightMentions, which rebuilds mentionSpans. onSelectionChanged moves the caret out of a
 * mention's interior. The wrapping input connection turns a backspace at a mention into two steps:
 * the first selects the whole mention and the second deletes it. The fields deletingMention and
 * pendingDeleteSpan carry state between the key handler and the selection callback, and listeners
 * report a typed '@' and the text after each change.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixtavik.forum.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomAtEditText extends AppCompatEditText {

    public static final String MENTION_PATTERN = "@[\\u4e00-\\u9fa5\\w\\-]+";

    private int mentionColor;
    /**
     * True between the first backspace, which selected a whole mention, and the next one, which
     * then deletes it; any text change resets it.
     */
    private boolean deletingMention;
    private Pattern mentionPattern;
    private List<MentionSpan> mentionSpans;
    private OnMentionInputListener mentionInputListener;
    /**
     * Mention most recently selected for deletion; a selection callback that matches it exactly is
     * left alone, so the whole-mention selection is not moved back.
     */
    private MentionSpan pendingDeleteSpan;
    private OnAfterTextChangedListener afterTextChangedListener;
    private Context context;

    /**
     * Rebuilds the highlighting from scratch: every ForegroundColorSpan in the text is removed,
     * not only mention ones, and the span list is refilled from a fresh regex scan, so stored
     * offsets always match the current text.
     */
    private void highlightMentions() {
        deletingMention = false;

        if (mentionSpans != null) {
            mentionSpans.clear();
        }

        Editable editable = getText();
        if (editable == null || TextUtils.isEmpty(editable.toString())) {
            return;
        }

        ForegroundColorSpan[] spans = editable.getSpans(0, editable.length(), ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            editable.removeSpan(span);
        }

        String editableStr = editable.toString();
        Matcher matcher = mentionPattern.matcher(editableStr);
        int lastMentionEnd = -1;

        while (matcher.find()) {
            String mention = matcher.group();
            int start = 0;

            // Searching from the previous mention's end keeps repeated names apart: in "@a x @a"
            // the second search starts at 2 and finds offset 5 instead of 0.
            if (lastMentionEnd != -1) {
                start = editableStr.indexOf(mention, lastMentionEnd);
            } else {
                start = editableStr.indexOf(mention);
            }

            lastMentionEnd = start + mention.length();

            ForegroundColorSpan span = new ForegroundColorSpan(mentionColor);
            // Exclusive-exclusive bounds mean characters typed at either edge are not coloured by
            // this span; the next change rescans anyway.
            editable.setSpan(span, start, lastMentionEnd, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mentionSpans.add(new MentionSpan(start, lastMentionEnd));
        }
    }

    public List<String> getMentionNames(boolean all) {
        List<String> mentionNames = new ArrayList<>();
        if (TextUtils.isEmpty(getText().toString())) {return mentionNames;}
        Matcher matcher = mentionPattern.matcher(getText().toString());

        while (matcher.find()) {
            String mention = matcher.group();
            if (all) {
                mention = mention.substring(1);
            }
            if (!mentionNames.contains(mention)) {
                mentionNames.add(mention);
            }
        }
        return mentionNames;
    }

    /**
     * Bounds are inclusive, so a caret just after a mention (offset equal to its end) counts as
     * inside it; the backspace handling relies on this.
     */
    private MentionSpan findEnclosingMentionSpan(int selStart, int selEnd) {
        if (mentionSpans == null) {
            return null;
        }

        for (MentionSpan mentionSpan : mentionSpans) {
            if (mentionSpan.contains(selStart, selEnd)) {
                return mentionSpan;
            }
        }

        return null;
    }

    /**
     * Only an endpoint strictly inside a mention counts, so a caret exactly on a mention's edge is
     * not moved.
     */
    private MentionSpan findOverlappingMentionSpan(int selStart, int selEnd) {
        if (mentionSpans == null) {
            return null;
        }

        for (MentionSpan mentionSpan : mentionSpans) {
            if (mentionSpan.overlaps(selStart, selEnd)) {
                return mentionSpan;
            }
        }

        return null;
    }

    /**
     * Runs from every constructor after context is stored, because the colour lookup needs it.
     */
    private void initMentionSupport() {
        mentionSpans = new ArrayList<>(5);
        mentionPattern = Pattern.compile(MENTION_PATTERN);
        mentionColor = context.getResources().getColor(R.color.color_507daf);

        MentionTextWatcher textWatcher = new MentionTextWatcher();
        addTextChangedListener(textWatcher);
    }

    public void setMentionTextColor(int color) {
        mentionColor = color;
    }

    /**
     * Takes effect on the next text change, when highlightMentions rescans.
     */
    public void setPattern(String pattern) {
        mentionPattern = Pattern.compile(pattern);
    }

    private class MentionSpan {

        private int start;
        private int end;

        public MentionSpan(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public boolean contains(int start, int end) {
            return this.start <= start && this.end >= end;
        }

        /**
         * Picks the closer edge, with ties going to the end: for a span 4..10, offset 7 gives
         * 3-3=0 so 10, and offset 6 gives 2-4=-2 so 4.
         */
        public int nearestBoundary(int offset) {
            return (offset - this.start) - (this.end - offset) >= 0 ? this.end : this.start;
        }

        /**
         * Accepts either order because the delete handler selects a mention from end to start.
         */
        public boolean matchesExactly(int selStart, int selEnd) {
            return (this.start == selStart && this.end == selEnd)
                    || (this.start == selEnd && this.end == selStart);
        }

        public boolean overlaps(int selStart, int selEnd) {
            return (selStart > this.start && selStart < this.end) ||
                    (selEnd > this.start && selEnd < this.end);
        }
    }

    private class MentionTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires only when exactly one character was inserted and it is '@', so pasting text
            // that contains '@' does not trigger it.
            if (count == 1 && !TextUtils.isEmpty(s) && '@' == s.toString().charAt(start)) {
                if (mentionInputListener != null) {
                    mentionInputListener.onMentionInput();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            String trim = s.toString();
            afterTextChangedListener.onMentionTextChanged(trim);
        }
    }

    private class MentionInputConnection extends InputConnectionWrapper {

        private EditText editor;

        public MentionInputConnection(InputConnection target, boolean mutable, CustomAtEditText editor) {
            super(target, mutable);
            this.editor = editor;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single-character backward delete is turned into a DEL key press, so it goes
            // through the mention logic in sendKeyEvent.
            if (beforeLength == 1 && afterLength == 0) {
                boolean result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return result;
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                int selectionStart = editor.getSelectionStart();
                int selectionEnd = editor.getSelectionEnd();

                MentionSpan span = findEnclosingMentionSpan(selectionStart, selectionEnd);

                if (span == null) {
                    deletingMention = false;

                    return super.sendKeyEvent(event);
                }

                // A second press, or a caret at the mention's start (where the target is the
                // character before it), falls through to a normal delete; with the whole mention
                // selected, this removes it in one step.
                if (deletingMention || selectionStart == span.start) {
                    deletingMention = false;

                    return super.sendKeyEvent(event);
                }

                // First press at or inside a mention: select all of it, end to start, and consume
                // the key so nothing is deleted yet.
                deletingMention = true;
                pendingDeleteSpan = span;

                setSelection(span.end, span.start);
                return true;
            }

            return super.sendKeyEvent(event);
        }
    }


    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (pendingDeleteSpan != null && pendingDeleteSpan.matchesExactly(selStart, selEnd)) {
            return;
        }

        MentionSpan mentionSpan = findEnclosingMentionSpan(selStart, selEnd);
        // Landing on a mention's end clears the flag, so the next backspace starts the two-step
        // delete again.
        if (mentionSpan != null && mentionSpan.end == selEnd) {
            deletingMention = false;
        }

        mentionSpan = findOverlappingMentionSpan(selStart, selEnd);
        if (mentionSpan == null) {
            return;
        }

        // A caret inside a mention jumps to the nearer edge, and a range with an end inside a
        // mention is widened toward that mention's edges; each setSelection call re-enters this
        // method.
        if (selStart == selEnd) {
            setSelection(mentionSpan.nearestBoundary(selStart));
        } else {
            if (selEnd < mentionSpan.end) {
                setSelection(selStart, mentionSpan.end);
            }

            if (selStart > mentionSpan.start) {
                setSelection(mentionSpan.start, selEnd);
            }
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return new MentionInputConnection(connection, true, this);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // The caret move to the end is posted so it runs after the current call finishes; one
        // Runnable is created on first use and reused.
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    setSelection(getText().length());
                }
            };
        }
        post(runnable);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Every change, including one made by setText, recolours the mentions and rebuilds the
        // span list.
        highlightMentions();
    }

    private Runnable runnable;
    public void setOnAfterTextChangedListner(OnAfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }

    public interface OnAfterTextChangedListener{
        void onMentionTextChanged(String text);
    }

    public interface OnMentionInputListener {
        void onMentionInput();
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        this.mentionInputListener = listener;
    }

    public CustomAtEditText(Context context) {
        super(context);
        this.context = context;

        initMentionSupport();
    }

    public CustomAtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initMentionSupport();
    }

    public CustomAtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initMentionSupport();
    }
}
