/*
 * Translates each streaming state into an integer code for a TypeCallback, with no other side
 * effects.
 */
package app.live2

import com.qiniu.pili.droid.streaming.StreamingState
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener
import im.callback.TypeCallback

class ExtendedStreamingStateDispatcher(private val typeCallback: TypeCallback) : StreamingStateChangedListener {
    override fun onStateChanged(state: StreamingState?, extra: Any?) {
        // Codes run 0 to 14 in the order of the branches below: PREPARING is 0, STREAMING is 3 and
        // REQUEST_SCREEN_CAPTURING_FAIL is 14. A null state or any state not listed reaches the
        // empty else and is dropped, so receivers get no code for it.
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
            // SHUTDOWN only reports 4 here, unlike StreamingStateDispatcher, which may restart
            // streaming first.
            StreamingState.SHUTDOWN -> {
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
            // Code 14 exists only in this mapping. StreamingStateDispatcher sends screen-capture
            // failure to its else branch.
            StreamingState.REQUEST_SCREEN_CAPTURING_FAIL -> {
                typeCallback.onTypeChanged(14)
            }
            else -> {
            }
        }
    }
}
