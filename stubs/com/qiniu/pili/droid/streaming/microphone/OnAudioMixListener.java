// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): told of the background music mix.
package com.qiniu.pili.droid.streaming.microphone;

public interface OnAudioMixListener {

    enum MixStatus {
        Finish
    }

    void onProgress(long progress, long duration);

    void onStatusChanged(MixStatus status);
}
