// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): what the camera and screen streaming managers share. It keeps the listeners, the profile and
// the session state and reports state changes on the main thread as a session with no network
// would: prepare gives PREPARING then READY; starting gives CONNECTING, then IOERROR, as the
// publish address can't be reached; stopping a started session gives SHUTDOWN.
package com.qiniu.pili.droid.streaming;

import android.os.Handler;
import android.os.Looper;

abstract class StreamingManagerBase {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private StreamingStateChangedListener stateListener;
    private StreamingSessionListener sessionListener;
    private StreamStatusCallback streamStatusCallback;
    private AudioSourceCallback audioSourceCallback;
    StreamingProfile profile;
    boolean nativeLoggingEnabled;
    private boolean prepared;
    private boolean started;

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        stateListener = listener;
    }

    public void setStreamingSessionListener(StreamingSessionListener listener) {
        sessionListener = listener;
    }

    public void setStreamStatusCallback(StreamStatusCallback callback) {
        streamStatusCallback = callback;
    }

    public void setAudioSourceCallback(AudioSourceCallback callback) {
        audioSourceCallback = callback;
    }

    public void setNativeLoggingEnabled(boolean enabled) {
        nativeLoggingEnabled = enabled;
    }

    public void setStreamingProfile(StreamingProfile profile) {
        this.profile = profile;
    }

    boolean prepareSession(StreamingProfile profile) {
        this.profile = profile;
        prepared = true;
        report(StreamingState.PREPARING);
        report(StreamingState.READY);
        return true;
    }

    public boolean startStreaming() {
        if (!prepared) {
            return false;
        }
        if (profile == null || profile.getPublishUrl() == null || profile.getPublishUrl().isEmpty()) {
            report(StreamingState.INVALID_STREAMING_URL);
            return false;
        }
        started = true;
        report(StreamingState.CONNECTING);
        report(StreamingState.IOERROR);
        return true;
    }

    public boolean stopStreaming() {
        if (!started) {
            return false;
        }
        started = false;
        report(StreamingState.SHUTDOWN);
        return true;
    }

    public void destroy() {
        stopStreaming();
        prepared = false;
    }

    private void report(final StreamingState state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                StreamingStateChangedListener listener = stateListener;
                if (listener != null) {
                    listener.onStateChanged(state, null);
                }
            }
        });
    }
}
