/*
 * Forwards audio-record and restart errors from the streaming session to a RecordingCallback,
 * returning true for both.
 */
package app.live2

import android.hardware.Camera
import com.qiniu.pili.droid.streaming.StreamingSessionListener
import im.callback.RecordingCallback

class SessionErrorForwarder(private val recordingCallback: RecordingCallback) : StreamingSessionListener {
    /**
     * Preview choices ignore the offered lists: fps always yields -1 and size always yields null.
     */
    override fun onPreviewFpsSelected(list: MutableList<IntArray>?) = -1

    override fun onPreviewSizeSelected(list: MutableList<Camera.Size>?) = null

    override fun onRecordAudioFailedHandled(errorCode: Int): Boolean {
        recordingCallback.onRecordAudioFailedHandled(errorCode)
        return true
    }

    override fun onRestartStreamingHandled(errorCode: Int): Boolean {
        recordingCallback.onRestartStreamingHandled(errorCode)
        return true
    }
}
