/*
 * Audio-focus listener that ignores every focus change it receives.
 */
package app.audio;

import android.media.AudioManager;

public class NoOpAudioFocusListener implements AudioManager.OnAudioFocusChangeListener{

    @Override
    public void onAudioFocusChange(int focusChange) {

    }
}
