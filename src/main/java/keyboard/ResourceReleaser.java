/*
 * Drives the soft keyboard through the InputMethodManager. Hiding and showing go to the focused
 * view, or to the window's decor view when nothing has focus. Whether the keyboard is up is
 * inferred from how much of the root view lies below the visible display frame. Height listeners
 * hook the decor view's global layout pass and report only changes. One listener per activity is
 * kept in a weak map, so registering again replaces the old one.
 */
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Soft keyboard helpers: show, hide, tell whether it is up, and follow its height.
 */
public class ResourceReleaser {
    /** The keyboard counts as shown when it hides more than this part of the window. */
    private static final float KEYBOARD_MIN_RATIO = 0.15f;

    /**
     * Keyed weakly by activity, with the layout listener held through a weak reference, so this
     * map alone keeps neither alive. Unregistering looks up the listener to remove here.
     */
    private static final Map<Activity, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> LISTENERS = new WeakHashMap<>();

    public interface SoftInputListener {
        /** The keyboard's height changed (0 when it closed). */
        void onSoftInputChanged(int height);
    }

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // Hiding needs a window token, and the decor view supplies one when no view has focus.
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        hideKeyboard(activity);
    }

    /**
     * With a null view this falls back to the activity's focus. When a view is given, activity
     * must still be non-null, because imm reads the service from it.
     */
    public static void hideSoftInput(View view, Activity activity) {
        if (view == null) {
            hideKeyboard(activity);
            return;
        }
        imm(activity).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard and takes the focus from the field that had it. */
    public static void release(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        hideKeyboard(activity);
        if (focus != null) {
            focus.clearFocus();
        }
    }

    /** Whether there is a keyboard to put away. */
    public static boolean canRelease(Activity activity) {
        return isKeyboardShowing(activity);
    }

    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // With a focused view the request names that view. Without one, toggleSoftInput flips the
        // keyboard state instead, so calling this while the keyboard is already shown may close
        // it.
        View view = activity.getCurrentFocus();
        if (view != null) {
            imm(activity).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm(activity).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    private static int keyboardHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // The height hidden below the visible frame is the root height minus the visible frame's
        // bottom. Example: root 2000 px with visible bottom 1200 gives 800, which is above 2000 ×
        // 0.15 = 300, so 800 is returned. A 100 px gap stays under 300 and yields 0.
        int diff = decor.getRootView().getHeight() - visible.bottom;
        return diff > decor.getRootView().getHeight() * KEYBOARD_MIN_RATIO ? diff : 0;
    }

    public static boolean isKeyboardShowing(Activity activity) {
        return activity != null && keyboardHeight(activity) > 0;
    }

    /** Calls the listener each time the keyboard height of the activity's window changes. */
    public static void registerSoftInputListener(final Activity activity, final SoftInputListener listener) {
        // Any earlier listener for this activity is removed first, so at most one is active per
        // activity.
        unregisterSoftInputListener(activity);
        // A one-element array lets the anonymous listener update the last height it saw. Seeding
        // it with the current height means a layout pass that leaves the height unchanged reports
        // nothing.
        final int[] last = {keyboardHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener l = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = keyboardHeight(activity);
                if (height != last[0]) {
                    last[0] = height;
                    listener.onSoftInputChanged(height);
                }
            }
        };
        // The view tree observer holds the listener itself; this map entry is only how
        // unregisterSoftInputListener finds it again.
        LISTENERS.put(activity, new WeakReference<>(l));
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(l);
    }

    public static void addSoftInputListener(Activity activity, SoftInputListener listener) {
        registerSoftInputListener(activity, listener);
    }

    public static void unregisterSoftInputListener(Activity activity) {
        // If nothing was registered, or the weak reference has already been cleared, there is
        // nothing to remove.
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener> ref = LISTENERS.remove(activity);
        ViewTreeObserver.OnGlobalLayoutListener l = ref == null ? null : ref.get();
        if (l != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(l);
        }
    }
}
