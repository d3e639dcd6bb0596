// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): the background music mixer. It keeps the file, volume, position and play/pause state;
// with no audio pipeline here nothing is heard and no progress is reported.
package com.qiniu.pili.droid.streaming.microphone;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class AudioMixer {

    private String file;
    private boolean loop;
    private boolean running;
    private float position;
    private float micVolume = 1f;
    private float musicVolume = 1f;
    private OnAudioMixListener listener;

    public void setOnAudioMixListener(OnAudioMixListener listener) {
        this.listener = listener;
    }

    public boolean setFile(String path, boolean loop) throws IOException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("music file not found: " + path);
        }
        this.file = path;
        this.loop = loop;
        this.position = 0;
        return true;
    }

    public boolean play() {
        if (file == null) {
            return false;
        }
        running = true;
        return true;
    }

    public boolean pause() {
        if (!running) {
            return false;
        }
        running = false;
        return true;
    }

    public boolean stop() {
        boolean wasRunning = running;
        running = false;
        position = 0;
        return wasRunning;
    }

    public boolean isRunning() {
        return running;
    }

    /** Moves to a fraction (0..1) of the music. */
    public boolean seek(float fraction) {
        if (file == null) {
            return false;
        }
        position = Math.max(0f, Math.min(1f, fraction));
        return true;
    }

    public void setVolume(float micVolume, float musicVolume) {
        this.micVolume = micVolume;
        this.musicVolume = musicVolume;
    }
}
