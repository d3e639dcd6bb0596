// Stand-in for the Qiniu PLDroidShortVideo SDK (vendor jar + native libraries, not served): told of the recorder's state.
package com.qiniu.pili.droid.shortvideo;

public interface PLRecordStateListener {

    void onReady();

    void onError(int errorCode);

    void onDurationTooShort();

    void onRecordStarted();

    void onRecordStopped();

    void onSectionRecording(long sectionDurationMs, long totalDurationMs, int sectionCount);

    void onSectionIncreased(long incDurationMs, long totalDurationMs, int sectionCount);

    void onSectionDecreased(long decDurationMs, long totalDurationMs, int sectionCount);

    void onRecordCompleted();
}
