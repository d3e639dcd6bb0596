// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): screen capture settings, kept as set.
package com.qiniu.pili.droid.streaming;

public class ScreenSetting {

    private int width;
    private int height;
    private int dpi;

    public ScreenSetting setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ScreenSetting setDpi(int dpi) {
        this.dpi = dpi;
        return this;
    }
}
