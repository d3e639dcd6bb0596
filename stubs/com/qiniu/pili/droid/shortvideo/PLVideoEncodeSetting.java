// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): video encoder settings, kept as set.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {

    private int preferredWidth;
    private int preferredHeight;
    private int encodingBitrate;
    private int encodingFps;
    private boolean hwCodecEnabled = true;
    private boolean constFrameRateEnabled;

    /**
     * The context is ignored, and the sizes, bitrate, frame rate and hardware flag are only stored
     * and read by nothing in this stub, unlike the SDK, whose encoder is set up from them.
     */
    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) {
        preferredWidth = width;
        preferredHeight = height;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        encodingBitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        encodingFps = fps;
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        hwCodecEnabled = enabled;
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        constFrameRateEnabled = enabled;
        return this;
    }

    public boolean IsConstFrameRateEnabled() {
        return constFrameRateEnabled;
    }
}
