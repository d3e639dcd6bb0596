/*
 * Translates streaming states into integer codes for a TypeCallback. On SHUTDOWN, it may restart
 * streaming through the MediaStreamingManager when the LiveStreamer's landscape flag is set.
 */
package app.live2

import com.qiniu.pili.droid.streaming.MediaStreamingManager
import com.qiniu.pili.droid.streaming.StreamingState
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener
import im.callback.TypeCallback

/**
 * streamer's flag is both read and cleared here, and manager is used only for the restart.
 */
class StreamingStateDispatcher(
    private val typeCallback: TypeCallback,
    private val streamer: LiveStreamer,
    private val manager: MediaStreamingManager
) : StreamingStateChangedListener {
    override fun onStateChanged(state: StreamingState?, extra: Any?) {
        // Codes 0 to 13 follow the branch order. REQUEST_SCREEN_CAPTURING_FAIL, a null state and
        // any unlisted state fall to the empty else and send nothing.
        when (state) {
            StreamingState.PREPARING -> {
                typeCallback.onTypeChanged(0)
            }
            StreamingState.READY -> {
                typeCallback.onTypeChanged(1)
            }
            StreamingState.CONNECTING -> {
                typeCallback.onTypeChanged(2)
            }
            StreamingState.STREAMING -> {
                typeCallback.onTypeChanged(3)
            }
            StreamingState.SHUTDOWN -> {
                // Restart streaming once when the streamer flagged it before the shutdown
                if (streamer.landscape) {
                    // The flag is cleared before startStreaming, so a later SHUTDOWN reports 4
                    // without restarting unless the flag is set again.
                    streamer.landscape = false
                    manager.startStreaming()
                }
                // Code 4 is sent even when a restart was just requested, after startStreaming is
                // called.
                typeCallback.onTypeChanged(4)
            }
            StreamingState.IOERROR -> {
                typeCallback.onTypeChanged(5)
            }
            StreamingState.DISCONNECTED -> {
                typeCallback.onTypeChanged(6)
            }
            StreamingState.UNKNOWN -> {
                typeCallback.onTypeChanged(7)
            }
            StreamingState.SENDING_BUFFER_EMPTY -> {
                typeCallback.onTypeChanged(8)
            }
            StreamingState.SENDING_BUFFER_FULL -> {
                typeCallback.onTypeChanged(9)
            }
            StreamingState.AUDIO_RECORDING_FAIL -> {
                typeCallback.onTypeChanged(10)
            }
            StreamingState.INVALID_STREAMING_URL -> {
                typeCallback.onTypeChanged(11)
            }
            StreamingState.UNAUTHORIZED_STREAMING_URL -> {
                typeCallback.onTypeChanged(12)
            }
            StreamingState.TORCH_INFO -> {
                typeCallback.onTypeChanged(13)
            }
            else -> {
            }
        }
    }
}
