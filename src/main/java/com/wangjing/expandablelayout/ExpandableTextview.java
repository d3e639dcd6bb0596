/*
 * Shows a text clipped to collapsedLines lines, with a toggle that switches between collapsed and
 * expanded. onFinishInflate finds both TextViews and calls apply; setText, setCollapsedLines and
 * each toggle click also go through apply. apply lifts the line limit, then a posted Runnable
 * reads the full line count, decides whether to show the toggle, and clips the text again while
 * collapsed.
 */
package com.wangjing.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text that shows its first lines and a toggle ("全文"/"收起") that opens and closes the rest.
 * It holds two TextViews: the text (id expandable_text, else the first child) and the toggle
 * (id expand_collapse, else the second child); the toggle shows only when the text is longer.
 */
public class ExpandableTextview extends LinearLayout implements View.OnClickListener {
    public static final int DEFAULT_COLLAPSED_LINES = 3;
    private static final String EXPAND_TEXT = "全文";
    private static final String COLLAPSE_TEXT = "收起";

    private TextView textView;
    private TextView toggleView;
    private int collapsedLines = DEFAULT_COLLAPSED_LINES;
    private boolean collapsed = true;

    public ExpandableTextview(Context context) {
        this(context, null);
    }

    public ExpandableTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private TextView child(String idName, int index) {
        // getIdentifier returns 0 when the app package has no id with that name. In that case
        // findViewById is skipped and the child at index is used; anything that is not a TextView
        // yields null.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        if (view == null && getChildCount() > index) {
            view = getChildAt(index);
        }
        return view instanceof TextView ? (TextView) view : null;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        textView = child("expandable_text", 0);
        toggleView = child("expand_collapse", 1);
        if (toggleView != null) {
            toggleView.setOnClickListener(this);
        }
        apply();
    }

    /**
     * Takes effect at once, because apply recomputes the toggle and the clip.
     */
    public void setCollapsedLines(int lines) {
        collapsedLines = lines;
        apply();
    }

    public void setText(CharSequence text) {
        // A new text always starts collapsed, even if the previous one was expanded.
        collapsed = true;
        if (textView != null) {
            textView.setText(text);
        }
        apply();
    }

    public CharSequence getText() {
        // Returns an empty string while no text view has been found, for example before inflation
        // finishes.
        return textView == null ? "" : textView.getText();
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    @Override
    public void onClick(View v) {
        collapsed = !collapsed;
        apply();
    }

    private void apply() {
        if (textView == null) {
            return;
        }
        // Lifts the limit first so the next layout measures every line. Otherwise getLineCount
        // would report at most the current limit, and a collapsed long text would look short.
        textView.setMaxLines(Integer.MAX_VALUE);
        // Posted so the count is read after the TextView lays out the new text; read
        // synchronously, getLineCount could still be stale or 0.
        textView.post(new Runnable() {
            @Override
            public void run() {
                boolean longer = textView.getLineCount() > collapsedLines;
                if (toggleView != null) {
                    toggleView.setVisibility(longer ? VISIBLE : GONE);
                    toggleView.setText(collapsed ? EXPAND_TEXT : COLLAPSE_TEXT);
                }
                // Example with collapsedLines 3 and a 5-line text: collapsed clips it to 3 lines
                // and expanded shows all 5. With a 2-line text the toggle hides and no limit
                // applies, whatever collapsed is.
                textView.setMaxLines(longer && collapsed ? collapsedLines : Integer.MAX_VALUE);
            }
        });
    }
}
