// Stand-in for the Qiniu PLDroidMediaStreaming SDK (vendor jar + native libraries, not served): the states of a streaming session.
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING,
    READY,
    CONNECTING,
    STREAMING,
    SHUTDOWN,
    IOERROR,
    DISCONNECTED,
    UNKNOWN,
    SENDING_BUFFER_EMPTY,
    SENDING_BUFFER_FULL,
    AUDIO_RECORDING_FAIL,
    INVALID_STREAMING_URL,
    UNAUTHORIZED_STREAMING_URL,
    TORCH_INFO,
    REQUEST_SCREEN_CAPTURING_FAIL
}
