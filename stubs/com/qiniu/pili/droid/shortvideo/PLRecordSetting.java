// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): recording settings (length limit, where sections and the result go), kept as set.
package com.qiniu.pili.droid.shortvideo;

import java.io.File;

public class PLRecordSetting {

    private long maxRecordDuration = 10000;
    private boolean recordSpeedVariable;
    private File videoCacheDir;
    private String videoFilepath;

    public PLRecordSetting setMaxRecordDuration(long durationMs) {
        maxRecordDuration = durationMs;
        return this;
    }

    public PLRecordSetting setRecordSpeedVariable(boolean variable) {
        recordSpeedVariable = variable;
        return this;
    }

    public boolean IsRecordSpeedVariable() {
        return recordSpeedVariable;
    }

    public PLRecordSetting setVideoCacheDir(String dir) {
        return setVideoCacheDir(new File(dir));
    }

    public PLRecordSetting setVideoCacheDir(File dir) {
        videoCacheDir = dir;
        return this;
    }

    public void setVideoFilepath(String path) {
        videoFilepath = path;
    }

    public String getVideoFilepath() {
        return videoFilepath;
    }
}
