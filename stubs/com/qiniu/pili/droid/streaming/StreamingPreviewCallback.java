// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): gets the camera preview frames.
package com.qiniu.pili.droid.streaming;

public interface StreamingPreviewCallback {

    boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int format, long timestamp);
}
