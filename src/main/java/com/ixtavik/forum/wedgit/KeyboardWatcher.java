/*
 * Detects the soft keyboard by watching the height of the activity's sv_root view through a global
 * layout listener. The constructor registers at once and throws unless the window uses
 * adjustResize, since only then does the root shrink when the keyboard appears. The first layout
 * records a base height; later layouts compare against it and report shown or closed to the
 * listener given to setListener, which those layouts read. The activity, root and listener are
 * held weakly, and unregister detaches the layout listener.
 */
package com.ixtavik.forum.wedgit;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.ixtavik.forum.R;

import java.lang.ref.WeakReference;

public class KeyboardWatcher {
    public WeakReference<Activity> activity;

    public WeakReference<View> rootView;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public WeakReference<KeyboardListener> listener;

    public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public int baseHeight;
        public boolean wasLaidOut;
        public boolean keyboardOpen;


        @Override
        public void onGlobalLayout() {
            // A zero base means no height has been recorded yet, so the first call only stores it.
            if (baseHeight == 0) {
                baseHeight = rootView.get().getHeight();
                return;
            }
            if (baseHeight > rootView.get().getHeight()) {
                if (listener.get() != null) {
                    // Before the first comparison either state is reported once; afterwards only a
                    // change from closed to open fires, e.g. base 1800 and height 1100 reports
                    // 700.
                    if (!wasLaidOut || !keyboardOpen) {
                        keyboardOpen = true;
                        listener.get().onKeyboardShown(baseHeight - rootView.get().getHeight());
                    }
                }

            } else {
                if (!wasLaidOut || keyboardOpen) {
                    keyboardOpen = false;
                    // The closed callback is posted to run after the current layout pass rather
                    // than inside it.
                    rootView.get().post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener.get() != null) {
                                listener.get().onKeyboardClosed();
                            }
                        }
                    });
                }
            }
            wasLaidOut = true;
        }
    }


    /**
     * Receives keyboard shown and closed events
     */

    public interface KeyboardListener {
        void onKeyboardShown(int height);

        void onKeyboardClosed();
    }

    public KeyboardWatcher(Activity activity) {
        this.activity = new WeakReference<>(activity);
        register();
    }

    public void unregister() {
        if (rootView.get() != null) {
            rootView.get().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    /**
     * Masks out the adjust bits of softInputMode and checks that they equal adjustResize.
     */
    public final boolean isSoftInputAdjustResize() {
        return (activity.get().getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    public final void register() {
        /* make sure activity have windowSoftInputMode=”adjustResize” . */
        if (!isSoftInputAdjustResize()) {
            throw new IllegalArgumentException(String.format("Activity %s should have windowSoftInputMode=\"adjustResize\"" +
                    "to make KeyboardWatcher working. You can set it in AndroidManifest.xml", activity.get().getClass().getSimpleName()));
        }

        layoutListener = new KeyboardLayoutListener();
        rootView = new WeakReference<>(activity.get().findViewById(R.id.sv_root));
        rootView.get().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }


    public void setListener(KeyboardListener km) {
        listener = new WeakReference<>(km);
    }
}
