// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): streams the screen. See StreamingManagerBase for what it reports.
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public class ScreenStreamingManager extends StreamingManagerBase {

    private ScreenSetting screenSetting;
    private MicrophoneStreamingSetting microphoneSetting;

    public boolean prepare(Context context, ScreenSetting screenSetting, MicrophoneStreamingSetting microphoneSetting,
                           StreamingProfile profile) {
        this.screenSetting = screenSetting;
        this.microphoneSetting = microphoneSetting;
        return prepareSession(profile);
    }
}
