/*
 * Forwards audio-record and restart errors from the streaming session to an optional
 * RecordingCallback.
 */
package app.live2

import android.hardware.Camera
import com.qiniu.pili.droid.streaming.StreamingSessionListener
import im.callback.RecordingCallback

class NullSafeSessionListener(private val recordingCallback: RecordingCallback?) : StreamingSessionListener {
    override fun onPreviewFpsSelected(list: MutableList<IntArray>?) = -1

    override fun onPreviewSizeSelected(list: MutableList<Camera.Size>?) = null

    /**
     * With a null recordingCallback the forward is skipped, yet true is still returned, as in
     * SessionErrorForwarder.
     */
    override fun onRecordAudioFailedHandled(errorCode: Int): Boolean {
        recordingCallback?.onRecordAudioFailedHandled(errorCode)
        return true
    }

    override fun onRestartStreamingHandled(errorCode: Int): Boolean {
        recordingCallback?.onRestartStreamingHandled(errorCode)
        return true
    }

}
