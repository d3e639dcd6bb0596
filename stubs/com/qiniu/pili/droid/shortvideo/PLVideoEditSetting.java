// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): where the editor reads and writes the video.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {

    private String sourceFilepath;
    private String destFilepath;
    private boolean keepOriginFile = true;

    public void setSourceFilepath(String sourceFilepath) {
        this.sourceFilepath = sourceFilepath;
    }

    public String getSourceFilepath() {
        return sourceFilepath;
    }

    public void setDestFilepath(String destFilepath) {
        this.destFilepath = destFilepath;
    }

    public String getDestFilepath() {
        return destFilepath;
    }

    public void setKeepOriginFile(boolean keepOriginFile) {
        this.keepOriginFile = keepOriginFile;
    }

    public boolean isKeepOriginFile() {
        return keepOriginFile;
    }
}
