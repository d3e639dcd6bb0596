// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): asked how to handle session events.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

import java.util.List;

public interface StreamingSessionListener {

    boolean onRecordAudioFailedHandled(int code);

    boolean onRestartStreamingHandled(int code);

    Camera.Size onPreviewSizeSelected(List<Camera.Size> list);

    int onPreviewFpsSelected(List<int[]> list);
}
