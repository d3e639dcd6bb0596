// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): microphone settings, kept as set.
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {

    private int channelConfig;

    public MicrophoneStreamingSetting setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
        return this;
    }
}
