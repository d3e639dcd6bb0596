/*
 * Keeps a ToneGenerator created on demand in prepare and released in close; playBeep sounds it
 * only when prepare last found the ringer in normal mode, and vibrates for 200 ms whether or not
 * it beeps. The three methods synchronize on the instance.
 */
package scan;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates when a code is scanned (no beep while the phone is silenced).
 */
public class BeepManager {
    private static final long VIBRATE_MS = 200L;

    private final Activity activity;
    private ToneGenerator tone;
    private boolean playBeep;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    /** Reads whether the ringer allows sound; call when the screen resumes. */
    public synchronized void prepare() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service counts as sound allowed; silent or vibrate mode only turns the
        // beep off and keeps an existing tone.
        playBeep = audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
        if (playBeep && tone == null) {
            try {
                // 80 is the volume on ToneGenerator's 0 to 100 scale.
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            } catch (RuntimeException e) {
                tone = null;
            }
        }
    }

    public synchronized void playBeep() {
        if (playBeep && tone != null) {
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(VIBRATE_MS);
        }
    }

    public synchronized void close() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
    }
}
