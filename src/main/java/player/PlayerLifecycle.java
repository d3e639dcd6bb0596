package player;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns the video screen with the phone while enabled: held sideways it goes landscape (either
 * way round), held upright it goes back to portrait. Nothing turns when the system's auto-rotate
 * is off. Enable it while the native player shows, disable it otherwise and on destroy.
 */
public class PlayerLifecycle extends OrientationEventListener {

    private final Activity activity;
    private int current = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public PlayerLifecycle(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN || !autoRotateOn()) {
            return;
        }
        int wanted;
        if (degrees >= 330 || degrees <= 30) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (degrees >= 60 && degrees <= 120) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (degrees >= 240 && degrees <= 300) {
            wanted = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            return;
        }
        if (wanted != current && !activity.isFinishing()) {
            current = wanted;
            activity.setRequestedOrientation(wanted);
        }
    }

    private boolean autoRotateOn() {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }
}
