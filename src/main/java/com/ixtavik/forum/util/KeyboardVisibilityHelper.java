/*
 * Detects the soft keyboard by watching how much of the window stays visible. The constructor adds
 * a global layout listener to the activity's first content child. Each layout pass calls
 * checkKeyboardState, which compares the visible frame height with the root view height and
 * notifies the listener only when the visible height has changed.
 */
package com.ixtavik.forum.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardVisibilityHelper {

    public View contentView;
    /**
     * Starts at 0, so the first layout pass always counts as a change and fires one callback.
     */
    public int lastVisibleHeight = 0;
    public KeyboardListener listener;

    public interface KeyboardListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    public KeyboardVisibilityHelper(Activity activity) {
        FrameLayout parent = activity.findViewById(android.R.id.content);
        this.contentView = parent.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        onLayoutChanged(KeyboardVisibilityHelper.this);
                    }
                });
    }

    public static void onLayoutChanged(KeyboardVisibilityHelper helper) {
        helper.checkKeyboardState();
    }

    public static KeyboardVisibilityHelper attach(Activity activity) {
        return new KeyboardVisibilityHelper(activity);
    }

    public final int getVisibleHeight() {
        Rect visible = new Rect();
        contentView.getWindowVisibleDisplayFrame(visible);
        return visible.bottom - visible.top;
    }

    public final void checkKeyboardState() {
        int visible = getVisibleHeight();
        if (visible != lastVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            // Example: with a root height of 2000 and a visible height of 1200, diff is 800, which
            // is above 500, so the keyboard is shown. A visible height of 1900 gives a diff of
            // 100, so it is hidden.
            int diff = rootHeight - visible;
            // more than a quarter of the root view hidden means the soft keyboard is up
            boolean isKeyboardShown = diff > rootHeight / 4;

            if (isKeyboardShown) {
                if (listener != null) listener.onKeyboardShown();
            } else {
                if (listener != null) listener.onKeyboardHidden();
            }

            // Updated even when no listener is set, so a change that happened before setListener
            // is not reported later.
            lastVisibleHeight = visible;
        }
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

}
