// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): microphone settings, kept as set.
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {

    private boolean nsEnabled;

    public PLMicrophoneSetting setNSEnabled(boolean enabled) {
        nsEnabled = enabled;
        return this;
    }
}
