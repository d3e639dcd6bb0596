/*
 * A RelativeLayout that infers soft keyboard visibility from changes in its own height and reports
 * them to a single listener.
 */
package com.ixtavik.forum.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class KeyBoardChangeRelativeLayout extends RelativeLayout {

    public KeyBoardChangeListener listener;

    public KeyBoardChangeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyBoardChangeRelativeLayout(Context context) {
        super(context);
    }

    public interface KeyBoardChangeListener {
        void onShown();

        void onHidden();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any shrink in height counts as shown. Growth, and any change with equal heights (a
        // width-only change, for instance), count as hidden, as does the first layout from zero
        // height.
        if (listener != null) {
            if (oldh > h) {
                listener.onShown();
            } else {
                listener.onHidden();
            }
        }
    }

    public void setOnKeyBoardChangeListener(KeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
