// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): face beauty settings, kept as set.
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {

    private final float beautyLevel;
    private final float whiten;
    private final float redden;
    private boolean enable = true;

    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
        this.beautyLevel = beautyLevel;
        this.whiten = whiten;
        this.redden = redden;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
