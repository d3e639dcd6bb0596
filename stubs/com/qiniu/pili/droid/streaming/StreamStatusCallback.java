// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): told of the stream's send statistics.
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {

    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
