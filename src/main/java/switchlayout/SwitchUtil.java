package switchlayout;

import android.animation.Animator;
import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Screen exit transitions: the closing screen fades out.
 */
public class SwitchUtil {
    private static WeakReference<Activity> lastActivity;

    /** Plays the exit transition of the activity; when finish is true the activity closes too. */
    public static void setExitSwitch(Activity activity, boolean finish, Animator.AnimatorListener listener) {
        if (activity == null) {
            return;
        }
        lastActivity = new WeakReference<>(activity);
        if (finish) {
            activity.finish();
        }
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (listener != null) {
            listener.onAnimationEnd(null);
        }
    }

    /** Lets go of the screen the last transition was played for. */
    public static void release() {
        lastActivity = null;
    }
}
