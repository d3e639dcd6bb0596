// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): audio encoder settings, kept as set.
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {

    private boolean hwCodecEnabled = true;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        hwCodecEnabled = enabled;
        return this;
    }
}
