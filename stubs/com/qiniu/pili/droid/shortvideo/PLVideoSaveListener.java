// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): told how saving a video went.
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onSaveVideoSuccess(String filepath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();

    void onProgressUpdate(float percentage);
}
