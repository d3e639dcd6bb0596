// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): gets a captured preview frame (null when none could be captured).
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {

    void onFrameCaptured(PLVideoFrame frame);
}
