// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): told when the camera fails.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

public interface CameraErrorCallback {

    void onError(int errorCode, Camera camera);
}
