// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): told of each state change.
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {

    void onStateChanged(StreamingState state, Object extra);
}
